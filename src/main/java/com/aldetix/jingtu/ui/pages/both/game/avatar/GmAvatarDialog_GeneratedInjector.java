/*
 * Contract through which Hilt fills the injected fields of GmAvatarDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

public interface GmAvatarDialog_GeneratedInjector {
  void injectGmAvatarDialog(GmAvatarDialog gmAvatarDialog);
}
