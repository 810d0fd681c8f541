/*
 * A Hilt component that implements this interface fills the injected fields of a UsGmPageFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

public interface UsGmPageFragment_GeneratedInjector {
  void injectUsGmPageFragment(UsGmPageFragment usGmPageFragment);
}
