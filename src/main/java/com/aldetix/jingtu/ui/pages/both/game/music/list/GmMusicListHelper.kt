/*
 * Observes a fragment's lifecycle, reacting to its create and destroy events, and holds the
 * MusicViewModel scoped to the fragment's activity, which other fragments of that activity share.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel

class GmMusicListHelper(private val mFragment: Fragment) : LifecycleObserver {
    /**
     * Resolved lazily on first access from the host activity, so it must not be read before the
     * fragment is attached.
     */
    private val musicVM: MusicViewModel by mFragment.activityViewModels()

    /******************************** 事件部分 ********************************/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    /**
     * Bound to ON_DESTROY like onDestroy below, so both run on the same event despite this name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {


    }
}
