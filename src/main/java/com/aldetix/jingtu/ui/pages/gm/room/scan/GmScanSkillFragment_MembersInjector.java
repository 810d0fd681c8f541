/*
 * Fills three fields of an existing GmScanSkillFragment. The constructor stores one provider each
 * for IMUtil, GameInfoLocalStorage and SendIMMessageRepo. injectMembers pulls one value from each
 * provider and writes it through the matching static setter. Those static setters can also be
 * called directly with a ready value, bypassing the providers.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmScanSkillFragment_MembersInjector implements MembersInjector<GmScanSkillFragment> {
  private final Provider<IMUtil> iMUtilProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public GmScanSkillFragment_MembersInjector(Provider<IMUtil> iMUtilProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.iMUtilProvider = iMUtilProvider;
    this.localProvider = localProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  public static MembersInjector<GmScanSkillFragment> create(Provider<IMUtil> iMUtilProvider,
      Provider<GameInfoLocalStorage> localProvider, Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new GmScanSkillFragment_MembersInjector(iMUtilProvider, localProvider, sendIMRepoProvider);
  }

  @Override
  public void injectMembers(GmScanSkillFragment instance) {
    // Fields are set in the order IMUtil, local, sendIMRepo, and each provider is queried once per
    // injectMembers call.
    injectIMUtil(instance, iMUtilProvider.get());
    injectLocal(instance, localProvider.get());
    injectSendIMRepo(instance, sendIMRepoProvider.get());
  }

  public static void injectIMUtil(GmScanSkillFragment instance, IMUtil IMUtil) {
    // This writes straight to the field, so the fragment's field must be visible from this
    // package.
    instance.IMUtil = IMUtil;
  }

  public static void injectLocal(GmScanSkillFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }

  public static void injectSendIMRepo(GmScanSkillFragment instance, SendIMMessageRepo sendIMRepo) {
    instance.sendIMRepo = sendIMRepo;
  }
}
