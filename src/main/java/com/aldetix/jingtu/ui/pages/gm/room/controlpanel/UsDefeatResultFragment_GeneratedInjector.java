/*
 * Hilt fills UsDefeatResultFragment's injected members through this single method.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

public interface UsDefeatResultFragment_GeneratedInjector {
  void injectUsDefeatResultFragment(UsDefeatResultFragment usDefeatResultFragment);
}
