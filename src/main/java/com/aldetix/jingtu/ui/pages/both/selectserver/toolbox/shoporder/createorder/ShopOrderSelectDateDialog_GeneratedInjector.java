/*
 * Declares the method Dagger uses to inject a ShopOrderSelectDateDialog's members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

public interface ShopOrderSelectDateDialog_GeneratedInjector {
  void injectShopOrderSelectDateDialog(ShopOrderSelectDateDialog shopOrderSelectDateDialog);
}
