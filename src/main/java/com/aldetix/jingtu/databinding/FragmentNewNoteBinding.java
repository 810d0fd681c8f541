/*
 * Binds the fragment_new_note layout, a FrameLayout root that must contain a FragmentContainerView
 * with id fragment_note. inflate creates the tree and attaches it when asked. bind then locates
 * the container or throws a NullPointerException naming the id.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentNewNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container view that bind locates under id fragment_note; it is never null once the binding
   * exists.
   */
  @NonNull
  public final FragmentContainerView fragmentNote;

  private FragmentNewNoteBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentNote) {
    this.rootView = rootView;
    this.fragmentNote = fragmentNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_new_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_note;
      // Returns null when no child of rootView carries this id.
      FragmentContainerView fragmentNote = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNote == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new FragmentNewNoteBinding((FrameLayout) rootView, fragmentNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
