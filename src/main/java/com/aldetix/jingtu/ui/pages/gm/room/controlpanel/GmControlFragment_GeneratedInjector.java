/*
 * Hilt fills GmControlFragment's injected members through this single method.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

public interface GmControlFragment_GeneratedInjector {
  void injectGmControlFragment(GmControlFragment gmControlFragment);
}
