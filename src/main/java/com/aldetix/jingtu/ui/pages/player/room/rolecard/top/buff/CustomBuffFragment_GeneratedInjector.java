/*
 * Declares the single method a Hilt component calls to inject a CustomBuffFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff;

public interface CustomBuffFragment_GeneratedInjector {
  void injectCustomBuffFragment(CustomBuffFragment customBuffFragment);
}
