/*
 * Declares the single hook that fills GmSkillDialog's injected members from the dependency graph.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill;

public interface GmSkillDialog_GeneratedInjector {
  void injectGmSkillDialog(GmSkillDialog gmSkillDialog);
}
