/*
 * Contract through which Hilt fills the injected fields of BaseAvatarDialog.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

public interface BaseAvatarDialog_GeneratedInjector {
  void injectBaseAvatarDialog(BaseAvatarDialog baseAvatarDialog);
}
