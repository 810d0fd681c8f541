/*
 * Declares the one method a Hilt-generated component calls to inject
 * ConfirmCustomServerInfoFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo;

public interface ConfirmCustomServerInfoFragment_GeneratedInjector {
  void injectConfirmCustomServerInfoFragment(
      ConfirmCustomServerInfoFragment confirmCustomServerInfoFragment);
}
