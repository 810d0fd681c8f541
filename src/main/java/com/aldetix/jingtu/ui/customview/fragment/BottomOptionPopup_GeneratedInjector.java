/*
 * Hilt entry point used to inject the fields of BottomOptionPopup.
 */
package com.aldetix.jingtu.ui.customview.fragment;

public interface BottomOptionPopup_GeneratedInjector {
  void injectBottomOptionPopup(BottomOptionPopup bottomOptionPopup);
}
