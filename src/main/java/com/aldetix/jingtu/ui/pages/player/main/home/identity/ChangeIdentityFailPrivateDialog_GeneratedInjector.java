/*
 * Declares one method that injects dependencies into a ChangeIdentityFailPrivateDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity;

public interface ChangeIdentityFailPrivateDialog_GeneratedInjector {
  void injectChangeIdentityFailPrivateDialog(
      ChangeIdentityFailPrivateDialog changeIdentityFailPrivateDialog);
}
