/*
 * Declares the single hook that fills UpdateAllAttrFragment's injected members from the dependency
 * graph.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr;

public interface UpdateAllAttrFragment_GeneratedInjector {
  void injectUpdateAllAttrFragment(UpdateAllAttrFragment updateAllAttrFragment);
}
