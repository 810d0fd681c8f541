/*
 * Declares the hook through which Hilt injects fields into GmAddShopGoodsContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods;

public interface GmAddShopGoodsContainerFragment_GeneratedInjector {
  void injectGmAddShopGoodsContainerFragment(
      GmAddShopGoodsContainerFragment gmAddShopGoodsContainerFragment);
}
