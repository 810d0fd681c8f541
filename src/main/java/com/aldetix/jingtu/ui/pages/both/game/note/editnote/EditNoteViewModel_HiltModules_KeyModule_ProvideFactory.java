/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the EditNoteViewModel key. The create method always hands back a single shared instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.editnote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is checked for null on its way out of the provides method.
    return Preconditions.checkNotNullFromProvides(EditNoteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final EditNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
