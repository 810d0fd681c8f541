/*
 * Declares the one method a Dagger component implements to inject an ExpTableFragment's
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level;

public interface ExpTableFragment_GeneratedInjector {
  void injectExpTableFragment(ExpTableFragment expTableFragment);
}
