/*
 * Hilt entry point used to inject the fields of SimpleXConfirmFragment.
 */
package com.aldetix.jingtu.ui.customview.layout;

public interface SimpleXConfirmFragment_GeneratedInjector {
  void injectSimpleXConfirmFragment(SimpleXConfirmFragment simpleXConfirmFragment);
}
