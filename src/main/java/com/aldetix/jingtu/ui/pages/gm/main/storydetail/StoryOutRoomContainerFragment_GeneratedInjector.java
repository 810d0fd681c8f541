/*
 * Declares one method a component implements to inject StoryOutRoomContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail;

public interface StoryOutRoomContainerFragment_GeneratedInjector {
  void injectStoryOutRoomContainerFragment(StoryOutRoomContainerFragment storyOutRoomContainerFragment);
}
