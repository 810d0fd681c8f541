/*
 * Holds the views of the mod-items page and the two layout variables its binding expressions read:
 * a GmItemModViewModel and a View. Besides the list and search includes, the page has filter,
 * question and search icons and a pair of price-limit TextViews. Unlike the pick, shop and custom
 * pages in this package, it has no refresh layout and no add or multi-select icon. Instances come
 * from inflate or from bind with fragment_gm_room_items_mod, after which the abstract setVm and
 * setView, implemented by a concrete subclass, supply the variables.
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
import android.widget.TextView;
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel;

/**
 * Data binding for fragment_gm_room_items_mod: the views with ids and the included layouts, bound to the variables
 * below by FragmentGmRoomItemsModBindingImpl.
 */
public abstract class FragmentGmRoomItemsModBinding extends ViewDataBinding {
  /**
   * Nested binding for the included list layout.
   */
  @NonNull
  public final IncludeItemRvBinding includeItemRv;

  @NonNull
  public final IncludeItemSearchBinding includeSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivStartSearch;

  /**
   * tvRomPriceLimit and tvRomPriceLimitTitle are separate views, so setting one text leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView tvRomPriceLimit;

  @NonNull
  public final TextView tvRomPriceLimitTitle;

  /**
   * Layout variable vm; it is null until setVm runs.
   */
  @Bindable
  protected GmItemModViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * Parameters follow alphabetical field order. The three ImageViews and two TextViews each share
   * a type, so swapping two of the same type compiles without error.
   */
  protected FragmentGmRoomItemsModBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeItemRvBinding includeItemRv, IncludeItemSearchBinding includeSearch, ImageView ivFilter, ImageView ivQuestion, ImageView ivStartSearch, TextView tvRomPriceLimit, TextView tvRomPriceLimitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemRv = includeItemRv;
    this.includeSearch = includeSearch;
    this.ivFilter = ivFilter;
    this.ivQuestion = ivQuestion;
    this.ivStartSearch = ivStartSearch;
    this.tvRomPriceLimit = tvRomPriceLimit;
    this.tvRomPriceLimitTitle = tvRomPriceLimitTitle;
  }

  /**
   * Abstract, so storing the model and rebinding dependent views happen in the subclass.
   */
  public abstract void setVm(@Nullable GmItemModViewModel vm);

  @Nullable
  public GmItemModViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the last View given to setView, or null before then.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * root lends layout parameters; attachToRoot controls whether the view is also added to it.
   */
  @NonNull
  public static FragmentGmRoomItemsModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemsModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemsModBinding>inflateInternal(inflater, R.layout.fragment_gm_room_items_mod, root, attachToRoot, component);
  }

  /**
   * No parent, no attachment, and the default component.
   */
  @NonNull
  public static FragmentGmRoomItemsModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGmRoomItemsModBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGmRoomItemsModBinding>inflateInternal(inflater, R.layout.fragment_gm_room_items_mod, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_gm_room_items_mod.
   */
  @NonNull
  public static FragmentGmRoomItemsModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGmRoomItemsModBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGmRoomItemsModBinding)bind(component, view, R.layout.fragment_gm_room_items_mod);
  }
}
