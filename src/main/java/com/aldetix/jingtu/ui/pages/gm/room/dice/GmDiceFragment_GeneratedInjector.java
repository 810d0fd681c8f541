/*
 * Declares the hook through which Hilt injects fields into GmDiceFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice;

public interface GmDiceFragment_GeneratedInjector {
  void injectGmDiceFragment(GmDiceFragment gmDiceFragment);
}
