/*
 * Exposes KeyModule.provide as a Dagger factory for the GmWorkPlanViewModel key string. It is
 * served through one lazily created shared instance, because the factory has no state.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmWorkPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmWorkPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks the module's result for null, so a null return fails here instead of reaching the key
    // set.
    return Preconditions.checkNotNullFromProvides(GmWorkPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmWorkPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmWorkPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
