/*
 * Supplies the name of PrivateChatViewModel to Dagger as a Factory of String. It routes every
 * request through one shared instance and a null check.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivateChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(PrivateChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched by create, giving a lazy, thread-safe
     * single instance.
     */
    private static final PrivateChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
