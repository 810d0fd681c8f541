/*
 * Declares the hook a Hilt component uses to inject dependencies into a UsPickItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick;

public interface UsPickItemInfoDialog_GeneratedInjector {
  void injectUsPickItemInfoDialog(UsPickItemInfoDialog usPickItemInfoDialog);
}
