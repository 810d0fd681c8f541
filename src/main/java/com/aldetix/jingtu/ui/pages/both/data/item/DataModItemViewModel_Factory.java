/*
 * Builds DataModItemViewModel instances from a DataRepo provider. get reads the provider and
 * passes the repo to newInstance, which calls the view model constructor; create only wraps the
 * provider.
 */
package com.aldetix.jingtu.ui.pages.both.data.item;

import com.aldetix.jingtu.ui.pages.both.data.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModItemViewModel_Factory implements Factory<DataModItemViewModel> {
  private final Provider<DataRepo> repoProvider;

  public DataModItemViewModel_Factory(Provider<DataRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DataModItemViewModel get() {
    // The provider is read on every call, so each call constructs a new view model.
    return newInstance(repoProvider.get());
  }

  public static DataModItemViewModel_Factory create(Provider<DataRepo> repoProvider) {
    return new DataModItemViewModel_Factory(repoProvider);
  }

  public static DataModItemViewModel newInstance(DataRepo repo) {
    return new DataModItemViewModel(repo);
  }
}
