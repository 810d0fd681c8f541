/*
 * Declares the one method a Dagger component implements to inject an ExperienceDecsPopup's
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience;

public interface ExperienceDecsPopup_GeneratedInjector {
  void injectExperienceDecsPopup(ExperienceDecsPopup experienceDecsPopup);
}
