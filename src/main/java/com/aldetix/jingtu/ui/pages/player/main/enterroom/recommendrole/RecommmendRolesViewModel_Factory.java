/*
 * Builds RecommmendRolesViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor dependency. On each get() it pulls an EnumRepo and an EnterRoomRepo from those
 * providers and passes them to the constructor. Whether the repos are shared or fresh depends on
 * how their providers were bound.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole;

import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.EnumRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommmendRolesViewModel_Factory implements Factory<RecommmendRolesViewModel> {
  private final Provider<EnumRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public RecommmendRolesViewModel_Factory(Provider<EnumRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public RecommmendRolesViewModel get() {
    // The providers are read at call time rather than in the constructor, so every call returns a
    // new view model.
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get());
  }

  public static RecommmendRolesViewModel_Factory create(Provider<EnumRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new RecommmendRolesViewModel_Factory(repoProvider, enterRoomRepoProvider);
  }

  /**
   * Static so that code already holding both repos can build the view model without wrapping them
   * in providers.
   */
  public static RecommmendRolesViewModel newInstance(EnumRepo repo, EnterRoomRepo enterRoomRepo) {
    return new RecommmendRolesViewModel(repo, enterRoomRepo);
  }
}
