/*
 * Supplies the DataModItemViewModel key string from KeyModule to the graph as a Factory<String>.
 * Both get and the static provide return that constant after a non-null check.
 */
package com.aldetix.jingtu.ui.pages.both.data.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataModItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; the constant it returns is never null.
    return Preconditions.checkNotNullFromProvides(DataModItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DataModItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataModItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
