/*
 * Declares one method a component implements to inject StoryChapterDrawerFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail;

public interface StoryChapterDrawerFragment_GeneratedInjector {
  void injectStoryChapterDrawerFragment(StoryChapterDrawerFragment storyChapterDrawerFragment);
}
