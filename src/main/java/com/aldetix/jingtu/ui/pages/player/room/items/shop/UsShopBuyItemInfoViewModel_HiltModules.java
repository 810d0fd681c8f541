/*
 * Registers UsShopBuyItemInfoViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the class into a ViewModel map keyed by its fully qualified name. KeyModule
 * adds that same name to a key set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsShopBuyItemInfoViewModel_HiltModules {
    private UsShopBuyItemInfoViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * This map key and the string returned by KeyModule.provide are separate literals. If they
         * differ, the two registrations no longer name the same entry.
         */
        @Binds
        @IntoMap
        @StringKey("com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopBuyItemInfoViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(UsShopBuyItemInfoViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopBuyItemInfoViewModel";
        }
    }
}
