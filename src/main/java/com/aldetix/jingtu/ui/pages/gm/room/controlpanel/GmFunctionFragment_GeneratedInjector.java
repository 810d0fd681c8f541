/*
 * Hilt fills GmFunctionFragment's injected members through this single method.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

public interface GmFunctionFragment_GeneratedInjector {
  void injectGmFunctionFragment(GmFunctionFragment gmFunctionFragment);
}
