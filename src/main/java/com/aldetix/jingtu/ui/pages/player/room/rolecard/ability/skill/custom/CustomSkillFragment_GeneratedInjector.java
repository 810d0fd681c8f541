/*
 * Declares the single hook that fills CustomSkillFragment's injected members from the dependency
 * graph.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom;

public interface CustomSkillFragment_GeneratedInjector {
  void injectCustomSkillFragment(CustomSkillFragment customSkillFragment);
}
