/*
 * Declares the one method through which the dependency container fills the injected fields of a
 * GmItemStoryFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story;

public interface GmItemStoryFragment_GeneratedInjector {
  void injectGmItemStoryFragment(GmItemStoryFragment gmItemStoryFragment);
}
