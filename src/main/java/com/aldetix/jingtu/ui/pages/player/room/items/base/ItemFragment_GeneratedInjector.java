/*
 * Declares the one method through which a component supplies an ItemFragment with its
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base;

public interface ItemFragment_GeneratedInjector {
  void injectItemFragment(ItemFragment itemFragment);
}
