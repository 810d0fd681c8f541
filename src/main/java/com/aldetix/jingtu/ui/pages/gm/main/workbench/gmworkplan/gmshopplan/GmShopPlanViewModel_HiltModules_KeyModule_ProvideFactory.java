/*
 * Exposes KeyModule.provide as a Dagger factory for the GmShopPlanViewModel key string, through
 * one shared instance created lazily by the holder class.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmShopPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmShopPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check makes a null return from the provides method fail at this point instead
    // of entering the key set.
    return Preconditions.checkNotNullFromProvides(GmShopPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmShopPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmShopPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
