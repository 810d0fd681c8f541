/*
 * A Hilt component that implements this interface fills the injected fields of a
 * UsGmPageGmInfoFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

public interface UsGmPageGmInfoFragment_GeneratedInjector {
  void injectUsGmPageGmInfoFragment(UsGmPageGmInfoFragment usGmPageGmInfoFragment);
}
