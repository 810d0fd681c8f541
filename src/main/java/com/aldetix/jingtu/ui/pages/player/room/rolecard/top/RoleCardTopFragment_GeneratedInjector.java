/*
 * Declares the single method a Hilt component calls to inject a RoleCardTopFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top;

public interface RoleCardTopFragment_GeneratedInjector {
  void injectRoleCardTopFragment(RoleCardTopFragment roleCardTopFragment);
}
