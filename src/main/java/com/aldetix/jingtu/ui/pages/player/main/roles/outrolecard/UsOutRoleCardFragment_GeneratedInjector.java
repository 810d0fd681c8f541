/*
 * Lets the dependency graph inject fields into a UsOutRoleCardFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard;

public interface UsOutRoleCardFragment_GeneratedInjector {
  void injectUsOutRoleCardFragment(UsOutRoleCardFragment usOutRoleCardFragment);
}
