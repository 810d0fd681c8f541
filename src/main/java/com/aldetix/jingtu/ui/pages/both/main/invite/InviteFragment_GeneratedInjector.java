/*
 * Declares the one method that injects dependencies into an InviteFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite;

public interface InviteFragment_GeneratedInjector {
  void injectInviteFragment(InviteFragment inviteFragment);
}
