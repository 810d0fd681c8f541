/*
 * Declares the one method through which a ChatLinkShowSkillDialog has its dependencies injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official;

public interface ChatLinkShowSkillDialog_GeneratedInjector {
  void injectChatLinkShowSkillDialog(ChatLinkShowSkillDialog chatLinkShowSkillDialog);
}
