/*
 * Declares the method Dagger uses to inject a CreateShopOrderAdvancedFragment's members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

public interface CreateShopOrderAdvancedFragment_GeneratedInjector {
  void injectCreateShopOrderAdvancedFragment(CreateShopOrderAdvancedFragment createShopOrderAdvancedFragment);
}
