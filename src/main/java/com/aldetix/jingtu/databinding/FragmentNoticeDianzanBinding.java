/*
 * Binds the fragment_notice_dianzan layout, a LinearLayout root holding an ImageView, a
 * LinearLayout and a RecyclerView, each required. inflate builds the tree, adds it to the parent
 * on request and calls bind. bind finds the three views in order and builds the binding, or throws
 * a NullPointerException naming the first id that is absent.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentNoticeDianzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutAddNote;

  @NonNull
  public final RecyclerView rvNote;

  /**
   * Called only from bind, once all three views are found.
   */
  private FragmentNoticeDianzanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLearn, @NonNull LinearLayout layoutAddNote,
      @NonNull RecyclerView rvNote) {
    this.rootView = rootView;
    this.imageLearn = imageLearn;
    this.layoutAddNote = layoutAddNote;
    this.rvNote = rvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeDianzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeDianzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_notice_dianzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeDianzanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If image_learn is absent, the block is left at once and the later ids are never checked.
      id = R.id.image_learn;
      ImageView imageLearn = ViewBindings.findChildViewById(rootView, id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.layout_add_note;
      LinearLayout layoutAddNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNote == null) {
        break missingId;
      }

      // Last lookup. If layout_add_note was found but rv_note was not, the message names rv_note.
      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      return new FragmentNoticeDianzanBinding((LinearLayout) rootView, imageLearn, layoutAddNote,
          rvNote);
    }
    // At this point id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
