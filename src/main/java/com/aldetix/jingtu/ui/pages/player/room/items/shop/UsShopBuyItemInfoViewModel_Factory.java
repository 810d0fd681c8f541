/*
 * Builds UsShopBuyItemInfoViewModel instances for Dagger in two steps. First the constructor
 * receives a RoleItemRepo. Then the base item-info injector sets a GameInfoLocalStorage field on
 * the new instance. Each get call asks both providers again, so whether the same repo or storage
 * object comes back depends on how they are bound.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsShopBuyItemInfoViewModel_Factory implements Factory<UsShopBuyItemInfoViewModel> {
    private final Provider<RoleItemRepo> repoProvider;

    private final Provider<GameInfoLocalStorage> localProvider;

    public UsShopBuyItemInfoViewModel_Factory(Provider<RoleItemRepo> repoProvider,
                                              Provider<GameInfoLocalStorage> localProvider) {
        this.repoProvider = repoProvider;
        this.localProvider = localProvider;
    }

    @Override
    public UsShopBuyItemInfoViewModel get() {
        UsShopBuyItemInfoViewModel instance = newInstance(repoProvider.get());
        // This runs after construction, so the constructor cannot see the local storage yet.
        // Dropping this line leaves that member as construction left it.
        BaseItemInfoViewModel_MembersInjector.injectLocal(instance, localProvider.get());
        return instance;
    }

    public static UsShopBuyItemInfoViewModel_Factory create(Provider<RoleItemRepo> repoProvider,
                                                            Provider<GameInfoLocalStorage> localProvider) {
        return new UsShopBuyItemInfoViewModel_Factory(repoProvider, localProvider);
    }

    /**
     * Only the repo is passed in here. Callers who use this directly must inject the local storage
     * themselves.
     */
    public static UsShopBuyItemInfoViewModel newInstance(RoleItemRepo repo) {
        return new UsShopBuyItemInfoViewModel(repo);
    }
}
