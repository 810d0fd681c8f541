/*
 * Supplies the MainPagesViewModel key string through the Factory interface. get and the static
 * provide both call KeyModule.provide and reject a null result through
 * Preconditions.checkNotNullFromProvides. create returns one shared instance held in a nested
 * holder class.
 */
package com.aldetix.jingtu.ui.pages.both.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainPagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainPagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainPagesViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised when INSTANCE is first accessed, so the factory object is
  // built once, on the first create call.
  private static final class InstanceHolder {
    private static final MainPagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainPagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
