/*
 * Declares the method that injects dependencies into an InviteCodeAllUsedFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.allused;

public interface InviteCodeAllUsedFragment_GeneratedInjector {
  void injectInviteCodeAllUsedFragment(InviteCodeAllUsedFragment fragment);
}
