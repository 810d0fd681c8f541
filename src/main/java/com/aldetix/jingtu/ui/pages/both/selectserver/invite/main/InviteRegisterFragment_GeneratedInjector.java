/*
 * Declares the method that injects dependencies into an InviteRegisterFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.main;

public interface InviteRegisterFragment_GeneratedInjector {
  void injectInviteRegisterFragment(InviteRegisterFragment fragment);
}
