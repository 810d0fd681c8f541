/*
 * Declares one method through which a component injects a ShieldUsersFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist;

public interface ShieldUsersFragment_GeneratedInjector {
  void injectShieldUsersFragment(ShieldUsersFragment shieldUsersFragment);
}
