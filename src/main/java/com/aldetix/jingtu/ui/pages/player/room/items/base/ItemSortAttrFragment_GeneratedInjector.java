/*
 * Declares the one method through which a component supplies an ItemSortAttrFragment with its
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base;

public interface ItemSortAttrFragment_GeneratedInjector {
  void injectItemSortAttrFragment(ItemSortAttrFragment itemSortAttrFragment);
}
