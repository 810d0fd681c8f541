/*
 * Declares one method through which a component injects a ServerSelectionDialog's dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.selection;

public interface ServerSelectionDialog_GeneratedInjector {
  void injectServerSelectionDialog(ServerSelectionDialog serverSelectionDialog);
}
