/*
 * Declares the hook an injector uses to supply a GmItemPickMultSelectFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick;

public interface GmItemPickMultSelectFragment_GeneratedInjector {

  void injectGmItemPickMultSelectFragment(GmItemPickMultSelectFragment gmItemPickMultSelectFragment);
}
