/*
 * Contract that Hilt's component implements to fill GameActivity's injected fields.
 */
package com.aldetix.jingtu.ui.pages.both.game;

public interface GameActivity_GeneratedInjector {
  void injectGameActivity(GameActivity gameActivity);
}
