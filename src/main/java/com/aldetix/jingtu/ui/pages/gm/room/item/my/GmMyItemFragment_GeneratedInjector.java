/*
 * Declares the hook an injector uses to supply a GmMyItemFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.my;

public interface GmMyItemFragment_GeneratedInjector {

  void injectGmMyItemFragment(GmMyItemFragment gmMyItemFragment);
}
