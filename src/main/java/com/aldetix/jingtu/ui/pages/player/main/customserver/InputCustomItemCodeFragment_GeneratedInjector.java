/*
 * Declares a single method that injects dependencies into a given InputCustomItemCodeFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver;

public interface InputCustomItemCodeFragment_GeneratedInjector {
  void injectInputCustomItemCodeFragment(InputCustomItemCodeFragment inputCustomItemCodeFragment);
}
