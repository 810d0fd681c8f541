/*
 * Gives typed access to the views of the item_official_story layout. inflate turns the layout into
 * a view tree and passes it to bind, which looks up each required child by id and packs the
 * results into a holder of final references. The root must be a ShadowView, and both getRoot and
 * layoutInputRoomid hand back that same root object. bind checks the children in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names its resource.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowView;
import com.aldetix.jingtu.R;

public final class ItemOfficialStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that layoutInputRoomid
   * refers to.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView ivIsNew;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final ImageView ivStoryHot;

  /**
   * Not found by a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final ShadowView layoutInputRoomid;

  @NonNull
  public final TextView tvStoryLevel;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvStoryType;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ItemOfficialStoryBinding(@NonNull ShadowView rootView, @NonNull ImageView ivIsNew,
      @NonNull ImageView ivStoryCover, @NonNull ImageView ivStoryHot,
      @NonNull ShadowView layoutInputRoomid, @NonNull TextView tvStoryLevel,
      @NonNull TextView tvStoryName, @NonNull TextView tvStoryType) {
    this.rootView = rootView;
    this.ivIsNew = ivIsNew;
    this.ivStoryCover = ivStoryCover;
    this.ivStoryHot = ivStoryHot;
    this.layoutInputRoomid = layoutInputRoomid;
    this.tvStoryLevel = tvStoryLevel;
    this.tvStoryName = tvStoryName;
    this.tvStoryType = tvStoryType;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only shapes the layout
    // parameters; attaching, if asked for, happens through addView below.
    View root = inflater.inflate(R.layout.item_official_story, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, and reaching the return
    // inside it means all six children were found.
    missingId: {
      id = R.id.iv_is_new;
      ImageView ivIsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNew == null) {
        break missingId;
      }

      id = R.id.iv_story_cover;
      ImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.iv_story_hot;
      ImageView ivStoryHot = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryHot == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ShadowView throws
      // ClassCastException here, but only once the three image lookups have passed.
      ShadowView layoutInputRoomid = (ShadowView) rootView;

      id = R.id.tv_story_level;
      TextView tvStoryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      id = R.id.tv_story_name;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.tv_story_type;
      TextView tvStoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryType == null) {
        break missingId;
      }

      return new ItemOfficialStoryBinding((ShadowView) rootView, ivIsNew, ivStoryCover, ivStoryHot,
          layoutInputRoomid, tvStoryLevel, tvStoryName, tvStoryType);
    }
    // id still holds the first missing view: if iv_story_cover is absent, the message names that
    // id and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
