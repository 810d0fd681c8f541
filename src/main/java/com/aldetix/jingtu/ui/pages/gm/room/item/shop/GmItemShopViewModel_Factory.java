/*
 * Builds GmItemShopViewModel objects for Hilt. The factory stores only a GmItemRepo provider. Each
 * get call asks that provider for a repo and hands it to newInstance, which does nothing but call
 * the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop;

import com.aldetix.jingtu.data.repo.room.GmItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmItemShopViewModel_Factory implements Factory<GmItemShopViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  public GmItemShopViewModel_Factory(Provider<GmItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmItemShopViewModel get() {
    // The repo is resolved here at call time, not when the factory is built, so the provider's
    // scope decides whether repeated calls share one repo.
    return newInstance(repoProvider.get());
  }

  public static GmItemShopViewModel_Factory create(Provider<GmItemRepo> repoProvider) {
    return new GmItemShopViewModel_Factory(repoProvider);
  }

  public static GmItemShopViewModel newInstance(GmItemRepo repo) {
    return new GmItemShopViewModel(repo);
  }
}
