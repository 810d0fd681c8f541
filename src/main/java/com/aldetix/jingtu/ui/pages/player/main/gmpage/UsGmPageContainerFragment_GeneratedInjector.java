/*
 * A Hilt component that implements this interface fills the injected fields of a
 * UsGmPageContainerFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage;

public interface UsGmPageContainerFragment_GeneratedInjector {
  void injectUsGmPageContainerFragment(UsGmPageContainerFragment usGmPageContainerFragment);
}
