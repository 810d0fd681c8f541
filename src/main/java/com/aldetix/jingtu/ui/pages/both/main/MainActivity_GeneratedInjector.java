/*
 * Declares one method through which a MainActivity receives its injected dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
