/*
 * Lets the dependency graph inject fields into a given DataModItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.both.data.item;

public interface DataModItemInfoDialog_GeneratedInjector {
  void injectDataModItemInfoDialog(DataModItemInfoDialog dataModItemInfoDialog);
}
