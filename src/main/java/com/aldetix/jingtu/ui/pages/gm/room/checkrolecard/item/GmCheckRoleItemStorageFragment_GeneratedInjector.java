/*
 * Declares a single injection entry point that takes a GmCheckRoleItemStorageFragment instance.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item;

public interface GmCheckRoleItemStorageFragment_GeneratedInjector {
  void injectGmCheckRoleItemStorageFragment(
      GmCheckRoleItemStorageFragment gmCheckRoleItemStorageFragment);
}
