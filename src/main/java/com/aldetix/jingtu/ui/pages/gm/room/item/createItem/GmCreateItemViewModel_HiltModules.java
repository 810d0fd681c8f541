package com.aldetix.jingtu.ui.pages.gm.room.item.createItem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GmCreateItemViewModel_HiltModules {
  private GmCreateItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemViewModel")
    public abstract ViewModel binds(GmCreateItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.aldetix.jingtu.ui.pages.gm.room.item.createItem.GmCreateItemViewModel";
    }
  }
}
