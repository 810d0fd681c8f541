/*
 * Holds the views of the story-items page and the two layout variables its binding expressions
 * read: a GmItemStoryViewModel and a View. It has the fewest fields of the item pages here: the
 * list and search includes plus filter and search icons. Instances are created by inflate or by
 * bind with the layout id fragment_gm_room_items_story. The abstract setVm and setView are
 * implemented by a concrete subclass.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldetix.jingtu.R;
import android.widget.ImageView;
import com.aldetix.jingtu.ui.pages.gm.room.item.story.GmItemStoryViewModel;

/**
 * Data binding for fragment_gm_room_items_story: the views with ids and the included layouts, bound to the variables
 * below by FragmentGmRoomItemsStoryBindingImpl.
 */
public abstract class FragmentGmRoomItemsStoryBinding extends ViewDataBinding {
  /**
   * Nested binding of the included list layout; its inner views are reached through it.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStartSearch;

  /**
   * Layout variable vm; getVm yields null until setVm is called.
   */
  @Bindable
  protected GmItemStoryViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * The two ImageView parameters share a type, so passing them in swapped order compiles and
   * crosses ivFilter with ivStartSearch.
   */
  protected FragmentGmRoomItemsStoryBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch, ImageView ivFilter, ImageView ivStartSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivStartSearch = ivStartSearch;
  }

  /**
   * Abstract, so assigning mVm and any rebinding happen in the subclass.
   */
  public abstract void setVm(@Nullable GmItemStoryViewModel vm);

  @Nullable
  public GmItemStoryViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns mView, which only the subclass's setView assigns.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static FragmentGmRoomItemsStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemsStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemsStoryBinding>inflateInternal(inflater, R.layout.fragment_gm_room_items_story, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentGmRoomItemsStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemsStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemsStoryBinding>inflateInternal(inflater, R.layout.fragment_gm_room_items_story, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_gm_room_items_story.
   */
  @NonNull
  public static FragmentGmRoomItemsStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmRoomItemsStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGmRoomItemsStoryBinding)bind(component, view, R.layout.fragment_gm_room_items_story);
  }
}
