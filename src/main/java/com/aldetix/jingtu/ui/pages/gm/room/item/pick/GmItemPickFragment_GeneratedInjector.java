/*
 * Declares the hook an injector uses to supply a GmItemPickFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick;

public interface GmItemPickFragment_GeneratedInjector {

  void injectGmItemPickFragment(GmItemPickFragment gmItemPickFragment);
}
