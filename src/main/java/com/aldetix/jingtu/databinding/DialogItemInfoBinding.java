/*
 * Binds the item-info dialog layout to typed view references and three data-binding variables. The
 * static inflate overloads create the view hierarchy from that layout, and the bind overloads wrap
 * a view that already exists. Either path passes every child view to the constructor, which stores
 * each one in a final field. The dialog's code then reads those fields directly and supplies the
 * view, the view model and the item through the abstract setters. The layout's binding expressions
 * read those values back through the matching getters or the protected fields.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Abstract because the three variable setters have no body here, so a concrete subclass must
 * implement them. That subclass is also what the inflate and bind helpers return.
 */
public abstract class DialogItemInfoBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is assigned exactly once in the constructor. The annotation
   * says the layout always supplies these views, so callers use them without null checks.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnOfficialApply;

  @NonNull
  public final EditText edtCurrentCount;

  /**
   * A nested binding for an included layout, not a plain view. Its own fields give access to the
   * included confirm and cancel controls.
   */
  @NonNull
  public final IncludeConfirmAndCancelBinding includeConfirm;

  @NonNull
  public final ImageView ivBgBigitem;

  @NonNull
  public final ImageView ivBottomBigitem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconItemInfo;

  /**
   * Typed as a FrameLayout rather than an ImageView, so it acts as a container that can hold
   * children.
   */
  @NonNull
  public final FrameLayout ivIncrease;

  @NonNull
  public final FrameLayout ivReduce;

  @NonNull
  public final ImageView ivSecretBtn;

  @NonNull
  public final ImageView ivShowBigitem;

  @NonNull
  public final ImageView ivShowOfficial;

  @NonNull
  public final ImageView ivShowPopup;

  @NonNull
  public final ImageView ivStokeBigitem;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleBigitem;

  @NonNull
  public final LinearLayout laoutSecret;

  @NonNull
  public final FrameLayout layoutBgBigitem;

  @NonNull
  public final FrameLayout layoutBigitemDesc;

  @NonNull
  public final LinearLayout layoutDurable;

  @NonNull
  public final LinearLayout layoutDurableText;

  @NonNull
  public final LinearLayout layoutDurableTextNew;

  @NonNull
  public final LinearLayout layoutExplain;

  /**
   * A TagFlowLayout from an external flow-layout library. Tags are shown by giving it an adapter,
   * not by adding child views by hand.
   */
  @NonNull
  public final TagFlowLayout layoutFlow;

  @NonNull
  public final FrameLayout layoutIconItemInfo;

  @NonNull
  public final LinearLayout layoutItemInfo1;

  @NonNull
  public final LinearLayout layoutItemInfo2;

  @NonNull
  public final LinearLayout layoutIteminfoNourl;

  @NonNull
  public final LinearLayout layoutIteminfoUrl;

  @NonNull
  public final LinearLayout layoutOfficialCheck;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSecret;

  @NonNull
  public final LinearLayout layoutSelectCount;

  @NonNull
  public final LinearLayout layoutServerMoveConfirm;

  /**
   * Despite the layout prefix in its name, this field is an ImageView, so treat it as an image,
   * not a container.
   */
  @NonNull
  public final ImageView layoutStoke;

  @NonNull
  public final LinearLayout layoutStoryNotice;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleBigitem;

  @NonNull
  public final LinearLayout layoutTitleNew;

  @NonNull
  public final ProgressBar pbDurable;

  /**
   * One of two tag lists. This one and the Url variant below appear to match the separate Nourl
   * and Url layouts above.
   */
  @NonNull
  public final TagFlowLayout rvItmeLabel;

  @NonNull
  public final TagFlowLayout rvItmeLabelUrl;

  @NonNull
  public final TextView tvBigitemDesc;

  @NonNull
  public final TextView tvBuyDesc;

  @NonNull
  public final TextView tvConnectJingjing;

  @NonNull
  public final TextView tvCustomCancel;

  @NonNull
  public final TextView tvCustomConfirm;

  @NonNull
  public final TextView tvCustomDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDurable;

  @NonNull
  public final TextView tvDurableNew;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemCountBigitem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameBigitem;

  @NonNull
  public final TextView tvOfficialApply;

  @NonNull
  public final TextView tvOfficialCheck;

  @NonNull
  public final TextView tvOfficialCheckReason;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUrl;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvRarityUrl;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvSecretDesc;

  @NonNull
  public final TextView tvToFixingDurable;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeUrl;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUrl;

  /**
   * Holds the last value passed to setView. It stays null until the setter is called, and the
   * layout's expressions read it.
   */
  @Bindable
  protected View mView;

  /**
   * View model that the layout's expressions observe. It is null until setVm runs, so expressions
   * that read it must tolerate null.
   */
  @Bindable
  protected BaseItemInfoViewModel mVm;

  /**
   * Item model that the layout uses under the variable name usetype. It is null until setUsetype
   * is called.
   */
  @Bindable
  protected ItemModel mUsetype;

  /**
   * The view arguments must arrive in the same order as the fields. _localFieldCount tells the
   * base class how many observable fields the layout tracks.
   */
  protected DialogItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnOfficialApply, EditText edtCurrentCount,
      IncludeConfirmAndCancelBinding includeConfirm, ImageView ivBgBigitem, ImageView ivBottomBigitem,
      ImageView ivClose, ImageView ivIconItemInfo, FrameLayout ivIncrease, FrameLayout ivReduce,
      ImageView ivSecretBtn, ImageView ivShowBigitem, ImageView ivShowOfficial, ImageView ivShowPopup,
      ImageView ivStokeBigitem, ImageView ivTitle, ImageView ivTitleBigitem, LinearLayout laoutSecret,
      FrameLayout layoutBgBigitem, FrameLayout layoutBigitemDesc, LinearLayout layoutDurable,
      LinearLayout layoutDurableText, LinearLayout layoutDurableTextNew, LinearLayout layoutExplain,
      TagFlowLayout layoutFlow, FrameLayout layoutIconItemInfo, LinearLayout layoutItemInfo1,
      LinearLayout layoutItemInfo2, LinearLayout layoutIteminfoNourl, LinearLayout layoutIteminfoUrl,
      LinearLayout layoutOfficialCheck, FrameLayout layoutRoot, LinearLayout layoutSecret,
      LinearLayout layoutSelectCount, LinearLayout layoutServerMoveConfirm, ImageView layoutStoke,
      LinearLayout layoutStoryNotice, LinearLayout layoutTitle, LinearLayout layoutTitleBigitem,
      LinearLayout layoutTitleNew, ProgressBar pbDurable, TagFlowLayout rvItmeLabel,
      TagFlowLayout rvItmeLabelUrl, TextView tvBigitemDesc, TextView tvBuyDesc,
      TextView tvConnectJingjing, TextView tvCustomCancel, TextView tvCustomConfirm,
      TextView tvCustomDesc, TextView tvDesc, TextView tvDescTitle, TextView tvDurable,
      TextView tvDurableNew, TextView tvExplain, TextView tvItemCount, TextView tvItemCountBigitem,
      TextView tvItemName, TextView tvItemNameBigitem, TextView tvOfficialApply, TextView tvOfficialCheck,
      TextView tvOfficialCheckReason, TextView tvPrice, TextView tvPriceUrl, TextView tvRarity,
      TextView tvRarityUrl, TextView tvSecret, TextView tvSecretDesc, TextView tvToFixingDurable,
      TextView tvType, TextView tvTypeUrl, TextView tvWeight, TextView tvWeightUrl) {
    // Must run first: the base class keeps the binding component and root view and sets up
    // tracking for observable fields before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnOfficialApply = btnOfficialApply;
    this.edtCurrentCount = edtCurrentCount;
    this.includeConfirm = includeConfirm;
    this.ivBgBigitem = ivBgBigitem;
    this.ivBottomBigitem = ivBottomBigitem;
    this.ivClose = ivClose;
    this.ivIconItemInfo = ivIconItemInfo;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.ivSecretBtn = ivSecretBtn;
    this.ivShowBigitem = ivShowBigitem;
    this.ivShowOfficial = ivShowOfficial;
    this.ivShowPopup = ivShowPopup;
    this.ivStokeBigitem = ivStokeBigitem;
    this.ivTitle = ivTitle;
    this.ivTitleBigitem = ivTitleBigitem;
    this.laoutSecret = laoutSecret;
    this.layoutBgBigitem = layoutBgBigitem;
    this.layoutBigitemDesc = layoutBigitemDesc;
    this.layoutDurable = layoutDurable;
    this.layoutDurableText = layoutDurableText;
    this.layoutDurableTextNew = layoutDurableTextNew;
    this.layoutExplain = layoutExplain;
    this.layoutFlow = layoutFlow;
    this.layoutIconItemInfo = layoutIconItemInfo;
    this.layoutItemInfo1 = layoutItemInfo1;
    this.layoutItemInfo2 = layoutItemInfo2;
    this.layoutIteminfoNourl = layoutIteminfoNourl;
    this.layoutIteminfoUrl = layoutIteminfoUrl;
    this.layoutOfficialCheck = layoutOfficialCheck;
    this.layoutRoot = layoutRoot;
    this.layoutSecret = layoutSecret;
    this.layoutSelectCount = layoutSelectCount;
    this.layoutServerMoveConfirm = layoutServerMoveConfirm;
    this.layoutStoke = layoutStoke;
    this.layoutStoryNotice = layoutStoryNotice;
    this.layoutTitle = layoutTitle;
    this.layoutTitleBigitem = layoutTitleBigitem;
    this.layoutTitleNew = layoutTitleNew;
    this.pbDurable = pbDurable;
    this.rvItmeLabel = rvItmeLabel;
    this.rvItmeLabelUrl = rvItmeLabelUrl;
    this.tvBigitemDesc = tvBigitemDesc;
    this.tvBuyDesc = tvBuyDesc;
    this.tvConnectJingjing = tvConnectJingjing;
    this.tvCustomCancel = tvCustomCancel;
    this.tvCustomConfirm = tvCustomConfirm;
    this.tvCustomDesc = tvCustomDesc;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvDurable = tvDurable;
    this.tvDurableNew = tvDurableNew;
    this.tvExplain = tvExplain;
    this.tvItemCount = tvItemCount;
    this.tvItemCountBigitem = tvItemCountBigitem;
    this.tvItemName = tvItemName;
    this.tvItemNameBigitem = tvItemNameBigitem;
    this.tvOfficialApply = tvOfficialApply;
    this.tvOfficialCheck = tvOfficialCheck;
    this.tvOfficialCheckReason = tvOfficialCheckReason;
    this.tvPrice = tvPrice;
    this.tvPriceUrl = tvPriceUrl;
    this.tvRarity = tvRarity;
    this.tvRarityUrl = tvRarityUrl;
    this.tvSecret = tvSecret;
    this.tvSecretDesc = tvSecretDesc;
    this.tvToFixingDurable = tvToFixingDurable;
    this.tvType = tvType;
    this.tvTypeUrl = tvTypeUrl;
    this.tvWeight = tvWeight;
    this.tvWeightUrl = tvWeightUrl;
  }

  /**
   * Calling this stores the view in mView and marks the dependent expressions for re-evaluation.
   * The subclass decides when the layout refreshes.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Returns the stored variable, not the binding's root view. Use the base class's getRoot() for
   * the inflated hierarchy.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * After a call, the layout's expressions re-read values from the new view model. Passing null
   * clears it, so those expressions see null.
   */
  public abstract void setVm(@Nullable BaseItemInfoViewModel vm);

  @Nullable
  public BaseItemInfoViewModel getVm() {
    return mVm;
  }

  /**
   * Sets the item the layout displays. Null is allowed and leaves the matching expressions with no
   * item.
   */
  public abstract void setUsetype(@Nullable ItemModel usetype);

  @Nullable
  public ItemModel getUsetype() {
    return mUsetype;
  }

  /**
   * The root parent lets the layout's top-level layout_* attributes resolve. For example, with
   * root set to a dialog's container and attachToRoot false, the views get matching layout params
   * but are not added to that container.
   */
  @NonNull
  public static DialogItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, so any custom binding adapters
    // registered there are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and builds the binding in one step. The type argument only fixes
    // the return type, so no cast is needed here.
    return ViewDataBinding.<DialogItemInfoBinding>inflateInternal(inflater, R.layout.dialog_item_info, root, attachToRoot, component);
  }

  /**
   * Convenience overload for callers with no parent. It reuses the default component just like the
   * overload above.
   */
  @NonNull
  public static DialogItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes are ignored, so the caller must set
    // layout params if the dialog depends on them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a window or container itself.
    return ViewDataBinding.<DialogItemInfoBinding>inflateInternal(inflater, R.layout.dialog_item_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the item-info layout instead of inflating a new
   * one. This uses the default component.
   */
  public static DialogItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view and layout id. The cast is needed because
    // the base method's declared return type is the general binding type.
    return (DialogItemInfoBinding)bind(component, view, R.layout.dialog_item_info);
  }
}
