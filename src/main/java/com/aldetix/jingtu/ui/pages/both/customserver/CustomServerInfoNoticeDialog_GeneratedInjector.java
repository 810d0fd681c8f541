/*
 * Lets an implementing component inject members into an existing CustomServerInfoNoticeDialog
 * instance.
 */
package com.aldetix.jingtu.ui.pages.both.customserver;

public interface CustomServerInfoNoticeDialog_GeneratedInjector {
  void injectCustomServerInfoNoticeDialog(
      CustomServerInfoNoticeDialog customServerInfoNoticeDialog);
}
