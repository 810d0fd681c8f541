/*
 * Declares the one method through which an OfficialSkillDialog has its dependencies injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official;

public interface OfficialSkillDialog_GeneratedInjector {
  void injectOfficialSkillDialog(OfficialSkillDialog officialSkillDialog);
}
