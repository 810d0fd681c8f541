/*
 * Builds GmShopItemInfoViewModel objects in two stages. First newInstance passes a GmItemRepo and
 * an IMUtil to the constructor. Then get sets the inherited local field, a GameInfoLocalStorage,
 * through BaseItemInfoViewModel_MembersInjector.injectLocal. Each of the three providers is
 * queried once per get call, in the order repo, IMUtil, local storage.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.GmItemRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmShopItemInfoViewModel_Factory implements Factory<GmShopItemInfoViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  private final Provider<IMUtil> iMUtilProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GmShopItemInfoViewModel_Factory(Provider<GmItemRepo> repoProvider,
      Provider<IMUtil> iMUtilProvider, Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.iMUtilProvider = iMUtilProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmShopItemInfoViewModel get() {
    GmShopItemInfoViewModel instance = newInstance(repoProvider.get(), iMUtilProvider.get());
    // Field injection happens after construction, so the GmShopItemInfoViewModel constructor
    // cannot rely on local. The field is set before get returns.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static GmShopItemInfoViewModel_Factory create(Provider<GmItemRepo> repoProvider,
      Provider<IMUtil> iMUtilProvider, Provider<GameInfoLocalStorage> localProvider) {
    return new GmShopItemInfoViewModel_Factory(repoProvider, iMUtilProvider, localProvider);
  }

  /**
   * Only the constructor arguments are passed here; an instance made with newInstance alone does
   * not have local set, because only get adds it.
   */
  public static GmShopItemInfoViewModel newInstance(GmItemRepo repo, IMUtil IMUtil) {
    return new GmShopItemInfoViewModel(repo, IMUtil);
  }
}
