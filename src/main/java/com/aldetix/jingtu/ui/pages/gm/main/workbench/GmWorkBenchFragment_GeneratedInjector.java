/*
 * Declares one method a component implements to inject GmWorkBenchFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench;

public interface GmWorkBenchFragment_GeneratedInjector {
  void injectGmWorkBenchFragment(GmWorkBenchFragment gmWorkBenchFragment);
}
