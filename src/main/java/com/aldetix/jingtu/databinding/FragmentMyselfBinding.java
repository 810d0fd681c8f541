/*
 * Gives callers typed references to the six child views of the fragment_myself layout and to its
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up each id in turn
 * and throws a NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentMyselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadview;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUpdateIdentity;

  @NonNull
  public final LinearLayout layoutPersonInfo;

  @NonNull
  public final RecyclerView rvMyselfFunction;

  @NonNull
  public final TextView tvNickname;

  private FragmentMyselfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadview,
      @NonNull ImageView ivSetting, @NonNull ImageView ivUpdateIdentity,
      @NonNull LinearLayout layoutPersonInfo, @NonNull RecyclerView rvMyselfFunction,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHeadview = ivHeadview;
    this.ivSetting = ivSetting;
    this.ivUpdateIdentity = ivUpdateIdentity;
    this.layoutPersonInfo = layoutPersonInfo;
    this.rvMyselfFunction = rvMyselfFunction;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // parameters on the root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_myself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyselfBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still names the view that was not
    // found. For example, if only tv_nickname is missing, the first five lookups pass and the
    // message reports tv_nickname.
    int id;
    missingId: {
      id = R.id.iv_headview;
      // Each break leaves the labeled block, skipping the remaining lookups and the constructor
      // call.
      ImageView ivHeadview = rootView.findViewById(R.id.iv_headview);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_update_identity;
      ImageView ivUpdateIdentity = rootView.findViewById(R.id.iv_update_identity);
      if (ivUpdateIdentity == null) {
        break missingId;
      }

      id = R.id.layout_person_info;
      LinearLayout layoutPersonInfo = rootView.findViewById(R.id.layout_person_info);
      if (layoutPersonInfo == null) {
        break missingId;
      }

      id = R.id.rv_myself_function;
      RecyclerView rvMyselfFunction = rootView.findViewById(R.id.rv_myself_function);
      if (rvMyselfFunction == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all lookups passed.
      return new FragmentMyselfBinding((LinearLayout) rootView, ivHeadview, ivSetting,
          ivUpdateIdentity, layoutPersonInfo, rvMyselfFunction, tvNickname);
    }
    // This point is reached only through a break, so id is always one of the six ids looked up
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
