package com.aldetix.jingtu.ui.pages.both.game.setting;

/**
 * Declares one method that takes a UsNewGameSettingMenuDialog so its dependencies can be injected.
 */
public interface UsNewGameSettingMenuDialog_GeneratedInjector {
  void injectUsNewGameSettingMenuDialog(UsNewGameSettingMenuDialog usNewGameSettingMenuDialog);
}
