/*
 * Gives typed, non-null access to the views of fragment_account_bind: a title bar, input and area
 * rows, several text labels and a confirm view. inflate builds the view tree and hands it to bind,
 * which finds each child by ID in a fixed order and only then calls the private constructor. As a
 * result every public field is set once and is never null. llContainer is not looked up; it is the
 * root view itself.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  /**
   * This is the same object as rootView and getRoot(), because bind assigns the root cast to
   * LinearLayout rather than searching for a child ID.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent0;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvVerBtn;

  private FragmentAccountBindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText edtInput, @NonNull LinearLayout layoutArea,
      @NonNull LinearLayout layoutInput, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull LinearLayout llContainer, @NonNull TextView tvArea, @NonNull TextView tvContent0,
      @NonNull TextView tvContent1, @NonNull TextView tvTitle, @NonNull TextView tvTitleInfo, @NonNull TextView tvVerBtn) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtInput = edtInput;
    this.layoutArea = layoutArea;
    this.layoutInput = layoutInput;
    this.layoutTitle = layoutTitle;
    this.llContainer = llContainer;
    this.tvArea = tvArea;
    this.tvContent0 = tvContent0;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvVerBtn = tvVerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_ attributes are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-wired to false so the returned View is always the inflated root rather
    // than the parent. The parent serves only for layout params. Attaching, when requested, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was not found. The search starts at rootView and covers the whole inflated tree.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the container is the root itself and
      // cannot be missing. If the root is not a LinearLayout, this cast throws ClassCastException
      // before tv_area and the later lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_content0;
      TextView tvContent0 = rootView.findViewById(id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_ver_btn;
      TextView tvVerBtn = rootView.findViewById(id);
      if (tvVerBtn == null) {
        break missingId;
      }

      // rootView is cast a second time and passed both as the root and as llContainer, so the two
      // fields hold the same instance.
      return new FragmentAccountBindBinding((LinearLayout) rootView, btnConfirm, edtInput,
          layoutArea, layoutInput, layoutTitle, llContainer, tvArea, tvContent0, tvContent1,
          tvTitle, tvTitleInfo, tvVerBtn);
    }
    // This is reached only by a break. For example, if tv_ver_btn is absent, all earlier lookups
    // succeed, id equals R.id.tv_ver_btn, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
