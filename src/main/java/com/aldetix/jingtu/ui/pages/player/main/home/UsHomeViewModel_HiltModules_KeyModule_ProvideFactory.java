/*
 * Supplies the UsHomeViewModel key string through Dagger's Factory interface. get and the static
 * provide both call KeyModule.provide and pass the result through checkNotNullFromProvides. create
 * always returns one shared instance, held in a nested class that Java initializes on its first
 * use.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
