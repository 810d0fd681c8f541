/*
 * Hilt calls this to fill the injected members of GmStoryPlanFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan;

public interface GmStoryPlanFragment_GeneratedInjector {
  void injectGmStoryPlanFragment(GmStoryPlanFragment gmStoryPlanFragment);
}
