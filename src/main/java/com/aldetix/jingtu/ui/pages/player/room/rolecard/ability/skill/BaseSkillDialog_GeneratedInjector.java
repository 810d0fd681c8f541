/*
 * Declares the single hook that fills BaseSkillDialog's injected members from the dependency
 * graph.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill;

public interface BaseSkillDialog_GeneratedInjector {
  void injectBaseSkillDialog(BaseSkillDialog baseSkillDialog);
}
