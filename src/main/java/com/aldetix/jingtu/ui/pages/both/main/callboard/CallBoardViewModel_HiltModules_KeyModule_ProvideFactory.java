/*
 * Supplies the CallBoardViewModel key string through the Factory interface. get and the static
 * provide both call KeyModule.provide and reject a null result through
 * Preconditions.checkNotNullFromProvides. create returns one shared instance held in a nested
 * holder class.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallBoardViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised when INSTANCE is first accessed, so the factory object is
  // built once, on the first create call.
  private static final class InstanceHolder {
    private static final CallBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
