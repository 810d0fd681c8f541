/*
 * Declares the one method through which the dependency container fills the injected fields of a
 * GmStoryItemInfoDialog.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story;

public interface GmStoryItemInfoDialog_GeneratedInjector {
  void injectGmStoryItemInfoDialog(GmStoryItemInfoDialog gmStoryItemInfoDialog);
}
