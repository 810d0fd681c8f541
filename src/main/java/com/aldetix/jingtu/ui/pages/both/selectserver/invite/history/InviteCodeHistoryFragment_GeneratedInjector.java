/*
 * Declares the method that injects dependencies into an InviteCodeHistoryFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.history;

public interface InviteCodeHistoryFragment_GeneratedInjector {
  void injectInviteCodeHistoryFragment(InviteCodeHistoryFragment fragment);
}
