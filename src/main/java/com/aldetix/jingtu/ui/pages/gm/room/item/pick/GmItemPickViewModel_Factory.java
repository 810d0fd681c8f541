/*
 * Builds GmItemPickViewModel objects for Dagger from a held GmItemRepo provider. The static create
 * and newInstance let graph code build either the factory or the view model directly.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick;

import com.aldetix.jingtu.data.repo.room.GmItemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmItemPickViewModel_Factory implements Factory<GmItemPickViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  public GmItemPickViewModel_Factory(Provider<GmItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmItemPickViewModel get() {
    // Every call asks the provider again, so whether view models share one repo depends on that
    // provider's scope.
    return newInstance(repoProvider.get());
  }

  public static GmItemPickViewModel_Factory create(Provider<GmItemRepo> repoProvider) {
    return new GmItemPickViewModel_Factory(repoProvider);
  }

  public static GmItemPickViewModel newInstance(GmItemRepo repo) {
    return new GmItemPickViewModel(repo);
  }
}
