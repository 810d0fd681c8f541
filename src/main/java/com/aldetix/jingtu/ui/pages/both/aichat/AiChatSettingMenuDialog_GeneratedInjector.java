/*
 * Declares one method through which an implementing component fills the injected members of an
 * AiChatSettingMenuDialog.
 */
package com.aldetix.jingtu.ui.pages.both.aichat;

public interface AiChatSettingMenuDialog_GeneratedInjector {
  void injectAiChatSettingMenuDialog(AiChatSettingMenuDialog dialog);
}
