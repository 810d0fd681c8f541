/*
 * Declares the method Dagger uses to inject a ShopOrderSelectCalendarDialog's members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder;

public interface ShopOrderSelectCalendarDialog_GeneratedInjector {
  void injectShopOrderSelectCalendarDialog(ShopOrderSelectCalendarDialog shopOrderSelectCalendarDialog);
}
