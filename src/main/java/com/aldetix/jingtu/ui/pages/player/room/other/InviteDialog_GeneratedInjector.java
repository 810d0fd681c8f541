/*
 * Declares the single method through which Hilt supplies dependencies to an InviteDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.other;

public interface InviteDialog_GeneratedInjector {
  void injectInviteDialog(InviteDialog inviteDialog);
}
