/*
 * Creates AppViewModel for Dagger in two steps. First the object storage, enum, rule, user info
 * and IM dependencies are passed to the constructor. Then DownloadUtil is written into a field
 * through AppViewModel_MembersInjector. Each of the six providers is asked for a value on every
 * get call, and the factory holds no state besides them.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope;

import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.data.repo.RuleRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.utils.DownloadUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<ObjectStorageRepo> storageRepoProvider;

  private final Provider<EnumRepo> enumRepoProvider;

  private final Provider<RuleRepo> ruleRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<IMUtil> imUtilProvider;

  /**
   * This is not a constructor argument: its value is used only after construction, by the members
   * injector.
   */
  private final Provider<DownloadUtil> downloadUtilProvider;

  public AppViewModel_Factory(Provider<ObjectStorageRepo> storageRepoProvider,
      Provider<EnumRepo> enumRepoProvider, Provider<RuleRepo> ruleRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<IMUtil> imUtilProvider,
      Provider<DownloadUtil> downloadUtilProvider) {
    this.storageRepoProvider = storageRepoProvider;
    this.enumRepoProvider = enumRepoProvider;
    this.ruleRepoProvider = ruleRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.imUtilProvider = imUtilProvider;
    this.downloadUtilProvider = downloadUtilProvider;
  }

  @Override
  public AppViewModel get() {
    // The argument order must match AppViewModel's constructor. The five values are fetched from
    // left to right before the object exists.
    AppViewModel instance = newInstance(storageRepoProvider.get(), enumRepoProvider.get(), ruleRepoProvider.get(), userInfoRepoProvider.get(), imUtilProvider.get());
    // Field injection runs after construction. So the AppViewModel constructor, and anything it
    // calls, sees downloadUtil before it has received the injected value.
    AppViewModel_MembersInjector.injectDownloadUtil(instance, downloadUtilProvider.get());
    return instance;
  }

  public static AppViewModel_Factory create(Provider<ObjectStorageRepo> storageRepoProvider,
      Provider<EnumRepo> enumRepoProvider, Provider<RuleRepo> ruleRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<IMUtil> imUtilProvider,
      Provider<DownloadUtil> downloadUtilProvider) {
    return new AppViewModel_Factory(storageRepoProvider, enumRepoProvider, ruleRepoProvider, userInfoRepoProvider, imUtilProvider, downloadUtilProvider);
  }

  /**
   * Skips field injection. A caller using this method directly must call
   * AppViewModel_MembersInjector.injectDownloadUtil before downloadUtil is used.
   */
  public static AppViewModel newInstance(ObjectStorageRepo storageRepo, EnumRepo enumRepo,
      RuleRepo ruleRepo, UserInfoRepo userInfoRepo, IMUtil imUtil) {
    return new AppViewModel(storageRepo, enumRepo, ruleRepo, userInfoRepo, imUtil);
  }
}
