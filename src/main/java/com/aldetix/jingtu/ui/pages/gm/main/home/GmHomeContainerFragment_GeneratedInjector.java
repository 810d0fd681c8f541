/*
 * Declares the method a Hilt-generated component calls to inject GmHomeContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.home;

public interface GmHomeContainerFragment_GeneratedInjector {
  void injectGmHomeContainerFragment(GmHomeContainerFragment gmHomeContainerFragment);
}
