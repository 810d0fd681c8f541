/*
 * Declares one method that injects dependencies into an OfficialStoryExhibitionFragmentBak
 * instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface OfficialStoryExhibitionFragmentBak_GeneratedInjector {
  void injectOfficialStoryExhibitionFragmentBak(
      OfficialStoryExhibitionFragmentBak officialStoryExhibitionFragmentBak);
}
