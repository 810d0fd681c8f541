/*
 * Binds the fragment_role_card_basic layout: a LinearLayout root holding a SimpleTitleLayout
 * title, EditText inputs for job, name and sex, head image views with their FrameLayout and
 * LinearLayout containers, a hint text and guide TextViews for name, job and sex. inflate builds
 * the tree and passes the root to bind. bind checks each required ID in turn and throws a
 * NullPointerException naming the first one it cannot find. On success the constructor stores
 * every view in a public final field, and getRoot returns the root.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentRoleCardBasicBinding implements ViewBinding {
  /**
   * Set from the cast in bind and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only references are held; this class neither reads nor writes the text of edtJob, edtName or
   * edtSex.
   */
  @NonNull
  public final EditText edtJob;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSex;

  @NonNull
  public final ImageView ivHeadMic;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final LinearLayout layoutCustomRole;

  @NonNull
  public final FrameLayout layoutSex;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final TextView tvHeadviewHint;

  /**
   * ivRoleFrame through tvSexGuide form a second group, declared after tvHeadviewHint and also
   * checked after it in bind.
   */
  @NonNull
  public final ImageView ivRoleFrame;

  @NonNull
  public final LinearLayout layoutHeadFrame;

  @NonNull
  public final FrameLayout layoutHeadView;

  @NonNull
  public final FrameLayout layoutRoleHead;

  @NonNull
  public final TextView tvJobGuide;

  @NonNull
  public final TextView tvNameGuide;

  @NonNull
  public final TextView tvSexGuide;

  /**
   * Parameters follow the lookup order in bind. The body assigns the later fields first, which has
   * no effect on the result because each line sets a different final field and all are set before
   * the constructor returns.
   */
  private FragmentRoleCardBasicBinding(@NonNull LinearLayout rootView, @NonNull EditText edtJob,
      @NonNull EditText edtName, @NonNull EditText edtSex, @NonNull ImageView ivHeadMic,
      @NonNull ImageView ivHeadView, @NonNull LinearLayout layoutCustomRole,
      @NonNull FrameLayout layoutSex, @NonNull SimpleTitleLayout layoutTitle, @NonNull TextView tvHeadviewHint,
      @NonNull ImageView ivRoleFrame,
      @NonNull LinearLayout layoutHeadFrame,
      @NonNull FrameLayout layoutHeadView,
      @NonNull FrameLayout layoutRoleHead,
      @NonNull TextView tvJobGuide,
      @NonNull TextView tvNameGuide,
      @NonNull TextView tvSexGuide) {
    this.rootView = rootView;
    this.tvSexGuide = tvSexGuide;
    this.tvNameGuide = tvNameGuide;
    this.tvJobGuide = tvJobGuide;
    this.layoutRoleHead = layoutRoleHead;
    this.layoutHeadView = layoutHeadView;
    this.layoutHeadFrame = layoutHeadFrame;
    this.ivRoleFrame = ivRoleFrame;
    this.edtJob = edtJob;
    this.edtName = edtName;
    this.edtSex = edtSex;
    this.ivHeadMic = ivHeadMic;
    this.ivHeadView = ivHeadView;
    this.layoutCustomRole = layoutCustomRole;
    this.layoutSex = layoutSex;
    this.layoutTitle = layoutTitle;
    this.tvHeadviewHint = tvHeadviewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleCardBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleCardBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, with attachToRoot false; the view is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_role_card_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleCardBasicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Each break skips the return with id still holding the ID just tried, so the first missing
    // view in lookup order is the one reported; a layout lacking edt_name and tv_job_guide reports
    // edt_name.
    missingId: {
      id = R.id.edt_job;
      EditText edtJob = rootView.findViewById(id);
      if (edtJob == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_sex;
      EditText edtSex = rootView.findViewById(id);
      if (edtSex == null) {
        break missingId;
      }

      id = R.id.iv_head_mic;
      ImageView ivHeadMic = rootView.findViewById(id);
      if (ivHeadMic == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      ImageView ivHeadView = rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.layout_custom_role;
      LinearLayout layoutCustomRole = rootView.findViewById(id);
      if (layoutCustomRole == null) {
        break missingId;
      }

      // layoutSex is a FrameLayout while layoutCustomRole is a LinearLayout; a layout using
      // another class for either ID fails at the typed assignment with ClassCastException.
      id = R.id.layout_sex;
      FrameLayout layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_headview_hint;
      TextView tvHeadviewHint = rootView.findViewById(id);
      if (tvHeadviewHint == null) {
        break missingId;
      }
      // From here on the checks cover the second group of fields, so removing any of these views
      // from the layout makes bind throw instead of leaving a field null.
      id = R.id.iv_role_frame;
      ImageView ivRoleFrame = rootView.findViewById(id);
      if (ivRoleFrame == null) {
        break missingId;
      }
      id = R.id.layout_head_frame;
      LinearLayout layoutHeadFrame = rootView.findViewById(id);
      if (layoutHeadFrame == null) {
        break missingId;
      }
      id = R.id.layout_head_view;
      FrameLayout layoutHeadView = rootView.findViewById(id);
      if (layoutHeadView == null) {
        break missingId;
      }
      id = R.id.layout_role_head;
      FrameLayout layoutRoleHead = rootView.findViewById(id);
      if (layoutRoleHead == null) {
        break missingId;
      }
      id = R.id.tv_job_guide;
      TextView tvJobGuide = rootView.findViewById(id);
      if (tvJobGuide == null) {
        break missingId;
      }
      id = R.id.tv_name_guide;
      TextView tvNameGuide = rootView.findViewById(id);
      if (tvNameGuide == null) {
        break missingId;
      }
      // The last check; a layout missing only tv_sex_guide passes every earlier lookup and fails
      // here with id still R.id.tv_sex_guide.
      id = R.id.tv_sex_guide;
      TextView tvSexGuide = rootView.findViewById(id);
      if (tvSexGuide == null) {
        break missingId;
      }








      // The root cast happens only after all children were found. Argument order must match the
      // constructor's parameters, since many share a type and a swap would still compile.
      return new FragmentRoleCardBasicBinding((LinearLayout) rootView, edtJob, edtName, edtSex,
          ivHeadMic, ivHeadView, layoutCustomRole, layoutSex, layoutTitle, tvHeadviewHint, ivRoleFrame, layoutHeadFrame, layoutHeadView, layoutRoleHead, tvJobGuide, tvNameGuide, tvSexGuide);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
