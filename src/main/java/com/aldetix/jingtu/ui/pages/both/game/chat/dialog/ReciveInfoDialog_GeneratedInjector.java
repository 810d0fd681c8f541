/*
 * Declares the method a Dagger component implements to inject a ReciveInfoDialog's members.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.dialog;

public interface ReciveInfoDialog_GeneratedInjector {
  void injectReciveInfoDialog(ReciveInfoDialog reciveInfoDialog);
}
