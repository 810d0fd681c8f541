/*
 * Builds DataViewModel instances from a DataRepo provider and a RuleRepo provider. get reads both
 * providers and passes the values to newInstance, which calls the DataViewModel constructor with
 * the repo first and the rule repo second.
 */
package com.aldetix.jingtu.ui.pages.both.data;

import com.aldetix.jingtu.data.repo.RuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataViewModel_Factory implements Factory<DataViewModel> {
  private final Provider<DataRepo> repoProvider;

  private final Provider<RuleRepo> ruleRepoProvider;

  public DataViewModel_Factory(Provider<DataRepo> repoProvider,
      Provider<RuleRepo> ruleRepoProvider) {
    this.repoProvider = repoProvider;
    this.ruleRepoProvider = ruleRepoProvider;
  }

  @Override
  public DataViewModel get() {
    // Both providers are read on every call, so each call constructs a new DataViewModel.
    return newInstance(repoProvider.get(), ruleRepoProvider.get());
  }

  public static DataViewModel_Factory create(Provider<DataRepo> repoProvider,
      Provider<RuleRepo> ruleRepoProvider) {
    return new DataViewModel_Factory(repoProvider, ruleRepoProvider);
  }

  public static DataViewModel newInstance(DataRepo repo, RuleRepo ruleRepo) {
    return new DataViewModel(repo, ruleRepo);
  }
}
