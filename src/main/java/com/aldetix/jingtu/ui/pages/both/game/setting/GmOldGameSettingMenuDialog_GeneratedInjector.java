package com.aldetix.jingtu.ui.pages.both.game.setting;

/**
 * Declares one method that takes a GmOldGameSettingMenuDialog so its dependencies can be injected.
 */
public interface GmOldGameSettingMenuDialog_GeneratedInjector {
  void injectGmOldGameSettingMenuDialog(GmOldGameSettingMenuDialog gmOldGameSettingMenuDialog);
}
