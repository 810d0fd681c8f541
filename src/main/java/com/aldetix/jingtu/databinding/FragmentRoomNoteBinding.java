/*
 * Abstract data-binding holder for fragment_room_note, exposing four views and a bindable
 * NoteViewModel whose setter a concrete subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding: the non-deprecated forms pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms that take an explicit component, which call inflateInternal or bind with
 * R.layout.fragment_room_note.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.both.game.note.mynotes.NoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for fragment_room_note. The Impl stores the vm and binds no view from it.
 */
public abstract class FragmentRoomNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutAddNote;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvNote;

  @Bindable
  protected NoteViewModel mVm;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the view
   * references are stored as given, with no null checks here.
   */
  protected FragmentRoomNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLearn, LinearLayout layoutAddNote, SmartRefreshLayout layoutRefresh,
      RecyclerView rvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLearn = imageLearn;
    this.layoutAddNote = layoutAddNote;
    this.layoutRefresh = layoutRefresh;
    this.rvNote = rvNote;
  }

  /**
   * getVm reads mVm, so an implementation must assign that field for the new model to be visible
   * through getVm.
   */
  public abstract void setVm(@Nullable NoteViewModel vm);

  @Nullable
  public NoteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRoomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the note layout and returns it as this type; root and attachToRoot follow the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentRoomNoteBinding>inflateInternal(inflater, R.layout.fragment_room_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentRoomNoteBinding>inflateInternal(inflater, R.layout.fragment_room_note, null, false, component);
  }

  public static FragmentRoomNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the note layout; the cast assumes the binding found for
    // that layout is this type.
    return (FragmentRoomNoteBinding)bind(component, view, R.layout.fragment_room_note);
  }
}
