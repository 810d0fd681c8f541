/*
 * Declares the hook through which Dagger fills ShopOrderFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder;

public interface ShopOrderFragment_GeneratedInjector {
  void injectShopOrderFragment(ShopOrderFragment shopOrderFragment);
}
