/*
 * Declares the hook through which Dagger fills ShopListFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist;

public interface ShopListFragment_GeneratedInjector {
  void injectShopListFragment(ShopListFragment shopListFragment);
}
