/*
 * Creates GmWorkPlanViewModel for Dagger. It resolves the GmWorkPlanRepo provider on every get
 * call, so the repository binding's scope decides whether two view models share one repository.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmWorkPlanViewModel_Factory implements Factory<GmWorkPlanViewModel> {
  private final Provider<GmWorkPlanRepo> repoProvider;

  public GmWorkPlanViewModel_Factory(Provider<GmWorkPlanRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmWorkPlanViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Returns a new factory each time, since it holds a provider instead of being a stateless
  // singleton.
  public static GmWorkPlanViewModel_Factory create(Provider<GmWorkPlanRepo> repoProvider) {
    return new GmWorkPlanViewModel_Factory(repoProvider);
  }

  // Builds the view model directly from an already resolved repository.
  public static GmWorkPlanViewModel newInstance(GmWorkPlanRepo repo) {
    return new GmWorkPlanViewModel(repo);
  }
}
