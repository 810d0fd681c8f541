/*
 * Declares one method that hands a ShopOrderRetentionFragment to its injector so its fields get
 * filled.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention;

public interface ShopOrderRetentionFragment_GeneratedInjector {
  void injectShopOrderRetentionFragment(ShopOrderRetentionFragment shopOrderRetentionFragment);
}
