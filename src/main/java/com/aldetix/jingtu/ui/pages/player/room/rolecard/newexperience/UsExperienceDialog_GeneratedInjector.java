/*
 * Declares the one method a Dagger component implements to inject a UsExperienceDialog's
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience;

public interface UsExperienceDialog_GeneratedInjector {
  void injectUsExperienceDialog(UsExperienceDialog usExperienceDialog);
}
