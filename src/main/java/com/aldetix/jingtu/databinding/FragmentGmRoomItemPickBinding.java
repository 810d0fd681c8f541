/*
 * Holds the views of the item-pick page and the two layout variables that its binding expressions
 * read: a GmItemPickViewModel and a View. A caller gets an instance from an inflate overload, or
 * from bind on a root that is already inflated. The caller then supplies the variables through
 * setVm and setView, which a concrete subclass must implement because this class is abstract.
 * Every inflate and bind path ends in ViewDataBinding with the layout id
 * fragment_gm_room_item_pick. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for fragment_gm_room_item_pick: the views with ids and the included layouts, bound to the variables
 * below by FragmentGmRoomItemPickBindingImpl.
 */
public abstract class FragmentGmRoomItemPickBinding extends ViewDataBinding {
  /**
   * Nested binding for the included list layout; the views inside the include are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMultSelect;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  /**
   * Layout variable vm: it is null until setVm runs, and getVm returns whatever was last assigned.
   */
  @Bindable
  protected GmItemPickViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observable
   * fields with it; the view references are stored exactly as passed.
   */
  protected FragmentGmRoomItemPickBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch, ImageView ivAdd, ImageView ivMultSelect, ImageView ivStartSearch, SmartRefreshLayout layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivAdd = ivAdd;
    this.ivMultSelect = ivMultSelect;
    this.ivStartSearch = ivStartSearch;
    this.layoutRefresh = layoutRefresh;
  }

  /**
   * Abstract, so storing the value and starting any rebinding of expressions belong to the
   * concrete subclass.
   */
  public abstract void setVm(@Nullable GmItemPickViewModel vm);

  @Nullable
  public GmItemPickViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the new view; with true, the
   * view is also added to root.
   */
  @NonNull
  public static FragmentGmRoomItemPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemPickBinding>inflateInternal(inflater, R.layout.fragment_gm_room_item_pick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static FragmentGmRoomItemPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemPickBinding>inflateInternal(inflater, R.layout.fragment_gm_room_item_pick, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_gm_room_item_pick.
   */
  @NonNull
  public static FragmentGmRoomItemPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmRoomItemPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGmRoomItemPickBinding)bind(component, view, R.layout.fragment_gm_room_item_pick);
  }
}
