/*
 * Declares the one method that injects dependencies into an InviteChuxinbaoxiaDialog instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite;

public interface InviteChuxinbaoxiaDialog_GeneratedInjector {
  void injectInviteChuxinbaoxiaDialog(InviteChuxinbaoxiaDialog inviteChuxinbaoxiaDialog);
}
