/*
 * Creates GmPickItemInfoViewModel objects in two stages. The constructor receives a GmItemRepo and
 * an IMUtil, and then a GameInfoLocalStorage is set on the new object through
 * BaseItemInfoViewModel's members injector. Each get call asks all three providers for a value.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.GmItemRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmPickItemInfoViewModel_Factory implements Factory<GmPickItemInfoViewModel> {
  private final Provider<GmItemRepo> repoProvider;

  private final Provider<IMUtil> iMUtilProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GmPickItemInfoViewModel_Factory(Provider<GmItemRepo> repoProvider,
      Provider<IMUtil> iMUtilProvider, Provider<GameInfoLocalStorage> localProvider) {
    this.repoProvider = repoProvider;
    this.iMUtilProvider = iMUtilProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GmPickItemInfoViewModel get() {
    // Only the repo and IMUtil go through the constructor; the local storage is not available yet.
    GmPickItemInfoViewModel instance = newInstance(repoProvider.get(), iMUtilProvider.get());
    // This runs after construction, so code in the view model's constructor cannot use the local
    // storage.
    BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
    return instance;
  }

  public static GmPickItemInfoViewModel_Factory create(Provider<GmItemRepo> repoProvider,
      Provider<IMUtil> iMUtilProvider, Provider<GameInfoLocalStorage> localProvider) {
    return new GmPickItemInfoViewModel_Factory(repoProvider, iMUtilProvider, localProvider);
  }

  // Builds the bare view model only; a caller must inject the local storage itself, as get does.
  public static GmPickItemInfoViewModel newInstance(GmItemRepo repo, IMUtil IMUtil) {
    return new GmPickItemInfoViewModel(repo, IMUtil);
  }
}
