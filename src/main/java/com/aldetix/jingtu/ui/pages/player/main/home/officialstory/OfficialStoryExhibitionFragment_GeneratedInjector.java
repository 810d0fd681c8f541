/*
 * Declares one method that injects dependencies into an OfficialStoryExhibitionFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface OfficialStoryExhibitionFragment_GeneratedInjector {
  void injectOfficialStoryExhibitionFragment(
      OfficialStoryExhibitionFragment officialStoryExhibitionFragment);
}
