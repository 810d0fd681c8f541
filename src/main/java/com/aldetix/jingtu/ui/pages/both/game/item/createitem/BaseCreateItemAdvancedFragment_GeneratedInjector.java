/*
 * Declares the method a Dagger component implements to inject a BaseCreateItemAdvancedFragment's
 * members.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem;

public interface BaseCreateItemAdvancedFragment_GeneratedInjector {
  void injectBaseCreateItemAdvancedFragment(
      BaseCreateItemAdvancedFragment baseCreateItemAdvancedFragment);
}
