/*
 * Declares one method that takes a BaseGameSettingMenuDialog so its dependencies can be injected.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting;

public interface BaseGameSettingMenuDialog_GeneratedInjector {
  void injectBaseGameSettingMenuDialog(BaseGameSettingMenuDialog baseGameSettingMenuDialog);
}
