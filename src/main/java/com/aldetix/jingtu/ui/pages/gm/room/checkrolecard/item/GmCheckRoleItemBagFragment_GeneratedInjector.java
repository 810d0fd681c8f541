/*
 * Declares a single injection entry point that takes a GmCheckRoleItemBagFragment instance.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item;

public interface GmCheckRoleItemBagFragment_GeneratedInjector {
  void injectGmCheckRoleItemBagFragment(GmCheckRoleItemBagFragment gmCheckRoleItemBagFragment);
}
