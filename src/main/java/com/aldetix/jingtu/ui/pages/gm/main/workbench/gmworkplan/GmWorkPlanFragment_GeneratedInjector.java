/*
 * Declares the method Hilt calls to inject dependencies into a GmWorkPlanFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan;

public interface GmWorkPlanFragment_GeneratedInjector {
  void injectGmWorkPlanFragment(GmWorkPlanFragment gmWorkPlanFragment);
}
