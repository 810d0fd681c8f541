/*
 * Declares one method that injects dependencies into an OfficialStoryDetailDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

public interface OfficialStoryDetailDialog_GeneratedInjector {
  void injectOfficialStoryDetailDialog(OfficialStoryDetailDialog officialStoryDetailDialog);
}
