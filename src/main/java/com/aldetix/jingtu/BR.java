package com.aldetix.jingtu;

/**
 * The binding variable ids of the app's data-binding layouts, as the data-binding compiler writes
 * them; DataBinderMapperImpl's InnerBrLookup names the same ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int capacityMax = 1;

  public static final int capacityUsed = 2;

  public static final int selectionVM = 3;

  public static final int usetype = 4;

  public static final int view = 5;

  public static final int vm = 6;
}
