package com.aldetix.jingtu.ui.pages.both.selectserver;

/**
 * Hilt's fragment component implements this to fill SelectServerFragment's injected fields.
 */
public interface SelectServerFragment_GeneratedInjector {
  void injectSelectServerFragment(SelectServerFragment selectServerFragment);
}
