package com.aldetix.jingtu.ui.pages.player.room.rolecard.main;

/**
 * Entry point the Hilt component implements to inject RoleCardFragment's fields.
 */
public interface RoleCardFragment_GeneratedInjector {
  void injectRoleCardFragment(RoleCardFragment roleCardFragment);
}
