/*
 * Declares one method a component implements to inject StoryLinkFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail.link;

public interface StoryLinkFragment_GeneratedInjector {
  void injectStoryLinkFragment(StoryLinkFragment storyLinkFragment);
}
