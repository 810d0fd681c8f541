/*
 * Single hook that delivers injected dependencies into a UsTraitDialog instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait;

public interface UsTraitDialog_GeneratedInjector {
  void injectUsTraitDialog(UsTraitDialog usTraitDialog);
}
