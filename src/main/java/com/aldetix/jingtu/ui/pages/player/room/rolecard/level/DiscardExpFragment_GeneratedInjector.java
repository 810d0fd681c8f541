/*
 * Declares the one method a Dagger component implements to inject a DiscardExpFragment's
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level;

public interface DiscardExpFragment_GeneratedInjector {
  void injectDiscardExpFragment(DiscardExpFragment discardExpFragment);
}
