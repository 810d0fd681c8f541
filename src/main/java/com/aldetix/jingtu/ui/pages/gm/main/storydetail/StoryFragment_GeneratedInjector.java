/*
 * Declares one method a component implements to inject StoryFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}
