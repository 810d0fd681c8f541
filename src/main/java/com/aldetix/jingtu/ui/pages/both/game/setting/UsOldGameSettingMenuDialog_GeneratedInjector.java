package com.aldetix.jingtu.ui.pages.both.game.setting;

/**
 * Declares one method that takes a UsOldGameSettingMenuDialog so its dependencies can be injected.
 */
public interface UsOldGameSettingMenuDialog_GeneratedInjector {
  void injectUsOldGameSettingMenuDialog(UsOldGameSettingMenuDialog usOldGameSettingMenuDialog);
}
