/*
 * Declares the method Hilt calls to inject dependencies into a GmWorkPlanInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan;

public interface GmWorkPlanInfoDialog_GeneratedInjector {
  void injectGmWorkPlanInfoDialog(GmWorkPlanInfoDialog gmWorkPlanInfoDialog);
}
