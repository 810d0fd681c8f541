/*
 * Binds the fragment_invite layout, which contains a nested include. inflate builds the view tree
 * and hands its root to bind. bind finds the include's root view and turns it into an
 * IncludeInviteItemDescBinding, then looks up the back image, the invite container, four
 * StrokeTextViews and three TextViews. The root is also exposed as layoutHole. Any failed lookup
 * stops the sequence with a NullPointerException naming the id tried last.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.StrokeTextView;
import com.aldetix.jingtu.R;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the include rather than its raw root view.
   */
  @NonNull
  public final IncludeInviteItemDescBinding includeInviteItemDesc;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView, because bind assigns the root here directly.
   */
  @NonNull
  public final LinearLayout layoutHole;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final StrokeTextView tvDate;

  @NonNull
  public final StrokeTextView tvHour;

  @NonNull
  public final TextView tvInviteBtn;

  @NonNull
  public final TextView tvInviteLog;

  @NonNull
  public final TextView tvInviteNotice;

  @NonNull
  public final StrokeTextView tvMinute;

  @NonNull
  public final StrokeTextView tvSecond;

  /**
   * Private, so only bind creates instances, once every lookup and the nested bind have returned.
   */
  private FragmentInviteBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeInviteItemDescBinding includeInviteItemDesc, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutHole, @NonNull LinearLayout layoutInvite,
      @NonNull StrokeTextView tvDate, @NonNull StrokeTextView tvHour,
      @NonNull TextView tvInviteBtn, @NonNull TextView tvInviteLog,
      @NonNull TextView tvInviteNotice, @NonNull StrokeTextView tvMinute,
      @NonNull StrokeTextView tvSecond) {
    this.rootView = rootView;
    this.includeInviteItemDesc = includeInviteItemDesc;
    this.ivBack = ivBack;
    this.layoutHole = layoutHole;
    this.layoutInvite = layoutInvite;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvInviteBtn = tvInviteBtn;
    this.tvInviteLog = tvInviteLog;
    this.tvInviteNotice = tvInviteNotice;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false for the inflater, and addView attaches the root afterwards. That makes a
    // non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks here with id set to the failed id. A full pass returns inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.include_invite_item_desc;
      // Finds the include's root by the id set on the include tag, and checks it before building
      // the nested binding.
      View includeInviteItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (includeInviteItemDesc == null) {
        break missingId;
      }
      // The include's own views are resolved by IncludeInviteItemDescBinding.bind, so this call
      // runs before any of this layout's remaining lookups.
      IncludeInviteItemDescBinding binding_includeInviteItemDesc = IncludeInviteItemDescBinding.bind(includeInviteItemDesc);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is done and id keeps include_invite_item_desc's successor state untouched: a
      // later failure still reports its own id. The cast requires a LinearLayout root.
      LinearLayout layoutHole = (LinearLayout) rootView;

      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // StrokeTextView comes from a separate common_base module. A plain TextView under tv_date
      // would fail the assignment with a ClassCastException.
      StrokeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      StrokeTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_invite_btn;
      TextView tvInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBtn == null) {
        break missingId;
      }

      id = R.id.tv_invite_log;
      TextView tvInviteLog = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLog == null) {
        break missingId;
      }

      id = R.id.tv_invite_notice;
      TextView tvInviteNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNotice == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      StrokeTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      StrokeTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // binding_includeInviteItemDesc is stored in place of the raw include view, so callers reach
      // the include's children through that nested binding.
      return new FragmentInviteBinding((LinearLayout) rootView, binding_includeInviteItemDesc,
          ivBack, layoutHole, layoutInvite, tvDate, tvHour, tvInviteBtn, tvInviteLog, tvInviteNotice,
          tvMinute, tvSecond);
    }
    // For example, if tv_hour and tv_minute are both missing, tv_hour is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
