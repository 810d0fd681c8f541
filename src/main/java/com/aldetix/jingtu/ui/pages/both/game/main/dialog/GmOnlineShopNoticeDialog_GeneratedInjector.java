package com.aldetix.jingtu.ui.pages.both.game.main.dialog;

/**
 * Declares the one method a Dagger component uses to inject GmOnlineShopNoticeDialog.
 */
public interface GmOnlineShopNoticeDialog_GeneratedInjector {
  void injectGmOnlineShopNoticeDialog(GmOnlineShopNoticeDialog gmOnlineShopNoticeDialog);
}
