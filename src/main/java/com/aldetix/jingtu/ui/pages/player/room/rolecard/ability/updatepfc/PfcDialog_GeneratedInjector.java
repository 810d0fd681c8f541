/*
 * Declares the one method through which a PfcDialog has its dependencies injected.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc;

public interface PfcDialog_GeneratedInjector {
  void injectPfcDialog(PfcDialog pfcDialog);
}
