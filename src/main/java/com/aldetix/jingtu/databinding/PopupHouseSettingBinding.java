/*
 * Binds the popup_house_setting layout, whose root is a RelativeLayout, to fields for fifteen
 * required child views, all of them direct views with no nested bindings. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the children in field order and
 * builds the binding only when every one is found. The first missing view ends the lookups, and
 * bind throws a NullPointerException carrying that view's field name.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupHouseSettingBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; getRoot returns it, and the cast in bind requires the
   * layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutHole;

  @NonNull
  public final LinearLayout layoutHouseChangeRole;

  @NonNull
  public final LinearLayout layoutHouseExit;

  @NonNull
  public final LinearLayout layoutHouseRule;

  @NonNull
  public final LinearLayout layoutHouseSet;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutTitleImage;

  @NonNull
  public final TextView textViewChangeRole;

  @NonNull
  public final TextView textViewHouseExit;

  @NonNull
  public final TextView textViewHouseId;

  @NonNull
  public final TextView textViewHouseRule;

  @NonNull
  public final TextView textViewHouseSet;

  @NonNull
  public final TextView textViewInvite;

  @NonNull
  public final TextView tvStyLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all fifteen children; each argument
   * goes unchanged into the field of the same name.
   */
  private PopupHouseSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHole, @NonNull LinearLayout layoutHouseChangeRole,
      @NonNull LinearLayout layoutHouseExit, @NonNull LinearLayout layoutHouseRule,
      @NonNull LinearLayout layoutHouseSet, @NonNull LinearLayout layoutInvite,
      @NonNull LinearLayout layoutTitleImage, @NonNull TextView textViewChangeRole,
      @NonNull TextView textViewHouseExit, @NonNull TextView textViewHouseId,
      @NonNull TextView textViewHouseRule, @NonNull TextView textViewHouseSet,
      @NonNull TextView textViewInvite, @NonNull TextView tvStyLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHole = layoutHole;
    this.layoutHouseChangeRole = layoutHouseChangeRole;
    this.layoutHouseExit = layoutHouseExit;
    this.layoutHouseRule = layoutHouseRule;
    this.layoutHouseSet = layoutHouseSet;
    this.layoutInvite = layoutInvite;
    this.layoutTitleImage = layoutTitleImage;
    this.textViewChangeRole = textViewChangeRole;
    this.textViewHouseExit = textViewHouseExit;
    this.textViewHouseId = textViewHouseId;
    this.textViewHouseRule = textViewHouseRule;
    this.textViewHouseSet = textViewHouseSet;
    this.textViewInvite = textViewInvite;
    this.tvStyLevel = tvStyLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHouseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no container layout params and stays unattached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHouseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the popup's own root, which bind casts; with
    // it true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.popup_house_setting, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHouseSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Labeled block: a null lookup breaks out, skipping the return and landing on the throw, while
    // missingId keeps the name of the failed view; views after the first miss are never looked up.
    missingId: {
      missingId = "layoutHole";
      RelativeLayout layoutHole = rootView.findViewById(R.id.layoutHole);
      if (layoutHole == null) {
        break missingId;
      }

      missingId = "layoutHouseChangeRole";
      LinearLayout layoutHouseChangeRole = rootView.findViewById(R.id.layoutHouseChangeRole);
      if (layoutHouseChangeRole == null) {
        break missingId;
      }

      missingId = "layoutHouseExit";
      LinearLayout layoutHouseExit = rootView.findViewById(R.id.layoutHouseExit);
      if (layoutHouseExit == null) {
        break missingId;
      }

      missingId = "layoutHouseRule";
      // Resource IDs mix naming styles, so a field name does not always match its ID:
      // layout_house_rule binds to layoutHouseRule, and a miss here is reported as
      // "layoutHouseRule".
      LinearLayout layoutHouseRule = rootView.findViewById(R.id.layout_house_rule);
      if (layoutHouseRule == null) {
        break missingId;
      }

      missingId = "layoutHouseSet";
      LinearLayout layoutHouseSet = rootView.findViewById(R.id.layoutHouseSet);
      if (layoutHouseSet == null) {
        break missingId;
      }

      missingId = "layoutInvite";
      LinearLayout layoutInvite = rootView.findViewById(R.id.layoutInvite);
      if (layoutInvite == null) {
        break missingId;
      }

      missingId = "layoutTitleImage";
      LinearLayout layoutTitleImage = rootView.findViewById(R.id.layoutTitleImage);
      if (layoutTitleImage == null) {
        break missingId;
      }

      missingId = "textViewChangeRole";
      TextView textViewChangeRole = rootView.findViewById(R.id.text_view_change_role);
      if (textViewChangeRole == null) {
        break missingId;
      }

      missingId = "textViewHouseExit";
      TextView textViewHouseExit = rootView.findViewById(R.id.textViewHouseExit);
      if (textViewHouseExit == null) {
        break missingId;
      }

      missingId = "textViewHouseId";
      TextView textViewHouseId = rootView.findViewById(R.id.textViewHouseId);
      if (textViewHouseId == null) {
        break missingId;
      }

      missingId = "textViewHouseRule";
      TextView textViewHouseRule = rootView.findViewById(R.id.text_view_house_rule);
      if (textViewHouseRule == null) {
        break missingId;
      }

      missingId = "textViewHouseSet";
      TextView textViewHouseSet = rootView.findViewById(R.id.text_view_house_set);
      if (textViewHouseSet == null) {
        break missingId;
      }

      missingId = "textViewInvite";
      TextView textViewInvite = rootView.findViewById(R.id.text_view_invite);
      if (textViewInvite == null) {
        break missingId;
      }

      missingId = "tvStyLevel";
      TextView tvStyLevel = rootView.findViewById(R.id.tvStyLevel);
      if (tvStyLevel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for instance when a child
      // view rather than the popup's root is passed in.
      return new PopupHouseSettingBinding((RelativeLayout) rootView, layoutHole, layoutHouseChangeRole,
          layoutHouseExit, layoutHouseRule, layoutHouseSet, layoutInvite, layoutTitleImage,
          textViewChangeRole, textViewHouseExit, textViewHouseId, textViewHouseRule, textViewHouseSet,
          textViewInvite, tvStyLevel, tvTitle);
    }
    // Reached only through a break; if every lookup before textViewHouseId succeeds and that one
    // fails, the message is "Missing required view with ID: textViewHouseId".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
