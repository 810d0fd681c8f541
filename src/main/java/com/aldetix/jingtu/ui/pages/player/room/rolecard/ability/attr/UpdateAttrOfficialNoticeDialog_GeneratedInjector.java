/*
 * Declares the single hook that fills UpdateAttrOfficialNoticeDialog's injected members from the
 * dependency graph.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr;

public interface UpdateAttrOfficialNoticeDialog_GeneratedInjector {
  void injectUpdateAttrOfficialNoticeDialog(
      UpdateAttrOfficialNoticeDialog updateAttrOfficialNoticeDialog);
}
