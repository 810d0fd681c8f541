/*
 * Declares the call a Dagger component uses to fill NewNoteFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.game.newbottom;

public interface NewNoteFragment_GeneratedInjector {
  void injectNewNoteFragment(NewNoteFragment newNoteFragment);
}
