/*
 * Fills two fields of an existing UsSkillDialog, IMUtil and sendIMRepo. Each is fetched from its
 * own Provider on every injectMembers call. The static inject methods let callers set a single
 * field directly.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill;

import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsSkillDialog_MembersInjector implements MembersInjector<UsSkillDialog> {
  private final Provider<IMUtil> iMUtilProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public UsSkillDialog_MembersInjector(Provider<IMUtil> iMUtilProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.iMUtilProvider = iMUtilProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  public static MembersInjector<UsSkillDialog> create(Provider<IMUtil> iMUtilProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new UsSkillDialog_MembersInjector(iMUtilProvider, sendIMRepoProvider);
  }

  @Override
  public void injectMembers(UsSkillDialog instance) {
    // IMUtil is assigned before sendIMRepo. Each provider is queried exactly once per injection,
    // so a dialog injected twice gets whatever the providers return the second time.
    injectIMUtil(instance, iMUtilProvider.get());
    injectSendIMRepo(instance, sendIMRepoProvider.get());
  }

  public static void injectIMUtil(UsSkillDialog instance, IMUtil IMUtil) {
    // The parameter shares its name with its type. The left side is the dialog's field, which must
    // be package-visible and is null until injection.
    instance.IMUtil = IMUtil;
  }

  public static void injectSendIMRepo(UsSkillDialog instance, SendIMMessageRepo sendIMRepo) {
    // Direct field write, so sendIMRepo is unset until this runs.
    instance.sendIMRepo = sendIMRepo;
  }
}
