/*
 * Builds ManagerCustomServerViewModel instances from two providers, one for GmStoryRepo and one
 * for CustomServerRepo. Both providers are asked again on every get call.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.createserver;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.gm.GmStoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerCustomServerViewModel_Factory implements Factory<ManagerCustomServerViewModel> {
  private final Provider<GmStoryRepo> repoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  public ManagerCustomServerViewModel_Factory(Provider<GmStoryRepo> repoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    this.repoProvider = repoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
  }

  @Override
  public ManagerCustomServerViewModel get() {
    // Each get call builds a new view model and queries both providers again, GmStoryRepo first.
    // Whether the two repos are shared between view models depends on how they are bound
    // elsewhere.
    return newInstance(repoProvider.get(), customServerRepoProvider.get());
  }

  public static ManagerCustomServerViewModel_Factory create(Provider<GmStoryRepo> repoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    return new ManagerCustomServerViewModel_Factory(repoProvider, customServerRepoProvider);
  }

  /**
   * Lets a caller that already holds both repos build the view model directly, skipping the
   * providers; the argument order follows the constructor.
   */
  public static ManagerCustomServerViewModel newInstance(GmStoryRepo repo,
      CustomServerRepo customServerRepo) {
    return new ManagerCustomServerViewModel(repo, customServerRepo);
  }
}
