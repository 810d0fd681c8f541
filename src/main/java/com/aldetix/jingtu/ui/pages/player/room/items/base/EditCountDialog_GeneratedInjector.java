/*
 * Declares the one method through which a component supplies an EditCountDialog with its
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base;

public interface EditCountDialog_GeneratedInjector {
  void injectEditCountDialog(EditCountDialog editCountDialog);
}
