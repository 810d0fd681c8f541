/*
 * Declares one method through which a component injects a SettingFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
