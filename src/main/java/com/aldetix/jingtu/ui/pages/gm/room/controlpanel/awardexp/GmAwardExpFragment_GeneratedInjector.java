/*
 * Declares the hook through which Hilt injects fields into GmAwardExpFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp;

public interface GmAwardExpFragment_GeneratedInjector {
  void injectGmAwardExpFragment(GmAwardExpFragment gmAwardExpFragment);
}
