/*
 * Routes lifecycle events to a GmMusicListHelper. ON_CREATE triggers onCreate, and ON_DESTROY
 * triggers onDestroyView and then onDestroy. Any other event does nothing.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GmMusicListHelper_LifecycleAdapter implements GeneratedAdapter {
  final GmMusicListHelper mReceiver;

  GmMusicListHelper_LifecycleAdapter(GmMusicListHelper receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Returns on the onAny pass, so handlers run only on the event-specific pass.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger, a call runs only if approveCall agrees, which keeps one method from firing
      // twice for the same event.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // onDestroyView must run before onDestroy, so this order is kept.
      if (!hasLogger || logger.approveCall("onDestroyView", 1)) {
        mReceiver.onDestroyView();
      }
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
  }
}
