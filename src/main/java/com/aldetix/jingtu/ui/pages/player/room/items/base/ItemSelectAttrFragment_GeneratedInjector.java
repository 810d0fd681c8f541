/*
 * Declares the one method through which a component supplies an ItemSelectAttrFragment with its
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base;

public interface ItemSelectAttrFragment_GeneratedInjector {
  void injectItemSelectAttrFragment(ItemSelectAttrFragment itemSelectAttrFragment);
}
