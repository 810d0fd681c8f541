/*
 * Declares the Hilt entry method that injects dependencies into a ChatLinkShowItemDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo;

public interface ChatLinkShowItemDialog_GeneratedInjector {
  void injectChatLinkShowItemDialog(ChatLinkShowItemDialog chatLinkShowItemDialog);
}
