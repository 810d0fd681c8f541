/*
 * Supplies GmWorkOrderListResp2ModelMapper objects, which need no dependencies. create returns one
 * shared factory, but get builds a new mapper on every call.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder;

import dagger.internal.Factory;

public final class GmWorkOrderListResp2ModelMapper_Factory implements Factory<GmWorkOrderListResp2ModelMapper> {
  @Override
  public GmWorkOrderListResp2ModelMapper get() {
    return newInstance();
  }

  public static GmWorkOrderListResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmWorkOrderListResp2ModelMapper newInstance() {
    return new GmWorkOrderListResp2ModelMapper();
  }

  /**
   * The holder class delays building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final GmWorkOrderListResp2ModelMapper_Factory INSTANCE = new GmWorkOrderListResp2ModelMapper_Factory();
  }
}
