/*
 * Declares the method through which Hilt's component injects dependencies into a
 * UserBagItemsInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag;

public interface UserBagItemsInfoDialog_GeneratedInjector {
  void injectUserBagItemsInfoDialog(UserBagItemsInfoDialog UserBagItemsInfoDialog);
}
