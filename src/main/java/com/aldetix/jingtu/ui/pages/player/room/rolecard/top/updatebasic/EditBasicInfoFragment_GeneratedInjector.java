/*
 * Declares the hook through which Hilt injects dependencies into EditBasicInfoFragment instances.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic;

public interface EditBasicInfoFragment_GeneratedInjector {
  void injectEditBasicInfoFragment(EditBasicInfoFragment editBasicInfoFragment);
}
