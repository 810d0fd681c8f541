/*
 * Supplies OrtherGmListResp2ModelMapper objects to Dagger. create hands out one shared factory,
 * and each get call builds a new mapper, which needs no dependencies.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm;

import dagger.internal.Factory;

public final class OrtherGmListResp2ModelMapper_Factory implements Factory<OrtherGmListResp2ModelMapper> {
  @Override
  public OrtherGmListResp2ModelMapper get() {
    return newInstance();
  }

  public static OrtherGmListResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrtherGmListResp2ModelMapper newInstance() {
    return new OrtherGmListResp2ModelMapper();
  }

  /**
   * Class initialization builds INSTANCE lazily and only once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final OrtherGmListResp2ModelMapper_Factory INSTANCE = new OrtherGmListResp2ModelMapper_Factory();
  }
}
