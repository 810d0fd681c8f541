/*
 * Turns lifecycle events from an owner into direct calls on one StoryWebviewHelper. ON_CREATE
 * leads to onCreate, and ON_DESTROY leads to onDestroyView followed by onDestroy. Every other
 * event, and every onAny pass, does nothing.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the lifecycle callbacks of StoryWebviewHelper.
 */
public class StoryWebviewHelper_LifecycleAdapter implements GeneratedAdapter {
  final StoryWebviewHelper mReceiver;

  StoryWebviewHelper_LifecycleAdapter(StoryWebviewHelper receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass returns at once, so only the pass for the specific event reaches the
    // callbacks below.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Without a logger every callback runs; with one, a callback runs only if approveCall
      // accepts its name with call type 1.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Both callbacks run in this order for the same ON_DESTROY event, so onDestroyView always
      // comes before onDestroy.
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
