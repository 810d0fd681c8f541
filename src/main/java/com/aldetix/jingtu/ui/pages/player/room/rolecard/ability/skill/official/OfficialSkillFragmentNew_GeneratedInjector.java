/*
 * Declares the one method through which an OfficialSkillFragmentNew instance has its dependencies
 * injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official;

public interface OfficialSkillFragmentNew_GeneratedInjector {
  void injectOfficialSkillFragmentNew(OfficialSkillFragmentNew officialSkillFragmentNew);
}
