/*
 * Declares the method that injects dependencies into an InviteCodeCopyFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy;

public interface InviteCodeCopyFragment_GeneratedInjector {
  void injectInviteCodeCopyFragment(InviteCodeCopyFragment fragment);
}
