/*
 * Lets an implementing component inject members into an existing BaseCustomServerFragment.
 */
package com.aldetix.jingtu.ui.pages.both.customserver;

public interface BaseCustomServerFragment_GeneratedInjector {
  void injectBaseCustomServerFragment(BaseCustomServerFragment baseCustomServerFragment);
}
