/*
 * Fills the appVM, imUtil and imRepo fields of an IMService from three providers held since
 * construction. injectMembers fetches one value from each provider per call and writes it through
 * a static setter; the setters are public, so a caller holding ready instances can set a single
 * field without any provider.
 */
package com.aldetix.jingtu.service.im;

import com.aldetix.jingtu.thirdPart.im.core.IMRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IMService_MembersInjector implements MembersInjector<IMService> {
  private final Provider<AppViewModel> appVMProvider;

  private final Provider<IMUtil> imUtilProvider;

  private final Provider<IMRepo> imRepoProvider;

  public IMService_MembersInjector(Provider<AppViewModel> appVMProvider,
      Provider<IMUtil> imUtilProvider, Provider<IMRepo> imRepoProvider) {
    this.appVMProvider = appVMProvider;
    this.imUtilProvider = imUtilProvider;
    this.imRepoProvider = imRepoProvider;
  }

  public static MembersInjector<IMService> create(Provider<AppViewModel> appVMProvider,
      Provider<IMUtil> imUtilProvider, Provider<IMRepo> imRepoProvider) {
    return new IMService_MembersInjector(appVMProvider, imUtilProvider, imRepoProvider);
  }

  @Override
  public void injectMembers(IMService instance) {
    // Fields are set in the order appVM, imUtil, imRepo; if one provider's get throws, the fields
    // after it keep their previous values.
    injectAppVM(instance, appVMProvider.get());
    injectImUtil(instance, imUtilProvider.get());
    injectImRepo(instance, imRepoProvider.get());
  }

  public static void injectAppVM(IMService instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectImUtil(IMService instance, IMUtil imUtil) {
    instance.imUtil = imUtil;
  }

  public static void injectImRepo(IMService instance, IMRepo imRepo) {
    instance.imRepo = imRepo;
  }
}
