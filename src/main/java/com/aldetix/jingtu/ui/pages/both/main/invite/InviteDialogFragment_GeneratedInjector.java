/*
 * Declares the one method that injects dependencies into an InviteDialogFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite;

public interface InviteDialogFragment_GeneratedInjector {
  void injectInviteDialogFragment(InviteDialogFragment inviteDialogFragment);
}
