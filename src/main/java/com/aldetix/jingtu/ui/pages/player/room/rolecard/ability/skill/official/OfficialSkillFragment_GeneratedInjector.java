/*
 * Declares the one method through which an OfficialSkillFragment has its dependencies injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official;

public interface OfficialSkillFragment_GeneratedInjector {
  void injectOfficialSkillFragment(OfficialSkillFragment officialSkillFragment);
}
