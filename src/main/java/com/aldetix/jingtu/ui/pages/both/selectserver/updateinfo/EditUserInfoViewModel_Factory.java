/*
 * Builds EditUserInfoViewModel from a UserInfoRepo and an ObjectStorageRepo. Each call to get
 * resolves both providers, user info first, and forwards them to newInstance. create only stores
 * the providers, so nothing is resolved until the first get.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo;

import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserInfoViewModel_Factory implements Factory<EditUserInfoViewModel> {
  private final Provider<UserInfoRepo> repoProvider;

  private final Provider<ObjectStorageRepo> objectStorageRepoProvider;

  public EditUserInfoViewModel_Factory(Provider<UserInfoRepo> repoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    this.repoProvider = repoProvider;
    this.objectStorageRepoProvider = objectStorageRepoProvider;
  }

  @Override
  public EditUserInfoViewModel get() {
    return newInstance(repoProvider.get(), objectStorageRepoProvider.get());
  }

  public static EditUserInfoViewModel_Factory create(Provider<UserInfoRepo> repoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    return new EditUserInfoViewModel_Factory(repoProvider, objectStorageRepoProvider);
  }

  /**
   * Builds the view model directly for callers that already hold both repositories. The argument
   * order must match the view model's constructor.
   */
  public static EditUserInfoViewModel newInstance(UserInfoRepo repo,
      ObjectStorageRepo objectStorageRepo) {
    return new EditUserInfoViewModel(repo, objectStorageRepo);
  }
}
