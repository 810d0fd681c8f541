/*
 * Declares the call a Dagger component uses to fill EditNoteFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.editnote;

public interface EditNoteFragment_GeneratedInjector {
  void injectEditNoteFragment(EditNoteFragment editNoteFragment);
}
