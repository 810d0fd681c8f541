/*
 * Declares one method a component implements to inject GmWorkOrderFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder;

public interface GmWorkOrderFragment_GeneratedInjector {
  void injectGmWorkOrderFragment(GmWorkOrderFragment gmWorkOrderFragment);
}
