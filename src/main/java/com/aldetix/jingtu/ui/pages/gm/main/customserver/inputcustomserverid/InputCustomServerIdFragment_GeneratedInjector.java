/*
 * Declares the one method a Hilt-generated component calls to inject InputCustomServerIdFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid;

public interface InputCustomServerIdFragment_GeneratedInjector {
  void injectInputCustomServerIdFragment(InputCustomServerIdFragment inputCustomServerIdFragment);
}
