/*
 * Builds MainPagesViewModel instances from three repositories. get resolves an EnumRepo, a
 * CustomServerRepo and a RuleRepo from the stored providers and passes them to newInstance.
 * newInstance calls the view model's constructor with the arguments in that order. create is a
 * static alternative to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.main;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.data.repo.RuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPagesViewModel_Factory implements Factory<MainPagesViewModel> {
  private final Provider<EnumRepo> repoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  private final Provider<RuleRepo> ruleRepoProvider;

  public MainPagesViewModel_Factory(Provider<EnumRepo> repoProvider,
      Provider<CustomServerRepo> customServerRepoProvider, Provider<RuleRepo> ruleRepoProvider) {
    this.repoProvider = repoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
    this.ruleRepoProvider = ruleRepoProvider;
  }

  @Override
  public MainPagesViewModel get() {
    // Each call builds a new view model and queries all three providers again. Nothing is cached
    // here.
    return newInstance(repoProvider.get(), customServerRepoProvider.get(), ruleRepoProvider.get());
  }

  public static MainPagesViewModel_Factory create(Provider<EnumRepo> repoProvider,
      Provider<CustomServerRepo> customServerRepoProvider, Provider<RuleRepo> ruleRepoProvider) {
    return new MainPagesViewModel_Factory(repoProvider, customServerRepoProvider, ruleRepoProvider);
  }

  // Lets callers that already hold the repositories build the view model without going through
  // providers.
  public static MainPagesViewModel newInstance(EnumRepo repo, CustomServerRepo customServerRepo,
      RuleRepo ruleRepo) {
    return new MainPagesViewModel(repo, customServerRepo, ruleRepo);
  }
}
