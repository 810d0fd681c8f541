/*
 * Declares the method Dagger uses to inject a ShopOrderSelectTimeDialog's members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

public interface ShopOrderSelectTimeDialog_GeneratedInjector {
  void injectShopOrderSelectTimeDialog(ShopOrderSelectTimeDialog shopOrderSelectTimeDialog);
}
