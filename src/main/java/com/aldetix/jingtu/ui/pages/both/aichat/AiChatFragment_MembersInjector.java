/*
 * Fills AiChatFragment's appVM, aiRepo, iMUtil and local fields from four providers. injectMembers
 * pulls one value from each provider in that order and writes each through its matching static
 * inject method. The static methods can also be called on their own to set a single field with a
 * ready object. Fields are assigned directly, so they must stay non-private and in the same
 * package as this class.
 */
package com.aldetix.jingtu.ui.pages.both.aichat;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.AiRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiChatFragment_MembersInjector implements MembersInjector<AiChatFragment> {
  private final Provider<AppViewModel> appVMProvider;

  private final Provider<AiRepo> aiRepoProvider;

  private final Provider<IMUtil> iMUtilProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  /**
   * Only stores the four providers; none is queried until injectMembers runs.
   */
  public AiChatFragment_MembersInjector(Provider<AppViewModel> appVMProvider,
      Provider<AiRepo> aiRepoProvider, Provider<IMUtil> iMUtilProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.appVMProvider = appVMProvider;
    this.aiRepoProvider = aiRepoProvider;
    this.iMUtilProvider = iMUtilProvider;
    this.localProvider = localProvider;
  }

  public static MembersInjector<AiChatFragment> create(Provider<AppViewModel> appVMProvider,
      Provider<AiRepo> aiRepoProvider, Provider<IMUtil> iMUtilProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new AiChatFragment_MembersInjector(appVMProvider, aiRepoProvider, iMUtilProvider, localProvider);
  }

  @Override
  public void injectMembers(AiChatFragment instance) {
    // Order of assignment is appVM, aiRepo, iMUtil, local; if a provider throws partway, the
    // fields before it are already set and the rest keep their old values.
    injectAppVM(instance, appVMProvider.get());
    injectAiRepo(instance, aiRepoProvider.get());
    injectIMUtil(instance, iMUtilProvider.get());
    injectLocal(instance, localProvider.get());
  }

  /**
   * Direct field write with no null check; the static methods are usable without an injector
   * instance.
   */
  public static void injectAppVM(AiChatFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectAiRepo(AiChatFragment instance, AiRepo aiRepo) {
    instance.aiRepo = aiRepo;
  }

  public static void injectIMUtil(AiChatFragment instance, IMUtil iMUtil) {
    instance.iMUtil = iMUtil;
  }

  /**
   * Sets the fragment's local field to the supplied GameInfoLocalStorage object.
   */
  public static void injectLocal(AiChatFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
