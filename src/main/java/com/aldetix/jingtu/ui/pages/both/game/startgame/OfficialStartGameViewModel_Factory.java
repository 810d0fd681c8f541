/*
 * Builds an OfficialStartGameViewModel on request by pulling a RoleInfoRepo from the provider held
 * since construction and passing it to the view model's constructor. The static create wraps a
 * provider in a new factory. The static newInstance lets a caller that already holds a repo build
 * the view model without any provider.
 */
package com.aldetix.jingtu.ui.pages.both.game.startgame;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfficialStartGameViewModel_Factory implements Factory<OfficialStartGameViewModel> {
  private final Provider<RoleInfoRepo> repoProvider;

  public OfficialStartGameViewModel_Factory(Provider<RoleInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OfficialStartGameViewModel get() {
    // Every call builds a new view model and asks the provider for a repo again.
    return newInstance(repoProvider.get());
  }

  public static OfficialStartGameViewModel_Factory create(
      Provider<RoleInfoRepo> repoProvider) {
    return new OfficialStartGameViewModel_Factory(repoProvider);
  }

  public static OfficialStartGameViewModel newInstance(RoleInfoRepo repo) {
    return new OfficialStartGameViewModel(repo);
  }
}
