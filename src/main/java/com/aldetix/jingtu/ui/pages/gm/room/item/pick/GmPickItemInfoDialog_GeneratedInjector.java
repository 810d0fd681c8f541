/*
 * Declares the hook an injector uses to supply a GmPickItemInfoDialog's dependencies.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick;

public interface GmPickItemInfoDialog_GeneratedInjector {

  void injectGmPickItemInfoDialog(GmPickItemInfoDialog gmPickItemInfoDialog);
}
