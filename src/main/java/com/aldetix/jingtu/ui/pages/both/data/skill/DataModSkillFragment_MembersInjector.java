/*
 * Fills two fields of a DataModSkillFragment, IMUtil and sendIMRepo, from their providers.
 * injectMembers reads each provider once per call and writes through the static injectIMUtil and
 * injectSendIMRepo helpers. Those helpers can also be used separately to set one field at a time.
 */
package com.aldetix.jingtu.ui.pages.both.data.skill;

import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModSkillFragment_MembersInjector implements MembersInjector<DataModSkillFragment> {
  private final Provider<IMUtil> iMUtilProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public DataModSkillFragment_MembersInjector(Provider<IMUtil> iMUtilProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.iMUtilProvider = iMUtilProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  public static MembersInjector<DataModSkillFragment> create(Provider<IMUtil> iMUtilProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new DataModSkillFragment_MembersInjector(iMUtilProvider, sendIMRepoProvider);
  }

  @Override
  public void injectMembers(DataModSkillFragment instance) {
    // IMUtil is set before sendIMRepo, and each provider is queried fresh on every injectMembers
    // call.
    injectIMUtil(instance, iMUtilProvider.get());
    injectSendIMRepo(instance, sendIMRepoProvider.get());
  }

  public static void injectIMUtil(DataModSkillFragment instance, IMUtil IMUtil) {
    // The parameter shares the field's name IMUtil, so the instance qualifier keeps the write on
    // the fragment.
    instance.IMUtil = IMUtil;
  }

  public static void injectSendIMRepo(DataModSkillFragment instance,
      SendIMMessageRepo sendIMRepo) {
    instance.sendIMRepo = sendIMRepo;
  }
}
