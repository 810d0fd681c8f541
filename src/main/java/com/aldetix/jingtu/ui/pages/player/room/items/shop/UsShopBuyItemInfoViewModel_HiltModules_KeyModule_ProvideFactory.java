/*
 * Supplies the buy-info view model's key string from KeyModule as a Dagger Factory, using one
 * lazily created shared instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsShopBuyItemInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static UsShopBuyItemInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws a NullPointerException if the module method ever returns null, so null never
        // reaches the key set.
        return Preconditions.checkNotNullFromProvides(UsShopBuyItemInfoViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class loads only on the first create call, which gives lazy, thread-safe creation
     * of the single stateless instance.
     */
    private static final class InstanceHolder {
        private static final UsShopBuyItemInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsShopBuyItemInfoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
