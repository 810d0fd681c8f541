/*
 * Declares the one method a component uses to inject a PayOptionsPopup.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

public interface PayOptionsPopup_GeneratedInjector {
  void injectPayOptionsPopup(PayOptionsPopup payOptionsPopup);
}
