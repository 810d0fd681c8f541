/*
 * Declares the method Dagger uses to inject a CreateShopOrderBasicFragment's members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

public interface CreateShopOrderBasicFragment_GeneratedInjector {
  void injectCreateShopOrderBasicFragment(CreateShopOrderBasicFragment createShopOrderBasicFragment);
}
