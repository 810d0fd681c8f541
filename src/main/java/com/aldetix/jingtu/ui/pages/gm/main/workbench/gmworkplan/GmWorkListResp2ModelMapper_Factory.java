/*
 * Supplies GmWorkListResp2ModelMapper instances to Dagger. The mapper takes no constructor
 * arguments, so one shared factory is enough, and each get call builds a fresh mapper through
 * newInstance.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmWorkListResp2ModelMapper_Factory implements Factory<GmWorkListResp2ModelMapper> {
  @Override
  public GmWorkListResp2ModelMapper get() {
    return newInstance();
  }

  public static GmWorkListResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmWorkListResp2ModelMapper newInstance() {
    return new GmWorkListResp2ModelMapper();
  }

  // The holder class keeps the shared factory from being created until create first runs, and JVM
  // class initialization creates it exactly once.
  private static final class InstanceHolder {
    private static final GmWorkListResp2ModelMapper_Factory INSTANCE = new GmWorkListResp2ModelMapper_Factory();
  }
}
