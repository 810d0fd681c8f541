/*
 * Fills four fields of a GameChatFragment from Dagger providers. The constructor or create keeps
 * one Provider for each dependency. injectMembers then calls get on each provider in a fixed order
 * (appVM, imRepo, iMUtil, local) and hands each result to a static setter. Each setter writes the
 * field directly, so those fields must stay non-private and reachable from this package.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.thirdPart.im.core.IMRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameChatFragment_MembersInjector implements MembersInjector<GameChatFragment> {
  private final Provider<AppViewModel> appVMProvider;

  private final Provider<IMRepo> imRepoProvider;

  private final Provider<IMUtil> iMUtilProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GameChatFragment_MembersInjector(Provider<AppViewModel> appVMProvider,
      Provider<IMRepo> imRepoProvider, Provider<IMUtil> iMUtilProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.appVMProvider = appVMProvider;
    this.imRepoProvider = imRepoProvider;
    this.iMUtilProvider = iMUtilProvider;
    this.localProvider = localProvider;
  }

  public static MembersInjector<GameChatFragment> create(Provider<AppViewModel> appVMProvider,
      Provider<IMRepo> imRepoProvider, Provider<IMUtil> iMUtilProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new GameChatFragment_MembersInjector(appVMProvider, imRepoProvider, iMUtilProvider, localProvider);
  }

  @Override
  public void injectMembers(GameChatFragment instance) {
    // Each get runs at injection time, so the provider's scoping decides whether the fragment
    // receives a shared instance or a new one.
    injectAppVM(instance, appVMProvider.get());
    injectImRepo(instance, imRepoProvider.get());
    injectIMUtil(instance, iMUtilProvider.get());
    injectLocal(instance, localProvider.get());
  }

  /**
   * The setters are static so other code can set a single field without holding a Provider.
   */
  public static void injectAppVM(GameChatFragment instance, AppViewModel appVM) {
    instance.appVM = appVM;
  }

  public static void injectImRepo(GameChatFragment instance, IMRepo imRepo) {
    instance.imRepo = imRepo;
  }

  public static void injectIMUtil(GameChatFragment instance, IMUtil iMUtil) {
    instance.iMUtil = iMUtil;
  }

  public static void injectLocal(GameChatFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
