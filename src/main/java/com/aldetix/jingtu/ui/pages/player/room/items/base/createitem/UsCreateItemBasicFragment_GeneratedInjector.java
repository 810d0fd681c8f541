/*
 * Declares the one method through which a component supplies an UsCreateItemBasicFragment with its
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem;

public interface UsCreateItemBasicFragment_GeneratedInjector {
  void injectUsCreateItemBasicFragment(UsCreateItemBasicFragment usCreateItemBasicFragment);
}
