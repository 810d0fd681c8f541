/*
 * Hilt fills GmCheckRoleCardTopFragment's injected members through this single method when the
 * fragment attaches.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top;

public interface GmCheckRoleCardTopFragment_GeneratedInjector {
  void injectGmCheckRoleCardTopFragment(GmCheckRoleCardTopFragment gmCheckRoleCardTopFragment);
}
