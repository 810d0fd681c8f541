/*
 * Builds GmItemStoryViewModel objects for Hilt. The factory keeps a GmItemRepo provider. Each get
 * call resolves a repo from it and passes it to newInstance, which only calls the constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story;

import com.aldetix.jingtu.data.repo.room.GmItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmItemStoryViewModel_Factory implements Factory<GmItemStoryViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  public GmItemStoryViewModel_Factory(Provider<GmItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmItemStoryViewModel get() {
    // The repo is resolved per call, so whether instances share one repo depends on the provider's
    // scope.
    return newInstance(repoProvider.get());
  }

  public static GmItemStoryViewModel_Factory create(Provider<GmItemRepo> repoProvider) {
    return new GmItemStoryViewModel_Factory(repoProvider);
  }

  public static GmItemStoryViewModel newInstance(GmItemRepo repo) {
    return new GmItemStoryViewModel(repo);
  }
}
