/*
 * Binds the held Fragment, its host Activity, and that same Activity as a Context qualified by
 * ContextLife("Activity"), each scoped to PerFragment.
 */
package com.aldetix.jingtu.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aldetix.jingtu.di.scope.ContextLife;
import com.aldetix.jingtu.di.scope.PerFragment;

import dagger.Provides;

@dagger.Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @PerFragment
    @ContextLife("Activity")
    @Provides
    public Context provideActivityContext() {
        // The fragment must be attached when this is first provided, because getActivity() returns
        // null otherwise and a non-@Nullable provides method may not return null.
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment provideFragment() {
        return mFragment;
    }
}
