/*
 * Declares the method through which Hilt injects a UsItemInfoBagToSubmitDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag;

public interface UsItemInfoBagToSubmitDialog_GeneratedInjector {
  void injectUsItemInfoBagToSubmitDialog(UsItemInfoBagToSubmitDialog usItemInfoBagToSubmitDialog);
}
