/*
 * Declares the hook through which Hilt injects fields into GmCreateItemAdvancedFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem;

public interface GmCreateItemAdvancedFragment_GeneratedInjector {
  void injectGmCreateItemAdvancedFragment(
      GmCreateItemAdvancedFragment gmCreateItemAdvancedFragment);
}
