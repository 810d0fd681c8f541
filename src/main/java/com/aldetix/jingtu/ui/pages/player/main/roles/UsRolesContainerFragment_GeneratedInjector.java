/*
 * Declares the one method through which a UsRolesContainerFragment receives its injected
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles;

public interface UsRolesContainerFragment_GeneratedInjector {
  void injectUsRolesContainerFragment(UsRolesContainerFragment usRolesContainerFragment);
}
