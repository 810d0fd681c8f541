/*
 * Declares the call a Dagger component uses to fill NoteFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.mynotes;

public interface NoteFragment_GeneratedInjector {
  void injectNoteFragment(NoteFragment noteFragment);
}
