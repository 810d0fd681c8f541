/*
 * Creates GmDiceViewModel for Dagger by fetching a GmGameRepo from the stored provider each time
 * get runs and handing it to the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice;

import com.aldetix.jingtu.data.repo.room.GmGameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmDiceViewModel_Factory implements Factory<GmDiceViewModel> {
  private final Provider<GmGameRepo> repoProvider;

  public GmDiceViewModel_Factory(Provider<GmGameRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmDiceViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GmDiceViewModel_Factory create(Provider<GmGameRepo> repoProvider) {
    return new GmDiceViewModel_Factory(repoProvider);
  }

  /**
   * Static entry that builds the view model from an already resolved repo, without going through
   * the provider.
   */
  public static GmDiceViewModel newInstance(GmGameRepo repo) {
    return new GmDiceViewModel(repo);
  }
}
