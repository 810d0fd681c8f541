/*
 * Declares the hook through which Hilt injects fields into GmCreateItemBasicFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem;

public interface GmCreateItemBasicFragment_GeneratedInjector {
  void injectGmCreateItemBasicFragment(GmCreateItemBasicFragment gmCreateItemBasicFragment);
}
