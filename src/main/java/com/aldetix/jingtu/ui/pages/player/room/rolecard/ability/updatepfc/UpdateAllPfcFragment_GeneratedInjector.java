/*
 * Declares the one method through which an UpdateAllPfcFragment has its dependencies injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc;

public interface UpdateAllPfcFragment_GeneratedInjector {
  void injectUpdateAllPfcFragment(UpdateAllPfcFragment updateAllPfcFragment);
}
