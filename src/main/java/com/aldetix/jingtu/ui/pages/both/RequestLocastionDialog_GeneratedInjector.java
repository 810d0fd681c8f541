/*
 * Declares one method through which an implementing component fills the injected members of a
 * RequestLocastionDialog.
 */
package com.aldetix.jingtu.ui.pages.both;

public interface RequestLocastionDialog_GeneratedInjector {
  void injectRequestLocastionDialog(RequestLocastionDialog dialog);
}
