/*
 * Builds CreateRoleViewModel instances for Dagger. The factory keeps an EnumRepo provider and an
 * ObjectStorageRepo provider, and each get() call takes one value from each and passes them, in
 * that order, to newInstance. The static create() wraps providers supplied by the caller.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole;

import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRoleViewModel_Factory implements Factory<CreateRoleViewModel> {
  private final Provider<EnumRepo> repoProvider;

  private final Provider<ObjectStorageRepo> objectStorageRepoProvider;

  public CreateRoleViewModel_Factory(Provider<EnumRepo> repoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    this.repoProvider = repoProvider;
    this.objectStorageRepoProvider = objectStorageRepoProvider;
  }

  @Override
  public CreateRoleViewModel get() {
    // Both providers are queried on every call, so whether the repos are shared is up to the
    // providers.
    return newInstance(repoProvider.get(), objectStorageRepoProvider.get());
  }

  public static CreateRoleViewModel_Factory create(Provider<EnumRepo> repoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    return new CreateRoleViewModel_Factory(repoProvider, objectStorageRepoProvider);
  }

  /**
   * Lets callers that already hold both repos build the view model directly, with the argument
   * order the constructor expects.
   */
  public static CreateRoleViewModel newInstance(EnumRepo repo,
      ObjectStorageRepo objectStorageRepo) {
    return new CreateRoleViewModel(repo, objectStorageRepo);
  }
}
