/*
 * Creates GmItemCustomViewModel instances for Dagger from one GmItemRepo provider. Each get() call
 * fetches the repository and passes it straight to the constructor, and no field injection
 * follows.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom;

import com.aldetix.jingtu.data.repo.room.GmItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmItemCustomViewModel_Factory implements Factory<GmItemCustomViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  public GmItemCustomViewModel_Factory(Provider<GmItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmItemCustomViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GmItemCustomViewModel_Factory create(Provider<GmItemRepo> repoProvider) {
    return new GmItemCustomViewModel_Factory(repoProvider);
  }

  /**
   * Static path that builds the view model without needing a factory instance.
   */
  public static GmItemCustomViewModel newInstance(GmItemRepo repo) {
    return new GmItemCustomViewModel(repo);
  }
}
