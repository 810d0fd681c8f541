/*
 * Declares the hook through which Hilt injects fields into GmAddShopGoodsFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods;

public interface GmAddShopGoodsFragment_GeneratedInjector {
  void injectGmAddShopGoodsFragment(GmAddShopGoodsFragment gmAddShopGoodsFragment);
}
