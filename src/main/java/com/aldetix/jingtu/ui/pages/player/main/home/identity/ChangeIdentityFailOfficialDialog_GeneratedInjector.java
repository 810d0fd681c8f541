/*
 * Declares one method that injects dependencies into a ChangeIdentityFailOfficialDialog instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity;

public interface ChangeIdentityFailOfficialDialog_GeneratedInjector {
  void injectChangeIdentityFailOfficialDialog(
      ChangeIdentityFailOfficialDialog changeIdentityFailOfficialDialog);
}
