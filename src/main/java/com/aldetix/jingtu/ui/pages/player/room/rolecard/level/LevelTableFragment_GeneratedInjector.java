/*
 * Declares the one method a Dagger component implements to inject a LevelTableFragment's
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level;

public interface LevelTableFragment_GeneratedInjector {
  void injectLevelTableFragment(LevelTableFragment levelTableFragment);
}
