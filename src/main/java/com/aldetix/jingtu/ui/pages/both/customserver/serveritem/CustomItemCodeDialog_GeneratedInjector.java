/*
 * Declares one injection entry point that fills a CustomItemCodeDialog's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem;

public interface CustomItemCodeDialog_GeneratedInjector {
  void injectCustomItemCodeDialog(CustomItemCodeDialog customItemCodeDialog);
}
