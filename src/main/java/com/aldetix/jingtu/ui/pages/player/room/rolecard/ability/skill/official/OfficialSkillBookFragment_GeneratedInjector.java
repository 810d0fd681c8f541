/*
 * Declares the one method through which an OfficialSkillBookFragment instance has its dependencies
 * injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official;

public interface OfficialSkillBookFragment_GeneratedInjector {
  void injectOfficialSkillBookFragment(OfficialSkillBookFragment officialSkillBookFragment);
}
