/*
 * Builds GmFunctionViewModel for Dagger, resolving a GmItemRepo from its provider on each get()
 * call so that each call returns a new view model.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

import com.aldetix.jingtu.data.repo.room.GmItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmFunctionViewModel_Factory implements Factory<GmFunctionViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  public GmFunctionViewModel_Factory(Provider<GmItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmFunctionViewModel get() {
    // The repo lookup repeats on every call; its scope decides whether that repo is shared.
    return newInstance(repoProvider.get());
  }

  public static GmFunctionViewModel_Factory create(Provider<GmItemRepo> repoProvider) {
    return new GmFunctionViewModel_Factory(repoProvider);
  }

  /**
   * Builds the view model directly when the caller already holds the repo.
   */
  public static GmFunctionViewModel newInstance(GmItemRepo repo) {
    return new GmFunctionViewModel(repo);
  }
}
