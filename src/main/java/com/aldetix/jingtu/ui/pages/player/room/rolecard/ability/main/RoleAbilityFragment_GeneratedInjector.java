/*
 * Declares the single hook that fills RoleAbilityFragment's injected members from the dependency
 * graph.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main;

public interface RoleAbilityFragment_GeneratedInjector {
  void injectRoleAbilityFragment(RoleAbilityFragment roleAbilityFragment);
}
