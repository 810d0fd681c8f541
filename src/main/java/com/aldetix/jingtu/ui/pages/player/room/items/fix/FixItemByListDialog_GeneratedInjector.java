/*
 * Declares the hook a Hilt component uses to inject dependencies into a FixItemByListDialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix;

public interface FixItemByListDialog_GeneratedInjector {
  void injectFixItemByListDialog(FixItemByListDialog fixItemByListDialog);
}
