/*
 * Declares the single method a Hilt component calls to inject a BuffDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff;

public interface BuffDialog_GeneratedInjector {
  void injectBuffDialog(BuffDialog buffDialog);
}
