/*
 * Declares a single injection entry point that takes a GmRoleCardFragment instance.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main;

public interface GmRoleCardFragment_GeneratedInjector {
  void injectGmRoleCardFragment(GmRoleCardFragment gmRoleCardFragment);
}
