/*
 * Lets the dependency graph inject fields into a given DataGameRoomFragment.
 */
package com.aldetix.jingtu.ui.pages.both.data;

public interface DataGameRoomFragment_GeneratedInjector {
  void injectDataGameRoomFragment(DataGameRoomFragment dataGameRoomFragment);
}
