/*
 * Declares one method that injects dependencies into an OfficialStoryDetailFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface OfficialStoryDetailFragment_GeneratedInjector {
  void injectOfficialStoryDetailFragment(OfficialStoryDetailFragment officialStoryDetailFragment);
}
