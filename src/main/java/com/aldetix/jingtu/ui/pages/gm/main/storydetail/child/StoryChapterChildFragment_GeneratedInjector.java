/*
 * Declares one method a component implements to inject StoryChapterChildFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail.child;

public interface StoryChapterChildFragment_GeneratedInjector {
  void injectStoryChapterChildFragment(StoryChapterChildFragment storyChapterChildFragment);
}
