/*
 * Creates GmShopPlanViewModel for Dagger by resolving the GmShopPlanRepo provider on each get
 * call. Whether repositories are shared between view models is decided by that provider's binding,
 * not here.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmShopPlanViewModel_Factory implements Factory<GmShopPlanViewModel> {
  private final Provider<GmShopPlanRepo> repoProvider;

  public GmShopPlanViewModel_Factory(Provider<GmShopPlanRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmShopPlanViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Returns a new factory on every call, because each one wraps its own repository provider.
  public static GmShopPlanViewModel_Factory create(Provider<GmShopPlanRepo> repoProvider) {
    return new GmShopPlanViewModel_Factory(repoProvider);
  }

  // Builds the view model from an already resolved repository, bypassing the provider.
  public static GmShopPlanViewModel newInstance(GmShopPlanRepo repo) {
    return new GmShopPlanViewModel(repo);
  }
}
