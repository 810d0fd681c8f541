/*
 * Supplies the GmWorkOrderOnlineViewModel key string for Hilt's key set by delegating to
 * KeyModule.provide. create returns one shared factory, held lazily in InstanceHolder. provide
 * rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmWorkOrderOnlineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GmWorkOrderOnlineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GmWorkOrderOnlineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GmWorkOrderOnlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmWorkOrderOnlineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
