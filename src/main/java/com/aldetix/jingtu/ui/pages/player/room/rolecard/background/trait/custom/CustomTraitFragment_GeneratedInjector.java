/*
 * Single hook that delivers injected dependencies into a CustomTraitFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom;

public interface CustomTraitFragment_GeneratedInjector {
  void injectCustomTraitFragment(CustomTraitFragment customTraitFragment);
}
