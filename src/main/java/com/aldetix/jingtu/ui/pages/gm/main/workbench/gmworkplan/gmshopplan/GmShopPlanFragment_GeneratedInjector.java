/*
 * Declares the method Hilt calls to inject dependencies into a GmShopPlanFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan;

public interface GmShopPlanFragment_GeneratedInjector {
  void injectGmShopPlanFragment(GmShopPlanFragment gmShopPlanFragment);
}
