/*
 * Declares the one method that injects dependencies into an IviteDescDialog instance.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite;

public interface IviteDescDialog_GeneratedInjector {
  void injectIviteDescDialog(IviteDescDialog iviteDescDialog);
}
