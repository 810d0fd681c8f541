/*
 * Declares the one method a component uses to inject a PaySuccessDialogFragment.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support;

public interface PaySuccessDialogFragment_GeneratedInjector {
  void injectPaySuccessDialogFragment(PaySuccessDialogFragment paySuccessDialogFragment);
}
