/*
 * Declares the one method a Dagger component implements to inject an EditExperienceFragment's
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience;

public interface EditExperienceFragment_GeneratedInjector {
  void injectEditExperienceFragment(EditExperienceFragment editExperienceFragment);
}
