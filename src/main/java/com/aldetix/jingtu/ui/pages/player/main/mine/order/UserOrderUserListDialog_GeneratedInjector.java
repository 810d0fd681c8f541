/*
 * Declares the one method a Dagger component uses to inject UserOrderUserListDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order;

public interface UserOrderUserListDialog_GeneratedInjector {
  void injectUserOrderUserListDialog(UserOrderUserListDialog userOrderUserListDialog);
}
