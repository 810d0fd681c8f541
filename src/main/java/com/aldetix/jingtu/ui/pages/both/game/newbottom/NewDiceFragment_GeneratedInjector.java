/*
 * Declares the call a Dagger component uses to fill NewDiceFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.game.newbottom;

public interface NewDiceFragment_GeneratedInjector {
  void injectNewDiceFragment(NewDiceFragment newDiceFragment);
}
