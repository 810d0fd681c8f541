/*
 * Declares one method that injects dependencies into a UsHomeLocationDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

public interface UsHomeLocationDialog_GeneratedInjector {
  void injectUsHomeLocationDialog(UsHomeLocationDialog usHomeLocationDialog);
}
