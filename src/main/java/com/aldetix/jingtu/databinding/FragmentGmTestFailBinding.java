/*
 * Binds fragment_gm_test_fail to a holder with typed fields. These are a back image, three score
 * images named for hundreds, tens and ones, and a text view. inflate creates the views from the
 * layout and always finishes through bind. bind resolves each view by ID and returns the holder
 * only when all five exist. Otherwise it throws NullPointerException with the name of the first
 * missing ID. The root LinearLayout is private and returned by getRoot.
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

import com.aldetix.jingtu.R;

public final class FragmentGmTestFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three score images are separate fields, one per place name, so code that fills them must
   * address each one individually.
   */
  @NonNull
  public final ImageView ivScoreHundreds;

  @NonNull
  public final ImageView ivScoreOnes;

  @NonNull
  public final ImageView ivScoreTens;

  @NonNull
  public final TextView tvToJingtuRule;

  private FragmentGmTestFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScoreHundreds, @NonNull ImageView ivScoreOnes,
      @NonNull ImageView ivScoreTens, @NonNull TextView tvToJingtuRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScoreHundreds = ivScoreHundreds;
    this.ivScoreOnes = ivScoreOnes;
    this.ivScoreTens = ivScoreTens;
    this.tvToJingtuRule = tvToJingtuRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmTestFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmTestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_gm_test_fail, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmTestFailBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out of this block with id still set to that view's ID.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_score_hundreds;
      ImageView ivScoreHundreds = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHundreds == null) {
        break missingId;
      }

      // Score views are looked up in the order hundreds, ones, tens rather than by place. If both
      // iv_score_ones and iv_score_tens are missing, the error names iv_score_ones.
      id = R.id.iv_score_ones;
      ImageView ivScoreOnes = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreOnes == null) {
        break missingId;
      }

      id = R.id.iv_score_tens;
      ImageView ivScoreTens = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreTens == null) {
        break missingId;
      }

      id = R.id.tv_to_jingtu_rule;
      TextView tvToJingtuRule = ViewBindings.findChildViewById(rootView, id);
      if (tvToJingtuRule == null) {
        break missingId;
      }

      // The arguments match the constructor's order, which differs from place order, so the tens
      // and ones images must not be swapped here.
      return new FragmentGmTestFailBinding((LinearLayout) rootView, ivBack, ivScoreHundreds,
          ivScoreOnes, ivScoreTens, tvToJingtuRule);
    }
    // Only the first missing view is reported. Later views in the sequence are never checked once
    // one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
