/*
 * Binds the layout_attr_seekbar layout: a FrameLayout root holding a CustomSeekBar and two
 * TextViews, tvRateBase and tvRateMax. The inflate overloads and bind share one path. There, bind
 * finds the three children by id in a fixed order and returns a binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first absent view.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.customview.CustomSeekBar;

public final class LayoutAttrSeekbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomSeekBar seekbar;

  @NonNull
  public final TextView tvRateBase;

  @NonNull
  public final TextView tvRateMax;

  private LayoutAttrSeekbarBinding(@NonNull FrameLayout rootView, @NonNull CustomSeekBar seekbar,
      @NonNull TextView tvRateBase, @NonNull TextView tvRateMax) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvRateBase = tvRateBase;
    this.tvRateMax = tvRateMax;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttrSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttrSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets layout params from it. The separate addView
    // means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attr_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttrSeekbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.seekbar;
      // The assignment casts to CustomSeekBar, so a view with this id of another class throws
      // ClassCastException rather than reaching the null check.
      CustomSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // Checked only after the seekbar was found. If both seekbar and tv_rate_base are missing,
      // the error names seekbar.
      id = R.id.tv_rate_base;
      TextView tvRateBase = rootView.findViewById(id);
      if (tvRateBase == null) {
        break missingId;
      }

      id = R.id.tv_rate_max;
      TextView tvRateMax = rootView.findViewById(id);
      if (tvRateMax == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new LayoutAttrSeekbarBinding((FrameLayout) rootView, seekbar, tvRateBase, tvRateMax);
    }
    // id still holds the failed lookup. getResourceName converts it to package:type/name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
