/*
 * Binds the fragment_room_record layout, with a LinearLayout root, to three LinearLayouts, a
 * RecyclerView and a TextView found inside it. inflate creates the tree and delegates to bind.
 * bind looks up the five ids in order and either builds an instance or throws, naming the first
 * view it failed to find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class FragmentRoomRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView textViewNote;

  /**
   * Only bind calls this, after confirming that each of the five child references is non-null.
   */
  private FragmentRoomRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTitleImage, @NonNull RecyclerView recyclerRecord,
      @NonNull TextView textViewNote) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.layoutTitle = layoutTitle;
    this.layoutTitleImage = layoutTitleImage;
    this.recyclerRecord = recyclerRecord;
    this.textViewNote = textViewNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_room_record, parent, false);
    // Manual attach after inflation; requires parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRecordBinding bind(@NonNull View rootView) {
    // Set to each field's name just before its lookup. If recycler_record is absent, the break
    // carries "recyclerRecord" into the exception message.
    String missingId;
    missingId: {
      missingId = "layoutBtn";
      LinearLayout layoutBtn = rootView.findViewById(R.id.layout_btn);
      if (layoutBtn == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTitleImage";
      LinearLayout layoutTitleImage = rootView.findViewById(R.id.layout_title_image);
      if (layoutTitleImage == null) {
        break missingId;
      }

      missingId = "recyclerRecord";
      RecyclerView recyclerRecord = rootView.findViewById(R.id.recycler_record);
      if (recyclerRecord == null) {
        break missingId;
      }

      missingId = "textViewNote";
      TextView textViewNote = rootView.findViewById(R.id.text_view_note);
      if (textViewNote == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast fails with ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentRoomRecordBinding((LinearLayout) rootView, layoutBtn, layoutTitle,
          layoutTitleImage, recyclerRecord, textViewNote);
    }
    // Only a break leaves the block without returning, so missingId here names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
