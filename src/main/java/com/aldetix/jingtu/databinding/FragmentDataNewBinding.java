/*
 * Binds the views of the fragment_data_new layout to typed fields: a LinearLayout that holds the
 * scrolled content and a SimpleTitleLayout title bar. Both inflate overloads load the layout
 * without attaching it, optionally add it to a parent, and hand the root to bind. bind looks up
 * each id and either returns an instance with every field set or throws a NullPointerException
 * naming the id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

/** Wrapper for {@code R.layout.fragment_data_new}. */
@SuppressWarnings("unused")
public final class FragmentDataNewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout layoutInscroll;

  @NonNull public final SimpleTitleLayout layoutTitle;

  private FragmentDataNewBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInscroll,
      @NonNull SimpleTitleLayout layoutTitle) {
    this.rootView = rootView;
    this.layoutInscroll = layoutInscroll;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while parent still supplies layout
    // params; attaching is done separately below so the same root always reaches bind.
    View root = inflater.inflate(R.layout.fragment_data_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_inscroll;
      LinearLayout layoutInscroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutInscroll == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentDataNewBinding((LinearLayout) rootView, layoutInscroll, layoutTitle);
    }
    // id still holds the value assigned just before the break, so it names the first lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
