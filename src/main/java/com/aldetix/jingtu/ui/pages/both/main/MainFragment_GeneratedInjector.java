/*
 * Declares one method through which a MainFragment receives its injected dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
