/*
 * Binds the popup_update_attr layout, a LinearLayout root with three included sub-layouts and
 * three TextViews. For each include, bind finds the included root by ID and passes it to that
 * layout's own binding class. The result nests LayoutUpdateAttrDetailBinding twice and
 * LayoutAttrSeekbarBinding once, beside tvConfirm, tvTitle and tvTitleSub. The nested binds run in
 * the middle of the outer lookups, so a failure inside an include can throw before later outer IDs
 * are checked.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupUpdateAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a View; the included view itself is reached through this binding's
   * getRoot.
   */
  @NonNull
  public final LayoutUpdateAttrDetailBinding includeAttr0;

  @NonNull
  public final LayoutUpdateAttrDetailBinding includeAttr1;

  @NonNull
  public final LayoutAttrSeekbarBinding includeSeekbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private PopupUpdateAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutUpdateAttrDetailBinding includeAttr0,
      @NonNull LayoutUpdateAttrDetailBinding includeAttr1,
      @NonNull LayoutAttrSeekbarBinding includeSeekbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.includeAttr0 = includeAttr0;
    this.includeAttr1 = includeAttr1;
    this.includeSeekbar = includeSeekbar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_update_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateAttrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.include_attr0;
      View includeAttr0 = rootView.findViewById(id);
      if (includeAttr0 == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found; any exception from this nested bind
      // propagates out of this method instead of the missing-view message below.
      LayoutUpdateAttrDetailBinding binding_includeAttr0 = LayoutUpdateAttrDetailBinding.bind(includeAttr0);

      id = R.id.include_attr1;
      View includeAttr1 = rootView.findViewById(id);
      if (includeAttr1 == null) {
        break missingId;
      }
      // Same binding type as above, but its lookups start from the include_attr1 root, so it
      // resolves that include's children rather than those of include_attr0.
      LayoutUpdateAttrDetailBinding binding_includeAttr1 = LayoutUpdateAttrDetailBinding.bind(includeAttr1);

      id = R.id.include_seekbar;
      View includeSeekbar = rootView.findViewById(id);
      if (includeSeekbar == null) {
        break missingId;
      }
      LayoutAttrSeekbarBinding binding_includeSeekbar = LayoutAttrSeekbarBinding.bind(includeSeekbar);

      // Outer lookups resume here; findViewById searches the whole tree from rootView, so a view
      // with ID tv_confirm inside an include could also match.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = rootView.findViewById(id);
      if (tvTitleSub == null) {
        break missingId;
      }

      return new PopupUpdateAttrBinding((LinearLayout) rootView, binding_includeAttr0,
          binding_includeAttr1, binding_includeSeekbar, tvConfirm, tvTitle, tvTitleSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
