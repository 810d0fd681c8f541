/*
 * Binds a city entry: a FrameLayout root with one text view. The inflate overloads create the view
 * and call bind. bind exposes the root under a second name, layoutHole, and looks up the text view
 * by id, throwing if it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ItemInviteCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutHole;

  @NonNull
  public final TextView tvCity;

  private ItemInviteCityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutHole,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes only layout params. The later addView runs
    // only for a true attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutHole and the root are the same FrameLayout; the cast throws a ClassCastException if
      // the layout's top element is another type.
      FrameLayout layoutHole = (FrameLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemInviteCityBinding((FrameLayout) rootView, layoutHole, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
