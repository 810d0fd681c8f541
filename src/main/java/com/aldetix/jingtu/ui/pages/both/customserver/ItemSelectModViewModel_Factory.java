/*
 * Builds ItemSelectModViewModel objects for Dagger: the factory keeps a UserInfoRepo provider and
 * an ObjectStorageRepo provider, and every get() call pulls one of each and forwards them to
 * newInstance, which invokes the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.customserver;

import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemSelectModViewModel_Factory implements Factory<ItemSelectModViewModel> {
  private final Provider<UserInfoRepo> repoProvider;

  private final Provider<ObjectStorageRepo> objectStorageRepoProvider;

  public ItemSelectModViewModel_Factory(Provider<UserInfoRepo> repoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    this.repoProvider = repoProvider;
    this.objectStorageRepoProvider = objectStorageRepoProvider;
  }

  @Override
  public ItemSelectModViewModel get() {
    // Each call does a fresh provider lookup, so whether the same repo objects come back depends
    // on their binding scopes.
    return newInstance(repoProvider.get(), objectStorageRepoProvider.get());
  }

  public static ItemSelectModViewModel_Factory create(Provider<UserInfoRepo> repoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    return new ItemSelectModViewModel_Factory(repoProvider, objectStorageRepoProvider);
  }

  /**
   * Lets callers that already hold both repos skip the providers; the UserInfoRepo goes first, as
   * the constructor expects.
   */
  public static ItemSelectModViewModel newInstance(UserInfoRepo repo,
      ObjectStorageRepo objectStorageRepo) {
    return new ItemSelectModViewModel(repo, objectStorageRepo);
  }
}
