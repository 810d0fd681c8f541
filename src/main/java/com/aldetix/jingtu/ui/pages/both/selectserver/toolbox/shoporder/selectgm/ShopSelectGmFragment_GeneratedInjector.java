/*
 * Declares one method that hands a ShopSelectGmFragment to its injector so its fields get filled.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm;

public interface ShopSelectGmFragment_GeneratedInjector {
  void injectShopSelectGmFragment(ShopSelectGmFragment shopSelectGmFragment);
}
