/*
 * Presents the popup_official_music_filter layout as a binding with an AnglePopupLayout root, two
 * TagFlowLayout tag groups and two matching text labels. Both inflate overloads end in bind, which
 * resolves rv_filter0, rv_filter1, tv_filter0 and tv_filter1 in that order. bind stops at the
 * first absent view and throws a NullPointerException carrying its resource name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.AnglePopupLayout;
import com.aldetix.jingtu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopupOfficialMusicFilterBinding implements ViewBinding {
  @NonNull
  private final AnglePopupLayout rootView;

  @NonNull
  public final TagFlowLayout rvFilter0;

  @NonNull
  public final TagFlowLayout rvFilter1;

  @NonNull
  public final TextView tvFilter0;

  @NonNull
  public final TextView tvFilter1;

  private PopupOfficialMusicFilterBinding(@NonNull AnglePopupLayout rootView,
      @NonNull TagFlowLayout rvFilter0, @NonNull TagFlowLayout rvFilter1,
      @NonNull TextView tvFilter0, @NonNull TextView tvFilter1) {
    this.rootView = rootView;
    this.rvFilter0 = rvFilter0;
    this.rvFilter1 = rvFilter1;
    this.tvFilter0 = tvFilter0;
    this.tvFilter1 = tvFilter1;
  }

  @Override
  @NonNull
  public AnglePopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOfficialMusicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the popup root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOfficialMusicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; addView attaches the root when attachToParent
    // is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.popup_official_music_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOfficialMusicFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Although the rv prefix suggests lists, these fields are TagFlowLayout instances, and the
      // generic lookup returns whatever type the field declares.
      id = R.id.rv_filter0;
      TagFlowLayout rvFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter0 == null) {
        break missingId;
      }

      id = R.id.rv_filter1;
      TagFlowLayout rvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter1 == null) {
        break missingId;
      }

      // Labels are checked only after both tag layouts, so a layout missing rv_filter1 and
      // tv_filter0 reports rv_filter1.
      id = R.id.tv_filter0;
      TextView tvFilter0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter0 == null) {
        break missingId;
      }

      id = R.id.tv_filter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      // The root is cast to AnglePopupLayout only after all four lookups succeed, so a wrong root
      // type fails here and not at the start.
      return new PopupOfficialMusicFilterBinding((AnglePopupLayout) rootView, rvFilter0, rvFilter1,
          tvFilter0, tvFilter1);
    }
    // The failing id becomes a resource name for the message; the lookup order decides which name
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
