/*
 * Creates GmItemShopAddGoodsViewModel for Dagger: each get call asks the stored provider for a
 * GmItemRepo and passes it to the constructor through newInstance.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods;

import com.aldetix.jingtu.data.repo.room.GmItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmItemShopAddGoodsViewModel_Factory implements Factory<GmItemShopAddGoodsViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  public GmItemShopAddGoodsViewModel_Factory(Provider<GmItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmItemShopAddGoodsViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * create only wraps the provider; no repo is resolved until get is called.
   */
  public static GmItemShopAddGoodsViewModel_Factory create(Provider<GmItemRepo> repoProvider) {
    return new GmItemShopAddGoodsViewModel_Factory(repoProvider);
  }

  public static GmItemShopAddGoodsViewModel newInstance(GmItemRepo repo) {
    return new GmItemShopAddGoodsViewModel(repo);
  }
}
