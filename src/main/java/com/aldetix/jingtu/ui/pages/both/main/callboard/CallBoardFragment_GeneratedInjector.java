/*
 * Declares one method through which a CallBoardFragment receives its injected dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard;

public interface CallBoardFragment_GeneratedInjector {
  void injectCallBoardFragment(CallBoardFragment callBoardFragment);
}
