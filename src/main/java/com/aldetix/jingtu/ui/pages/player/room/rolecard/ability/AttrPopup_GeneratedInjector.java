/*
 * Declares the single hook that fills AttrPopup's injected members from the dependency graph.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability;

public interface AttrPopup_GeneratedInjector {
  void injectAttrPopup(AttrPopup attrPopup);
}
