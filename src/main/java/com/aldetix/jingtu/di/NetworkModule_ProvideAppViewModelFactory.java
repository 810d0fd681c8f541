/*
 * Supplies AppViewModel instances to Dagger by resolving a Context and five repositories or
 * helpers from their providers and passing them to NetworkModule.INSTANCE.provideAppViewModel. The
 * constructor and create only store the providers, and get resolves them again on every call. This
 * class keeps no instance, so any sharing of the result must come from scoping outside it. The
 * static provideAppViewModel can also be called directly with ready instances.
 */
package com.aldetix.jingtu.di;

import android.content.Context;

import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.data.repo.RuleRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAppViewModelFactory implements Factory<AppViewModel> {
  // The providers are kept unresolved, so no dependency is built until get runs.
  private final Provider<Context> appProvider;

  private final Provider<ObjectStorageRepo> objectStorageRepoProvider;

  private final Provider<EnumRepo> enumRepoProvider;

  private final Provider<RuleRepo> ruleRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<IMUtil> imUtilProvider;

  public NetworkModule_ProvideAppViewModelFactory(Provider<Context> appProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider, Provider<EnumRepo> enumRepoProvider,
      Provider<RuleRepo> ruleRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<IMUtil> imUtilProvider) {
    this.appProvider = appProvider;
    this.objectStorageRepoProvider = objectStorageRepoProvider;
    this.enumRepoProvider = enumRepoProvider;
    this.ruleRepoProvider = ruleRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.imUtilProvider = imUtilProvider;
  }

  @Override
  public AppViewModel get() {
    // Providers are resolved in parameter order on each call: app, object storage, enum, rule,
    // user info, then IM.
    return provideAppViewModel(appProvider.get(), objectStorageRepoProvider.get(), enumRepoProvider.get(), ruleRepoProvider.get(), userInfoRepoProvider.get(), imUtilProvider.get());
  }

  public static NetworkModule_ProvideAppViewModelFactory create(Provider<Context> appProvider,
      Provider<ObjectStorageRepo> objectStorageRepoProvider, Provider<EnumRepo> enumRepoProvider,
      Provider<RuleRepo> ruleRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<IMUtil> imUtilProvider) {
    return new NetworkModule_ProvideAppViewModelFactory(appProvider, objectStorageRepoProvider, enumRepoProvider, ruleRepoProvider, userInfoRepoProvider, imUtilProvider);
  }

  public static AppViewModel provideAppViewModel(Context app, ObjectStorageRepo objectStorageRepo,
      EnumRepo enumRepo, RuleRepo ruleRepo, UserInfoRepo userInfoRepo, IMUtil imUtil) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppViewModel(app, objectStorageRepo, enumRepo, ruleRepo, userInfoRepo, imUtil));
  }
}
