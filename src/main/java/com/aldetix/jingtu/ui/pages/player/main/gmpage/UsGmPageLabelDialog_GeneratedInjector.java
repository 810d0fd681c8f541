/*
 * A Hilt component that implements this interface fills the injected fields of a
 * UsGmPageLabelDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

public interface UsGmPageLabelDialog_GeneratedInjector {
  void injectUsGmPageLabelDialog(UsGmPageLabelDialog usGmPageLabelDialog);
}
