/*
 * Supplies OfficialListResp2ModelMapper instances to Dagger. The mapper has no dependencies, so
 * one shared factory serves every create call, and each get call builds a new mapper.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfficialListResp2ModelMapper_Factory implements Factory<OfficialListResp2ModelMapper> {
  @Override
  public OfficialListResp2ModelMapper get() {
    return newInstance();
  }

  public static OfficialListResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfficialListResp2ModelMapper newInstance() {
    return new OfficialListResp2ModelMapper();
  }

  // The holder class delays building the shared factory until create first runs, and class
  // initialization guarantees it is built only once.
  private static final class InstanceHolder {
    private static final OfficialListResp2ModelMapper_Factory INSTANCE = new OfficialListResp2ModelMapper_Factory();
  }
}
