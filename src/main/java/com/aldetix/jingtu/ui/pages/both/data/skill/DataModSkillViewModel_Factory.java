/*
 * Builds DataModSkillViewModel instances from a DataRepo provider and a GameInfoLocalStorage
 * provider. get reads both and passes them to newInstance, which calls the view model constructor
 * with the repo first and the local storage second; create only wraps the providers.
 */
package com.aldetix.jingtu.ui.pages.both.data.skill;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.ui.pages.both.data.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModSkillViewModel_Factory implements Factory<DataModSkillViewModel> {
  private final Provider<DataRepo> repoProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public DataModSkillViewModel_Factory(Provider<DataRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DataModSkillViewModel get() {
    // Both providers are read on every call, so each call constructs a new DataModSkillViewModel
    // with nothing cached.
    return newInstance(repoProvider.get(), localProvider.get());
  }

  public static DataModSkillViewModel_Factory create(Provider<DataRepo> repoProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new DataModSkillViewModel_Factory(repoProvider, localProvider);
  }

  public static DataModSkillViewModel newInstance(DataRepo repo, GameInfoLocalStorage local) {
    return new DataModSkillViewModel(repo, local);
  }
}
