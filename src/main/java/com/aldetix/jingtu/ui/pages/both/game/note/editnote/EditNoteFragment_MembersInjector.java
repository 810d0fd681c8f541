/*
 * Fills the IMUtil field of an EditNoteFragment. The injectMembers method gets an IMUtil from the
 * provider and passes it to the static injectIMUtil, which does the assignment.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.editnote;

import com.aldetix.jingtu.thirdPart.im.core.IMUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNoteFragment_MembersInjector implements MembersInjector<EditNoteFragment> {
  private final Provider<IMUtil> iMUtilProvider;

  public EditNoteFragment_MembersInjector(Provider<IMUtil> iMUtilProvider) {
    this.iMUtilProvider = iMUtilProvider;
  }

  public static MembersInjector<EditNoteFragment> create(
      Provider<IMUtil> iMUtilProvider) {
    return new EditNoteFragment_MembersInjector(iMUtilProvider);
  }

  @Override
  public void injectMembers(EditNoteFragment instance) {
    // The provider is asked once for each fragment that is injected.
    injectIMUtil(instance, iMUtilProvider.get());
  }

  public static void injectIMUtil(EditNoteFragment instance, IMUtil IMUtil) {
    // This writes the field directly, so the field must not be private in EditNoteFragment.
    instance.IMUtil = IMUtil;
  }
}
