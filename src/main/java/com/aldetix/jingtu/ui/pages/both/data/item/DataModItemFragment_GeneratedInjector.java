/*
 * Lets the dependency graph inject fields into a given DataModItemFragment.
 */
package com.aldetix.jingtu.ui.pages.both.data.item;

public interface DataModItemFragment_GeneratedInjector {
  void injectDataModItemFragment(DataModItemFragment dataModItemFragment);
}
