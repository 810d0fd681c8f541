/*
 * Declares one method through which a component injects a ShopToolBoxFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox;

public interface ShopToolBoxFragment_GeneratedInjector {
  void injectShopToolBoxFragment(ShopToolBoxFragment shopToolBoxFragment);
}
