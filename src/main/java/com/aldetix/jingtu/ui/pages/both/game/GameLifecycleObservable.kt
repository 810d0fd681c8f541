/*
 * Reacts to the lifecycle of whatever owner it is registered with through annotated callbacks, so
 * it does nothing until added as an observer. Only the create and destroy callbacks have effects;
 * the other four are empty.
 */
package com.aldetix.jingtu.ui.pages.both.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.aldetix.jingtu.App
import com.aldetix.jingtu.thirdPart.emoji.EmojiUtil
import timber.log.Timber

/**
 * Ties App.instance.isInGame and EmojiUtil to the observed owner: both are set up on ON_CREATE and
 * undone on ON_DESTROY.
 */
class GameLifecycleObservable : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        // Logs the owner so it is visible which screen started the game state.
        Timber.d("$owner")
        App.instance.isInGame = true
        EmojiUtil.init()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        App.instance.isInGame = false
        EmojiUtil.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }
}
