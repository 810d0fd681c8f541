/*
 * Declares the method Dagger uses to inject a CreateShopOrderBaseFragment's members.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder;

public interface CreateShopOrderBaseFragment_GeneratedInjector {
  void injectCreateShopOrderBaseFragment(CreateShopOrderBaseFragment createShopOrderBaseFragment);
}
