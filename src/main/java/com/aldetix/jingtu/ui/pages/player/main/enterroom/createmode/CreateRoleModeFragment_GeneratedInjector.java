/*
 * A Hilt component that implements this interface fills the injected fields of a
 * CreateRoleModeFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.createmode;

public interface CreateRoleModeFragment_GeneratedInjector {
  void injectCreateRoleModeFragment(CreateRoleModeFragment createRoleModeFragment);
}
