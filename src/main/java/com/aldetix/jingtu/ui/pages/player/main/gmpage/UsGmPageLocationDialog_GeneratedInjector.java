/*
 * A Hilt component that implements this interface fills the injected fields of a
 * UsGmPageLocationDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

public interface UsGmPageLocationDialog_GeneratedInjector {
  void injectUsGmPageLocationDialog(UsGmPageLocationDialog usGmPageLocationDialog);
}
