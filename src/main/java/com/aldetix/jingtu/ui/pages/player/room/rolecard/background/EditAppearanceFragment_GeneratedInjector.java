/*
 * Declares the one method through which an EditAppearanceFragment has its dependencies injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background;

public interface EditAppearanceFragment_GeneratedInjector {
  void injectEditAppearanceFragment(EditAppearanceFragment editAppearanceFragment);
}
