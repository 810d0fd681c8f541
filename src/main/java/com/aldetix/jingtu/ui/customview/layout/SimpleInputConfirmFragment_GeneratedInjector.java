/*
 * Hilt entry point used to inject the fields of SimpleInputConfirmFragment.
 */
package com.aldetix.jingtu.ui.customview.layout;

public interface SimpleInputConfirmFragment_GeneratedInjector {
  void injectSimpleInputConfirmFragment(SimpleInputConfirmFragment simpleInputConfirmFragment);
}
