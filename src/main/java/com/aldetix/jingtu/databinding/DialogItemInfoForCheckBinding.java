/*
 * Declares the binding for the dialog_item_info_for_check layout: public final references to its
 * views, many paired with a copy suffixed "1", plus three bindable variables (usetype, view and
 * vm). The setters for those variables are abstract and are left to a concrete subclass. The
 * static inflate and bind methods obtain the concrete binding through ViewDataBinding and
 * DataBindingUtil, and its constructor captures every view reference once. Callers first inflate
 * or bind, then supply variables through the setters.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.model.both.ItemModel;
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogItemInfoForCheckBinding extends ViewDataBinding {
  /**
   * Binding for the included confirm-and-cancel layout; its own views are reached through it
   * rather than through fields here.
   */
  public final IncludeConfirmAndCancelBinding includeConfirm;

  public final ImageView ivShowOfficial;

  public final ImageView ivShowOfficial1;

  public final ImageView ivShowPopup;

  public final ImageView ivTitle;

  public final ImageView ivTitle1;

  public final LinearLayout layoutDurable;

  public final LinearLayout layoutDurable1;

  public final LinearLayout layoutDurableText;

  public final LinearLayout layoutDurableText1;

  public final LinearLayout layoutExplain;

  public final LinearLayout layoutExplain1;

  public final TagFlowLayout layoutFlow;

  public final TagFlowLayout layoutFlow1;

  public final FrameLayout layoutHistoryItem;

  public final LinearLayout layoutRoot;

  public final LinearLayout layoutRoot1;

  public final LinearLayout layoutSecret;

  public final LinearLayout layoutSecret1;

  public final LinearLayout layoutStoryNotice;

  public final LinearLayout layoutStoryNotice1;

  public final LinearLayout layoutTitle;

  public final LinearLayout layoutTitle1;

  public final ProgressBar pbDurable;

  public final ProgressBar pbDurable1;

  public final TagFlowLayout rvItmeLabel;

  public final TagFlowLayout rvItmeLabel1;

  public final TextView tvDesc;

  public final TextView tvDesc1;

  public final TextView tvDescTitle;

  public final TextView tvDescTitle1;

  public final TextView tvDurable;

  public final TextView tvDurable1;

  public final TextView tvExplain;

  public final TextView tvExplain1;

  public final TextView tvHistoryItem;

  public final TextView tvItemCount;

  public final TextView tvItemCount1;

  public final TextView tvItemName;

  public final TextView tvItemName1;

  public final TextView tvPrice;

  public final TextView tvPrice1;

  public final TextView tvRarity;

  public final TextView tvRarity1;

  public final TextView tvSecret;

  public final TextView tvSecret1;

  public final TextView tvToFixingDurable;

  public final TextView tvToFixingDurable1;

  public final TextView tvType;

  public final TextView tvType1;

  public final TextView tvWeight;

  public final TextView tvWeight1;

  @Bindable
  protected ItemModel mUsetype;

  @Bindable
  protected View mView;

  @Bindable
  protected BaseItemInfoViewModel mVm;

  /**
   * Views are assigned strictly by parameter position. Several parameters share a type (for
   * example tvItemName and tvItemName1), so passing them in a different order still compiles but
   * binds the wrong view to each field.
   */
  protected DialogItemInfoForCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeConfirmAndCancelBinding includeConfirm, ImageView ivShowOfficial,
      ImageView ivShowOfficial1, ImageView ivShowPopup, ImageView ivTitle, ImageView ivTitle1,
      LinearLayout layoutDurable, LinearLayout layoutDurable1, LinearLayout layoutDurableText,
      LinearLayout layoutDurableText1, LinearLayout layoutExplain, LinearLayout layoutExplain1,
      TagFlowLayout layoutFlow, TagFlowLayout layoutFlow1, FrameLayout layoutHistoryItem,
      LinearLayout layoutRoot, LinearLayout layoutRoot1, LinearLayout layoutSecret,
      LinearLayout layoutSecret1, LinearLayout layoutStoryNotice, LinearLayout layoutStoryNotice1,
      LinearLayout layoutTitle, LinearLayout layoutTitle1, ProgressBar pbDurable,
      ProgressBar pbDurable1, TagFlowLayout rvItmeLabel, TagFlowLayout rvItmeLabel1, TextView tvDesc,
      TextView tvDesc1, TextView tvDescTitle, TextView tvDescTitle1, TextView tvDurable,
      TextView tvDurable1, TextView tvExplain, TextView tvExplain1, TextView tvHistoryItem,
      TextView tvItemCount, TextView tvItemCount1, TextView tvItemName, TextView tvItemName1,
      TextView tvPrice, TextView tvPrice1, TextView tvRarity, TextView tvRarity1, TextView tvSecret,
      TextView tvSecret1, TextView tvToFixingDurable, TextView tvToFixingDurable1, TextView tvType,
      TextView tvType1, TextView tvWeight, TextView tvWeight1) {
    // _localFieldCount tells the base class how many observable slots to reserve for this
    // binding's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeConfirm = includeConfirm;
    this.ivShowOfficial = ivShowOfficial;
    this.ivShowOfficial1 = ivShowOfficial1;
    this.ivShowPopup = ivShowPopup;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.layoutDurable = layoutDurable;
    this.layoutDurable1 = layoutDurable1;
    this.layoutDurableText = layoutDurableText;
    this.layoutDurableText1 = layoutDurableText1;
    this.layoutExplain = layoutExplain;
    this.layoutExplain1 = layoutExplain1;
    this.layoutFlow = layoutFlow;
    this.layoutFlow1 = layoutFlow1;
    this.layoutHistoryItem = layoutHistoryItem;
    this.layoutRoot = layoutRoot;
    this.layoutRoot1 = layoutRoot1;
    this.layoutSecret = layoutSecret;
    this.layoutSecret1 = layoutSecret1;
    this.layoutStoryNotice = layoutStoryNotice;
    this.layoutStoryNotice1 = layoutStoryNotice1;
    this.layoutTitle = layoutTitle;
    this.layoutTitle1 = layoutTitle1;
    this.pbDurable = pbDurable;
    this.pbDurable1 = pbDurable1;
    this.rvItmeLabel = rvItmeLabel;
    this.rvItmeLabel1 = rvItmeLabel1;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDescTitle = tvDescTitle;
    this.tvDescTitle1 = tvDescTitle1;
    this.tvDurable = tvDurable;
    this.tvDurable1 = tvDurable1;
    this.tvExplain = tvExplain;
    this.tvExplain1 = tvExplain1;
    this.tvHistoryItem = tvHistoryItem;
    this.tvItemCount = tvItemCount;
    this.tvItemCount1 = tvItemCount1;
    this.tvItemName = tvItemName;
    this.tvItemName1 = tvItemName1;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvRarity = tvRarity;
    this.tvRarity1 = tvRarity1;
    this.tvSecret = tvSecret;
    this.tvSecret1 = tvSecret1;
    this.tvToFixingDurable = tvToFixingDurable;
    this.tvToFixingDurable1 = tvToFixingDurable1;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvWeight = tvWeight;
    this.tvWeight1 = tvWeight1;
  }

  /**
   * The subclass decides whether setting this variable marks dirty flags or schedules a rebind.
   */
  public abstract void setUsetype(@Nullable ItemModel usetype);

  /**
   * Returns whatever was last stored, or null before any setter has run.
   */
  public ItemModel getUsetype() {
    return mUsetype;
  }

  public abstract void setView(@Nullable View view);

  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable BaseItemInfoViewModel vm);

  public BaseItemInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogItemInfoForCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered globally with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogItemInfoForCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout parameters, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemInfoForCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_item_info_for_check and returns the binding created
    // for that layout, cast to this type.
    return ViewDataBinding.<DialogItemInfoForCheckBinding>inflateInternal(inflater, R.layout.dialog_item_info_for_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogItemInfoForCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view is detached, and LayoutInflater ignores
    // the layout parameters declared on its XML root.
    return ViewDataBinding.<DialogItemInfoForCheckBinding>inflateInternal(inflater, R.layout.dialog_item_info_for_check, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout, for example one created without data
   * binding.
   */
  public static DialogItemInfoForCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemInfoForCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tied to the view if there is one; otherwise it creates one for this
    // layout id.
    return (DialogItemInfoForCheckBinding)bind(component, view, R.layout.dialog_item_info_for_check);
  }
}
