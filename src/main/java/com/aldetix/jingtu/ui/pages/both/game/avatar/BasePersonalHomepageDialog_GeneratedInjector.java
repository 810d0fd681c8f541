/*
 * Contract through which Hilt fills the injected fields of BasePersonalHomepageDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

public interface BasePersonalHomepageDialog_GeneratedInjector {
  void injectBasePersonalHomepageDialog(BasePersonalHomepageDialog basePersonalHomepageDialog);
}
