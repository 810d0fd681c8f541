/*
 * Declares one method through which a NewNoticeDialogFragment receives its injected dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard;

public interface NewNoticeDialogFragment_GeneratedInjector {
  void injectNewNoticeDialogFragment(NewNoticeDialogFragment newNoticeDialogFragment);
}
