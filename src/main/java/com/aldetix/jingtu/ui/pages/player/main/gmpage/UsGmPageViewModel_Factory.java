/*
 * Builds UsGmPageViewModel instances for Dagger from three repositories: GmInfoRepo, EnterRoomRepo
 * and RuleRepo. The factory stores one Provider for each, and get() pulls all three fresh from
 * them and passes them to the constructor in that order. Whether a repo instance is shared depends
 * on how its provider was bound.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.GmInfoRepo;
import com.aldetix.jingtu.data.repo.RuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsGmPageViewModel_Factory implements Factory<UsGmPageViewModel> {
  private final Provider<GmInfoRepo> gmInfoRepoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  private final Provider<RuleRepo> ruleRepoProvider;

  public UsGmPageViewModel_Factory(Provider<GmInfoRepo> gmInfoRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider, Provider<RuleRepo> ruleRepoProvider) {
    this.gmInfoRepoProvider = gmInfoRepoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
    this.ruleRepoProvider = ruleRepoProvider;
  }

  @Override
  public UsGmPageViewModel get() {
    // Each call builds a new view model. The argument order must match the constructor: gm info,
    // then enter room, then rule repo.
    return newInstance(gmInfoRepoProvider.get(), enterRoomRepoProvider.get(), ruleRepoProvider.get());
  }

  public static UsGmPageViewModel_Factory create(Provider<GmInfoRepo> gmInfoRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider, Provider<RuleRepo> ruleRepoProvider) {
    // create() only wraps the providers; nothing is resolved until get() is called.
    return new UsGmPageViewModel_Factory(gmInfoRepoProvider, enterRoomRepoProvider, ruleRepoProvider);
  }

  /**
   * Static so that code already holding the three repos can construct the view model directly,
   * without providers.
   */
  public static UsGmPageViewModel newInstance(GmInfoRepo gmInfoRepo, EnterRoomRepo enterRoomRepo,
      RuleRepo ruleRepo) {
    return new UsGmPageViewModel(gmInfoRepo, enterRoomRepo, ruleRepo);
  }
}
