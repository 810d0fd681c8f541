/*
 * Declares the single method a Hilt component calls to inject a RoleCardTopByAiFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top;

public interface RoleCardTopByAiFragment_GeneratedInjector {
  void injectRoleCardTopByAiFragment(RoleCardTopByAiFragment roleCardTopByAiFragment);
}
