/*
 * Binds the dialog_fix_item layout: a LinearLayout root and thirteen views below it. These are the
 * title and durability rows, the seek bar and progress bar, the btn_count_increase and
 * btn_count_reduce frames, the value input, and the iv_secret_btn image with its laout_secret
 * container. Inflation flows into bind, which resolves each id under the root in declaration order
 * and stops at the first miss, so an instance exists only when every view was found. Each field is
 * public and final, set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.customview.CustomSeekBar;

public final class DialogFixItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDurable;

  @NonNull
  public final LinearLayout layoutDurableText;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Typed as the app's CustomSeekBar, so seekbar_durable must be declared with that class in the
   * layout or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomSeekBar seekbarDurable;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDurable;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final FrameLayout btnCountIncrease;

  @NonNull
  public final FrameLayout btnCountReduce;

  @NonNull
  public final EditText edtToFixedValue;

  @NonNull
  public final ImageView ivSecretBtn;

  @NonNull
  public final LinearLayout laoutSecret;

  @NonNull
  public final ProgressBar pbDurable;

  /**
   * Private: instances come only through bind or inflate, which guarantee every argument is
   * non-null.
   */
  private DialogFixItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDurable, @NonNull LinearLayout layoutDurableText,
      @NonNull LinearLayout layoutTitle, @NonNull CustomSeekBar seekbarDurable,
      @NonNull TextView tvConfirm, @NonNull TextView tvDurable, @NonNull TextView tvItemName,
      @NonNull FrameLayout btnCountIncrease, @NonNull FrameLayout btnCountReduce, @NonNull EditText edtToFixedValue, @NonNull ImageView ivSecretBtn, @NonNull LinearLayout laoutSecret, @NonNull ProgressBar pbDurable) {
    this.rootView = rootView;
    this.layoutDurable = layoutDurable;
    this.layoutDurableText = layoutDurableText;
    this.layoutTitle = layoutTitle;
    this.seekbarDurable = seekbarDurable;
    this.tvConfirm = tvConfirm;
    this.tvDurable = tvDurable;
    this.tvItemName = tvItemName;
    this.btnCountIncrease = btnCountIncrease;
    this.btnCountReduce = btnCountReduce;
    this.edtToFixedValue = edtToFixedValue;
    this.ivSecretBtn = ivSecretBtn;
    this.laoutSecret = laoutSecret;
    this.pbDurable = pbDurable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container; the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind expects.
    // Passing parent still lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.dialog_fix_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup below writes id before searching, so whichever break fires leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.layout_durable;
      LinearLayout layoutDurable = rootView.findViewById(id);
      if (layoutDurable == null) {
        break missingId;
      }

      id = R.id.layout_durable_text;
      LinearLayout layoutDurableText = rootView.findViewById(id);
      if (layoutDurableText == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.seekbar_durable;
      CustomSeekBar seekbarDurable = rootView.findViewById(id);
      if (seekbarDurable == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_durable;
      TextView tvDurable = rootView.findViewById(id);
      if (tvDurable == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.btn_count_increase;
      FrameLayout btnCountIncrease = rootView.findViewById(id);
      if (btnCountIncrease == null) {
        break missingId;
      }

      id = R.id.btn_count_reduce;
      FrameLayout btnCountReduce = rootView.findViewById(id);
      if (btnCountReduce == null) {
        break missingId;
      }

      id = R.id.edt_to_fixed_value;
      EditText edtToFixedValue = rootView.findViewById(id);
      if (edtToFixedValue == null) {
        break missingId;
      }

      id = R.id.iv_secret_btn;
      ImageView ivSecretBtn = rootView.findViewById(id);
      if (ivSecretBtn == null) {
        break missingId;
      }

      id = R.id.laout_secret;
      LinearLayout laoutSecret = rootView.findViewById(id);
      if (laoutSecret == null) {
        break missingId;
      }

      id = R.id.pb_durable;
      ProgressBar pbDurable = rootView.findViewById(id);
      if (pbDurable == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogFixItemBinding((LinearLayout) rootView, layoutDurable, layoutDurableText,
          layoutTitle, seekbarDurable, tvConfirm, tvDurable, tvItemName, btnCountIncrease, btnCountReduce, edtToFixedValue, ivSecretBtn, laoutSecret, pbDurable);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message. For
    // example, a missing laout_secret stops the scan before pb_durable is looked up, and the
    // message ends with laout_secret's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
