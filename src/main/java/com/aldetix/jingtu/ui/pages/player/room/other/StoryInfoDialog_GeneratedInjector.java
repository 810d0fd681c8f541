/*
 * Declares the single method through which Hilt supplies dependencies to a StoryInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.other;

public interface StoryInfoDialog_GeneratedInjector {
  void injectStoryInfoDialog(StoryInfoDialog storyInfoDialog);
}
