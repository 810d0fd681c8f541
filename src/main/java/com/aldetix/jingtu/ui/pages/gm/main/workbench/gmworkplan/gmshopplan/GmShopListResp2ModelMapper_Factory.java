/*
 * Supplies GmShopListResp2ModelMapper instances to Dagger. The mapper needs no arguments, so a
 * single shared factory is returned from create, and each get call builds a fresh mapper.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GmShopListResp2ModelMapper_Factory implements Factory<GmShopListResp2ModelMapper> {
  @Override
  public GmShopListResp2ModelMapper get() {
    return newInstance();
  }

  public static GmShopListResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmShopListResp2ModelMapper newInstance() {
    return new GmShopListResp2ModelMapper();
  }

  // The holder class creates the shared factory lazily, once, the first time create reads it.
  private static final class InstanceHolder {
    private static final GmShopListResp2ModelMapper_Factory INSTANCE = new GmShopListResp2ModelMapper_Factory();
  }
}
