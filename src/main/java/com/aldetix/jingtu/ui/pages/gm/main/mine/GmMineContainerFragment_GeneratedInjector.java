/*
 * Declares the method a Hilt-generated component calls to inject GmMineContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine;

public interface GmMineContainerFragment_GeneratedInjector {
  void injectGmMineContainerFragment(GmMineContainerFragment gmMineContainerFragment);
}
