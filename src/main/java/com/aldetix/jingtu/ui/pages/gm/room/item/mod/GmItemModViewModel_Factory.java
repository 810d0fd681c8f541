/*
 * Creates GmItemModViewModel instances for Dagger. On every get() call it takes the GmItemRepo
 * from its provider and passes it to the constructor. Nothing else is set after construction.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod;

import com.aldetix.jingtu.data.repo.room.GmItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmItemModViewModel_Factory implements Factory<GmItemModViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  public GmItemModViewModel_Factory(Provider<GmItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmItemModViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GmItemModViewModel_Factory create(Provider<GmItemRepo> repoProvider) {
    return new GmItemModViewModel_Factory(repoProvider);
  }

  public static GmItemModViewModel newInstance(GmItemRepo repo) {
    return new GmItemModViewModel(repo);
  }
}
