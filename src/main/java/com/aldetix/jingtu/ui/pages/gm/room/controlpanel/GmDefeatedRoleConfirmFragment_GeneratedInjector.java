/*
 * Hilt fills GmDefeatedRoleConfirmFragment's injected members through this single method.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

public interface GmDefeatedRoleConfirmFragment_GeneratedInjector {
  void injectGmDefeatedRoleConfirmFragment(GmDefeatedRoleConfirmFragment gmDefeatedRoleConfirmFragment);
}
