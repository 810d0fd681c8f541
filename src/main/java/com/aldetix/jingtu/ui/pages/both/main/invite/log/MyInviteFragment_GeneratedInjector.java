/*
 * Declares the one method that injects dependencies into a MyInviteFragment instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log;

public interface MyInviteFragment_GeneratedInjector {
  void injectMyInviteFragment(MyInviteFragment myInviteFragment);
}
