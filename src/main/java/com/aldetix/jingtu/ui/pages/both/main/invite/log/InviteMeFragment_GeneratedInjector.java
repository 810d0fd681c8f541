/*
 * Declares the one method that injects dependencies into an InviteMeFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log;

public interface InviteMeFragment_GeneratedInjector {
  void injectInviteMeFragment(InviteMeFragment inviteMeFragment);
}
