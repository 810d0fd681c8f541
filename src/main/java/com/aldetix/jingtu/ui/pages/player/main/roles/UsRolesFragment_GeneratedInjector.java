/*
 * Declares the one method through which a UsRolesFragment receives its injected dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles;

public interface UsRolesFragment_GeneratedInjector {
  void injectUsRolesFragment(UsRolesFragment usRolesFragment);
}
