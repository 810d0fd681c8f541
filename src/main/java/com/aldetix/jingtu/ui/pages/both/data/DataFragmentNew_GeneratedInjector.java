/*
 * Lets the dependency graph inject fields into a given DataFragmentNew.
 */
package com.aldetix.jingtu.ui.pages.both.data;

public interface DataFragmentNew_GeneratedInjector {
  void injectDataFragmentNew(DataFragmentNew dataFragmentNew);
}
