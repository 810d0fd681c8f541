/*
 * Hilt entry point through which BaseConfirmDialogFragment receives its field injections.
 */
package com.aldetix.jingtu.ui.customview.fragment;

public interface BaseConfirmDialogFragment_GeneratedInjector {
  void injectBaseConfirmDialogFragment(BaseConfirmDialogFragment baseConfirmDialogFragment);
}
