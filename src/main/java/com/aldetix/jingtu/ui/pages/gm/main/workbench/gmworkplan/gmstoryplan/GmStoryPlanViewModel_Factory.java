/*
 * Builds GmStoryPlanViewModel objects for Dagger from a GmStoryPlanRepo provider. get asks the
 * provider for a repo on each call and hands it to newInstance, which runs the view model
 * constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmStoryPlanViewModel_Factory implements Factory<GmStoryPlanViewModel> {
  private final Provider<GmStoryPlanRepo> repoProvider;

  public GmStoryPlanViewModel_Factory(Provider<GmStoryPlanRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmStoryPlanViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GmStoryPlanViewModel_Factory create(Provider<GmStoryPlanRepo> repoProvider) {
    return new GmStoryPlanViewModel_Factory(repoProvider);
  }

  /**
   * Can also be called directly when a repo is already at hand, skipping the provider.
   */
  public static GmStoryPlanViewModel newInstance(GmStoryPlanRepo repo) {
    return new GmStoryPlanViewModel(repo);
  }
}
