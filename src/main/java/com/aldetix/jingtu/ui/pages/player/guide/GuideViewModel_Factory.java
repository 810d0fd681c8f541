/*
 * Builds GuideViewModel from four providers: GuideCreateRoleRepo, EnterRoomRepo, EmailRepo and
 * ObjectStorageRepo. A factory instance made by create() holds the providers and resolves all four
 * on every get(). The static newInstance() builds the view model directly from repos the caller
 * has already resolved.
 */
package com.aldetix.jingtu.ui.pages.player.guide;

import com.aldetix.jingtu.data.repo.EmailRepo;
import com.aldetix.jingtu.data.repo.EnterRoomRepo;
import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo;
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideViewModel_Factory implements Factory<GuideViewModel> {
  private final Provider<GuideCreateRoleRepo> repoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  private final Provider<EmailRepo> emailRepoProvider;

  private final Provider<ObjectStorageRepo> objectStorageRepoProvider;

  /**
   * The providers are stored as given and are not resolved here; resolution waits until get() is
   * called.
   */
  public GuideViewModel_Factory(Provider<GuideCreateRoleRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider, Provider<EmailRepo> emailRepoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    this.repoProvider = repoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
    this.emailRepoProvider = emailRepoProvider;
    this.objectStorageRepoProvider = objectStorageRepoProvider;
  }

  /**
   * Resolves the providers in field order and hands the four repos straight to newInstance, so
   * get() and direct construction share one construction path.
   */
  @Override
  public GuideViewModel get() {
    return newInstance(repoProvider.get(), enterRoomRepoProvider.get(), emailRepoProvider.get(), objectStorageRepoProvider.get());
  }

  public static GuideViewModel_Factory create(Provider<GuideCreateRoleRepo> repoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider, Provider<EmailRepo> emailRepoProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider) {
    return new GuideViewModel_Factory(repoProvider, enterRoomRepoProvider, emailRepoProvider, objectStorageRepoProvider);
  }

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile instead of wiring
   * the wrong repo into GuideViewModel.
   */
  public static GuideViewModel newInstance(GuideCreateRoleRepo repo, EnterRoomRepo enterRoomRepo,
      EmailRepo emailRepo, ObjectStorageRepo objectStorageRepo) {
    return new GuideViewModel(repo, enterRoomRepo, emailRepo, objectStorageRepo);
  }
}
