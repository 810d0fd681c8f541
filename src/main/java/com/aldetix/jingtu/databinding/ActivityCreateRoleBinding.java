/*
 * Binds the views of the activity_create_role layout to typed fields, so callers reach each widget
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every required child by resource ID, wraps the included room layout in its own
 * ItemRoomBinding, and only then calls the private constructor. If any lookup finds nothing, bind
 * stops at that view and throws a NullPointerException naming its field, so a binding is never
 * built with a null field. The layout's root must be a LinearLayout, because bind casts it to one.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

public final class ActivityCreateRoleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerAvatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText editTextCharacterName;

  @NonNull
  public final HelmetAvatarView helmetAvatarView;

  /**
   * Holds a nested binding rather than a view: bind finds the include_room view and passes it to
   * ItemRoomBinding.bind, so the included layout's children are reached through this object.
   */
  @NonNull
  public final ItemRoomBinding includeRoom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCustomRole;

  @NonNull
  public final LinearLayout layoutModLine;

  @NonNull
  public final LinearLayout layoutModTitle;

  @NonNull
  public final FrameLayout layoutSelectStory;

  @NonNull
  public final FrameLayout layoutSetName;

  @NonNull
  public final LinearLayout layoutSettingRole;

  @NonNull
  public final RecyclerView recyclerModRole;

  @NonNull
  public final LinearLayout roleHole;

  @NonNull
  public final TextView textViewRoleClass;

  @NonNull
  public final TextView textViewSelectRule;

  @NonNull
  public final TextView textViewSetName;

  @NonNull
  public final TextView textViewSetVersion;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each argument is
   * stored unchanged in the field of the same name.
   */
  private ActivityCreateRoleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerAvatar, @NonNull LinearLayout content,
      @NonNull EditText editTextCharacterName, @NonNull HelmetAvatarView helmetAvatarView,
      @NonNull ItemRoomBinding includeRoom, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutCustomRole, @NonNull LinearLayout layoutModLine,
      @NonNull LinearLayout layoutModTitle, @NonNull FrameLayout layoutSelectStory,
      @NonNull FrameLayout layoutSetName, @NonNull LinearLayout layoutSettingRole,
      @NonNull RecyclerView recyclerModRole, @NonNull LinearLayout roleHole,
      @NonNull TextView textViewRoleClass, @NonNull TextView textViewSelectRule,
      @NonNull TextView textViewSetName, @NonNull TextView textViewSetVersion,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.content = content;
    this.editTextCharacterName = editTextCharacterName;
    this.helmetAvatarView = helmetAvatarView;
    this.includeRoom = includeRoom;
    this.ivBack = ivBack;
    this.layoutCustomRole = layoutCustomRole;
    this.layoutModLine = layoutModLine;
    this.layoutModTitle = layoutModTitle;
    this.layoutSelectStory = layoutSelectStory;
    this.layoutSetName = layoutSetName;
    this.layoutSettingRole = layoutSettingRole;
    this.recyclerModRole = recyclerModRole;
    this.roleHole = roleHole;
    this.textViewRoleClass = textViewRoleClass;
    this.textViewSelectRule = textViewSelectRule;
    this.textViewSetName = textViewSetName;
    this.textViewSetVersion = textViewSetVersion;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; placing binding.getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with it true, inflate would return the parent
    // instead of the layout's own root, and bind needs that root. A given parent here only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_role, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below, with missingId still naming the view that failed. Lookups run in field
    // order and stop at the first miss, so only one absent view is reported even if several are
    // missing.
    missingId: {
      missingId = "containerAvatar";
      // findViewById searches rootView and its descendants; the name is stored before the lookup
      // so it is already set if the result is null.
      RelativeLayout containerAvatar = rootView.findViewById(R.id.container_avatar);
      if (containerAvatar == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "editTextCharacterName";
      EditText editTextCharacterName = rootView.findViewById(R.id.editTextCharacterName);
      if (editTextCharacterName == null) {
        break missingId;
      }

      missingId = "helmetAvatarView";
      HelmetAvatarView helmetAvatarView = rootView.findViewById(R.id.helmetAvatarView);
      if (helmetAvatarView == null) {
        break missingId;
      }

      // Looked up as a plain View and passed to ItemRoomBinding.bind only once found; a null
      // breaks out before that call, so the nested binding is never made from a missing view.
      missingId = "includeRoom";
      View includeRoom = rootView.findViewById(R.id.include_room);
      if (includeRoom == null) {
        break missingId;
      }
      ItemRoomBinding binding_includeRoom = ItemRoomBinding.bind(includeRoom);

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "layoutCustomRole";
      LinearLayout layoutCustomRole = rootView.findViewById(R.id.layoutCustomRole);
      if (layoutCustomRole == null) {
        break missingId;
      }

      missingId = "layoutModLine";
      LinearLayout layoutModLine = rootView.findViewById(R.id.layoutModLine);
      if (layoutModLine == null) {
        break missingId;
      }

      missingId = "layoutModTitle";
      LinearLayout layoutModTitle = rootView.findViewById(R.id.layoutModTitle);
      if (layoutModTitle == null) {
        break missingId;
      }

      missingId = "layoutSelectStory";
      FrameLayout layoutSelectStory = rootView.findViewById(R.id.layoutSelectStory);
      if (layoutSelectStory == null) {
        break missingId;
      }

      missingId = "layoutSetName";
      FrameLayout layoutSetName = rootView.findViewById(R.id.layoutSetName);
      if (layoutSetName == null) {
        break missingId;
      }

      missingId = "layoutSettingRole";
      LinearLayout layoutSettingRole = rootView.findViewById(R.id.layoutSettingRole);
      if (layoutSettingRole == null) {
        break missingId;
      }

      missingId = "recyclerModRole";
      RecyclerView recyclerModRole = rootView.findViewById(R.id.recyclerModRole);
      if (recyclerModRole == null) {
        break missingId;
      }

      // The reported name follows the field, not the resource ID: a missing R.id.role_hole yields
      // "Missing required view with ID: roleHole".
      missingId = "roleHole";
      LinearLayout roleHole = rootView.findViewById(R.id.role_hole);
      if (roleHole == null) {
        break missingId;
      }

      missingId = "textViewRoleClass";
      TextView textViewRoleClass = rootView.findViewById(R.id.text_view_role_class);
      if (textViewRoleClass == null) {
        break missingId;
      }

      missingId = "textViewSelectRule";
      TextView textViewSelectRule = rootView.findViewById(R.id.textViewSelectRule);
      if (textViewSelectRule == null) {
        break missingId;
      }

      missingId = "textViewSetName";
      TextView textViewSetName = rootView.findViewById(R.id.textViewSetName);
      if (textViewSetName == null) {
        break missingId;
      }

      missingId = "textViewSetVersion";
      TextView textViewSetVersion = rootView.findViewById(R.id.textViewSetVersion);
      if (textViewSetVersion == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is handed a child view instead of the layout's root.
      return new ActivityCreateRoleBinding((LinearLayout) rootView, containerAvatar, content,
          editTextCharacterName, helmetAvatarView, binding_includeRoom, ivBack, layoutCustomRole,
          layoutModLine, layoutModTitle, layoutSelectStory, layoutSetName, layoutSettingRole,
          recyclerModRole, roleHole, textViewRoleClass, textViewSelectRule, textViewSetName,
          textViewSetVersion, tvConfirm);
    }
    // Reached only through a break; the message uses the last name stored, so if every view up to
    // textViewSetVersion exists but tvConfirm does not, it reads "Missing required view with ID:
    // tvConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
