/*
 * Declares the one method through which a HomeCreateRoleFragment receives its injected
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole;

public interface HomeCreateRoleFragment_GeneratedInjector {
  void injectHomeCreateRoleFragment(HomeCreateRoleFragment homeCreateRoleFragment);
}
