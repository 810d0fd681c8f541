/*
 * Wraps the fragment_gm_dice_bak layout, rooted at a NestedScrollView, in twelve typed fields:
 * three FrameLayouts, four LinearLayouts, an EditText, an ImageView, two RecyclerViews and a
 * TextView. The inflate overloads inflate the layout and hand the root to bind, which looks up
 * every required id in declaration order. All lookups sit in one labelled block. The first null
 * lookup skips the constructor and falls through to code that turns the current id into its
 * resource name for the exception. Instances hold only these final references into one view tree.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentGmDiceBakBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout btnDiceAdd;

  @NonNull
  public final LinearLayout btnDicePlay;

  @NonNull
  public final FrameLayout btnDiceReduce;

  /**
   * Exposes the view only; reading or parsing its text is left to callers.
   */
  @NonNull
  public final EditText edtDiceCount;

  @NonNull
  public final ImageView ivFoldArrow;

  @NonNull
  public final LinearLayout layoutNoticeAttr;

  @NonNull
  public final LinearLayout layoutNoticePfc;

  @NonNull
  public final LinearLayout layoutPrivateMode;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final RecyclerView rvPfc;

  @NonNull
  public final TextView tvPrivateMode;

  /**
   * Called only from bind, once all twelve children are known to be present.
   */
  private FragmentGmDiceBakBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bottomLayout, @NonNull FrameLayout btnDiceAdd,
      @NonNull LinearLayout btnDicePlay, @NonNull FrameLayout btnDiceReduce,
      @NonNull EditText edtDiceCount, @NonNull ImageView ivFoldArrow,
      @NonNull LinearLayout layoutNoticeAttr, @NonNull LinearLayout layoutNoticePfc,
      @NonNull LinearLayout layoutPrivateMode, @NonNull RecyclerView rvAttr,
      @NonNull RecyclerView rvPfc, @NonNull TextView tvPrivateMode) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDiceAdd = btnDiceAdd;
    this.btnDicePlay = btnDicePlay;
    this.btnDiceReduce = btnDiceReduce;
    this.edtDiceCount = edtDiceCount;
    this.ivFoldArrow = ivFoldArrow;
    this.layoutNoticeAttr = layoutNoticeAttr;
    this.layoutNoticePfc = layoutNoticePfc;
    this.layoutPrivateMode = layoutPrivateMode;
    this.rvAttr = rvAttr;
    this.rvPfc = rvPfc;
    this.tvPrivateMode = tvPrivateMode;
  }

  /**
   * Returns the same NestedScrollView that bind received and cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmDiceBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmDiceBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot is false, so the single addView below, run
    // when attachToParent is true, is the only attach, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gm_dice_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of this layout. Any other root class fails the cast
   * in the constructor call with ClassCastException, but only once every lookup has succeeded.
   */
  @NonNull
  public static FragmentGmDiceBakBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Each lookup assigns id before searching, so when the block is left by break, id always
      // matches the view that was not found.
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_dice_add;
      FrameLayout btnDiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDiceAdd == null) {
        break missingId;
      }

      id = R.id.btn_dice_play;
      LinearLayout btnDicePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnDicePlay == null) {
        break missingId;
      }

      id = R.id.btn_dice_reduce;
      FrameLayout btnDiceReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnDiceReduce == null) {
        break missingId;
      }

      id = R.id.edt_dice_count;
      // The assignment casts the found view to EditText, so a different view class under
      // edt_dice_count throws ClassCastException instead of being treated as missing.
      EditText edtDiceCount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiceCount == null) {
        break missingId;
      }

      id = R.id.iv_fold_arrow;
      ImageView ivFoldArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldArrow == null) {
        break missingId;
      }

      id = R.id.layout_notice_attr;
      LinearLayout layoutNoticeAttr = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeAttr == null) {
        break missingId;
      }

      id = R.id.layout_notice_pfc;
      LinearLayout layoutNoticePfc = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticePfc == null) {
        break missingId;
      }

      id = R.id.layout_private_mode;
      LinearLayout layoutPrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivateMode == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_pfc;
      RecyclerView rvPfc = ViewBindings.findChildViewById(rootView, id);
      if (rvPfc == null) {
        break missingId;
      }

      id = R.id.tv_private_mode;
      TextView tvPrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateMode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new FragmentGmDiceBakBinding((NestedScrollView) rootView, bottomLayout, btnDiceAdd,
          btnDicePlay, btnDiceReduce, edtDiceCount, ivFoldArrow, layoutNoticeAttr, layoutNoticePfc,
          layoutPrivateMode, rvAttr, rvPfc, tvPrivateMode);
    }
    // For example, if only rv_pfc is absent, the ten earlier lookups succeed, and the message
    // carries rv_pfc's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
