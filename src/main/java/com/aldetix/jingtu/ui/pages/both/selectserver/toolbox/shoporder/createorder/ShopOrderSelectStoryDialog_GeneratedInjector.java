/*
 * Declares the method Dagger uses to inject a ShopOrderSelectStoryDialog's members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

public interface ShopOrderSelectStoryDialog_GeneratedInjector {
  void injectShopOrderSelectStoryDialog(ShopOrderSelectStoryDialog shopOrderSelectStoryDialog);
}
