/*
 * Declares the method Hilt calls to inject dependencies into a GmWorkOrderUserDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.userdialog;

public interface GmWorkOrderUserDialog_GeneratedInjector {
  void injectGmWorkOrderUserDialog(GmWorkOrderUserDialog gmWorkOrderUserDialog);
}
