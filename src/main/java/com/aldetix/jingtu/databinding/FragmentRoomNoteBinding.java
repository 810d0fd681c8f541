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

/**
 * Holds the views of fragment_room_note under a LinearLayout root. All four are required.
 */
public final class FragmentRoomNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutAddNote;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView textViewInfo;

  private FragmentRoomNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLearn,
      @NonNull LinearLayout layoutAddNote, @NonNull RecyclerView recyclerRecord,
      @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.imageLearn = imageLearn;
    this.layoutAddNote = layoutAddNote;
    this.recyclerRecord = recyclerRecord;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view for bind. Attaching, when asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_room_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNoteBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // Each lookup searches rootView and its descendants. A duplicated id binds whichever match
    // findViewById returns first.
    missingId: {
      // id is written before every lookup, so a break leaves the missing id for the message below.
      id = R.id.image_learn;
      ImageView imageLearn = rootView.findViewById(id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.layout_add_note;
      LinearLayout layoutAddNote = rootView.findViewById(id);
      if (layoutAddNote == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentRoomNoteBinding((LinearLayout) rootView, imageLearn, layoutAddNote,
          recyclerRecord, textViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
