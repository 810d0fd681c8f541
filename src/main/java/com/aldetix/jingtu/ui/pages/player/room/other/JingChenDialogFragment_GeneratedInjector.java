/*
 * Declares the single method through which Hilt supplies dependencies to a JingChenDialogFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.other;

public interface JingChenDialogFragment_GeneratedInjector {
  void injectJingChenDialogFragment(JingChenDialogFragment jingChenDialogFragment);
}
