/*
 * Dagger Factory for ItemInfo2ModelMapper: it shares one factory instance and creates a new mapper
 * on each request.
 */
package com.aldetix.jingtu.data.mapper.both.room;

import dagger.internal.Factory;

public final class ItemInfo2ModelMapper_Factory implements Factory<ItemInfo2ModelMapper> {
  @Override
  public ItemInfo2ModelMapper get() {
    return newInstance();
  }

  public static ItemInfo2ModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemInfo2ModelMapper newInstance() {
    return new ItemInfo2ModelMapper();
  }

  /**
   * Lazy singleton holder; Java initializes this nested class only on the first create call.
   */
  private static final class InstanceHolder {
    private static final ItemInfo2ModelMapper_Factory INSTANCE = new ItemInfo2ModelMapper_Factory();
  }
}
