/*
 * Declares one method a component implements to inject GmWorkColorExplainDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder;

public interface GmWorkColorExplainDialog_GeneratedInjector {
  void injectGmWorkColorExplainDialog(GmWorkColorExplainDialog gmWorkColorExplainDialog);
}
