/*
 * Declares the method through which the Hilt component injects fields into a UsDiceFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.dice;

public interface UsDiceFragment_GeneratedInjector {
  void injectUsDiceFragment(UsDiceFragment usDiceFragment);
}
