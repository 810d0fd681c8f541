/*
 * A one-method contract that takes an AllStoryFragment and returns nothing.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory;

public interface AllStoryFragment_GeneratedInjector {
  void injectAllStoryFragment(AllStoryFragment allStoryFragment);
}
