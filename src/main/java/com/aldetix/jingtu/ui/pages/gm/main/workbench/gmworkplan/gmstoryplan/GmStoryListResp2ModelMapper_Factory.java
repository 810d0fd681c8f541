/*
 * Supplies GmStoryListResp2ModelMapper objects to Dagger. create hands out one shared factory, and
 * each get call builds a new mapper, which needs no dependencies.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan;

import dagger.internal.Factory;

public final class GmStoryListResp2ModelMapper_Factory implements Factory<GmStoryListResp2ModelMapper> {
  @Override
  public GmStoryListResp2ModelMapper get() {
    return newInstance();
  }

  public static GmStoryListResp2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmStoryListResp2ModelMapper newInstance() {
    return new GmStoryListResp2ModelMapper();
  }

  /**
   * Class initialization builds INSTANCE lazily and only once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final GmStoryListResp2ModelMapper_Factory INSTANCE = new GmStoryListResp2ModelMapper_Factory();
  }
}
