/*
 * Builds ReportViewModel instances for Dagger from a RoleInfoRepo provider and an
 * ObjectStorageRepo provider. The create method wraps the two providers once. Each later get call
 * then turns them into a new view model.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar.report;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<RoleInfoRepo> roleInfoRepoProvider;

  private final Provider<ObjectStorageRepo> objectStorageRepoProvider;

  public ReportViewModel_Factory(Provider<RoleInfoRepo> roleInfoRepoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    this.roleInfoRepoProvider = roleInfoRepoProvider;
    this.objectStorageRepoProvider = objectStorageRepoProvider;
  }

  @Override
  public ReportViewModel get() {
    // Both providers are asked again on every call, and no view model is kept between calls.
    return newInstance(roleInfoRepoProvider.get(), objectStorageRepoProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<RoleInfoRepo> roleInfoRepoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    return new ReportViewModel_Factory(roleInfoRepoProvider, objectStorageRepoProvider);
  }

  /**
   * This is the only place the constructor is called, so a change to its parameters is made here
   * and in the provider fields.
   */
  public static ReportViewModel newInstance(RoleInfoRepo roleInfoRepo,
      ObjectStorageRepo objectStorageRepo) {
    return new ReportViewModel(roleInfoRepo, objectStorageRepo);
  }
}
