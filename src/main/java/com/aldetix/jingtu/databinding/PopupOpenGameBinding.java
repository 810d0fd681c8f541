/*
 * Binds the popup_open_game layout. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the content container
 * and two text views by ID and stores them in final public fields, so callers reach them without
 * repeated findViewById calls. The root must be a FrameLayout, and all three children must be
 * present in the inflated tree.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/** View Binding 类, {@link PopupOpenGameBinding#inflate},
 * {@link PopupOpenGameBinding#bind} 用于创建或绑定该类实例.<br>
 * 该类对应  {@link com.aldetix.jingtu.R.layout#popup_open_game} 这个布局文件.
 */
public final class PopupOpenGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private PopupOpenGameBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only for layout parameters, and attaching happens
    // through addView, so both cases go through the same bind path. A true attachToParent with a
    // null parent throws.
    View root = inflater.inflate(R.layout.popup_open_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenGameBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its field name before it searches, so a break out of the labeled block
    // leaves missingId naming the first view not found. For example, if tv_confirm is absent, the
    // message ends with "tvConfirm" and tv_content is never looked up.
    missing: {
      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missing;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missing;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missing;
      }

      // This line is reached only when all three lookups succeeded. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new PopupOpenGameBinding((FrameLayout) rootView, layoutContent, tvConfirm, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
