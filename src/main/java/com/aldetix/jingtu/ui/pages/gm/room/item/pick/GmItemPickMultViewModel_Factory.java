/*
 * Builds GmItemPickMultViewModel objects for Dagger from a held GmItemRepo provider. The static
 * create and newInstance let graph code build either the factory or the view model directly.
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
public final class GmItemPickMultViewModel_Factory implements Factory<GmItemPickMultViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  public GmItemPickMultViewModel_Factory(Provider<GmItemRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmItemPickMultViewModel get() {
    // Every call asks the provider again, so whether view models share one repo depends on that
    // provider's scope.
    return newInstance(repoProvider.get());
  }

  public static GmItemPickMultViewModel_Factory create(Provider<GmItemRepo> repoProvider) {
    return new GmItemPickMultViewModel_Factory(repoProvider);
  }

  public static GmItemPickMultViewModel newInstance(GmItemRepo repo) {
    return new GmItemPickMultViewModel(repo);
  }
}
