/*
 * Hilt fills GmSelectDefeatedRoleFragment's injected members through this single method.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

public interface GmSelectDefeatedRoleFragment_GeneratedInjector {
  void injectGmSelectDefeatedRoleFragment(
      GmSelectDefeatedRoleFragment gmSelectDefeatedRoleFragment);
}
