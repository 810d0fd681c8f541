/*
 * A Hilt component that implements this interface fills the injected fields of a UsGmInfoFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo;

public interface UsGmInfoFragment_GeneratedInjector {
  void injectUsGmInfoFragment(UsGmInfoFragment usGmInfoFragment);
}
