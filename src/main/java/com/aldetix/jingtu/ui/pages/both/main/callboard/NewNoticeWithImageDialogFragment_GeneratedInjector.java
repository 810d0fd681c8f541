/*
 * Declares one method through which a NewNoticeWithImageDialogFragment receives its injected
 * dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard;

public interface NewNoticeWithImageDialogFragment_GeneratedInjector {
  void injectNewNoticeWithImageDialogFragment(
      NewNoticeWithImageDialogFragment newNoticeWithImageDialogFragment);
}
