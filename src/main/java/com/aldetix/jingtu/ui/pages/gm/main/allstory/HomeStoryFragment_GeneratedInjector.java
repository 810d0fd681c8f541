/*
 * A one-method contract that takes a HomeStoryFragment and returns nothing.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory;

public interface HomeStoryFragment_GeneratedInjector {
  void injectHomeStoryFragment(HomeStoryFragment homeStoryFragment);
}
