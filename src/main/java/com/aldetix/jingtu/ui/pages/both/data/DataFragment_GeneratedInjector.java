/*
 * Lets the dependency graph inject fields into a given DataFragment.
 */
package com.aldetix.jingtu.ui.pages.both.data;

public interface DataFragment_GeneratedInjector {
  void injectDataFragment(DataFragment dataFragment);
}
