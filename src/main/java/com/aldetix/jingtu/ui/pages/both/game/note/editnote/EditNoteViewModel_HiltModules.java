/*
 * Registers EditNoteViewModel with Hilt's view-model lookup. KeyModule adds the class name to the
 * key set. BindsModule puts the view model into the ViewModel map under that same name.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.editnote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditNoteViewModel_HiltModules {
  private EditNoteViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds, since the key set and the map are joined by this
      // exact text.
      return "com.aldetix.jingtu.ui.pages.both.game.note.editnote.EditNoteViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.aldetix.jingtu.ui.pages.both.game.note.editnote.EditNoteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditNoteViewModel vm);
  }
}
