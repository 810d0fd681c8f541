/*
 * Builds UpdateBasicInfoViewModel objects for Dagger from a RoleInfoRepo and an ObjectStorageRepo,
 * each taken from its own Provider at build time. The factory keeps only the two providers, so
 * every get call constructs a new view model.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic;

import com.aldetix.jingtu.data.repo.room.RoleInfoRepo;
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBasicInfoViewModel_Factory implements Factory<UpdateBasicInfoViewModel> {
  private final Provider<RoleInfoRepo> roleInfoRepoProvider;

  private final Provider<ObjectStorageRepo> objectStorageRepoProvider;

  public UpdateBasicInfoViewModel_Factory(Provider<RoleInfoRepo> roleInfoRepoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    this.roleInfoRepoProvider = roleInfoRepoProvider;
    this.objectStorageRepoProvider = objectStorageRepoProvider;
  }

  @Override
  public UpdateBasicInfoViewModel get() {
    // Both providers are asked again on each call, so whether the two repos are shared between
    // view models depends on the scopes of their own bindings.
    return newInstance(roleInfoRepoProvider.get(), objectStorageRepoProvider.get());
  }

  public static UpdateBasicInfoViewModel_Factory create(
      Provider<RoleInfoRepo> roleInfoRepoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    return new UpdateBasicInfoViewModel_Factory(roleInfoRepoProvider, objectStorageRepoProvider);
  }

  /**
   * Constructs directly with no field injection afterwards, unlike AppViewModel_Factory.
   */
  public static UpdateBasicInfoViewModel newInstance(RoleInfoRepo roleInfoRepo,
      ObjectStorageRepo objectStorageRepo) {
    return new UpdateBasicInfoViewModel(roleInfoRepo, objectStorageRepo);
  }
}
