/*
 * Declares one method a component implements to inject StoryItemDrawerFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail;

public interface StoryItemDrawerFragment_GeneratedInjector {
  void injectStoryItemDrawerFragment(StoryItemDrawerFragment storyItemDrawerFragment);
}
