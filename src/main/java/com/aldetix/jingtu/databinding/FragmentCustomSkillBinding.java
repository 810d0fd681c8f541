/*
 * Binds the fragment_custom_skill layout: three EditText fields and a SimpleTitleLayout title bar
 * under a LinearLayout root. Both inflate overloads go through bind, which resolves the four
 * children by ID in a fixed order and only then calls the private constructor. Every public field
 * is therefore non-null once an instance exists. If any child is absent, bind throws a
 * NullPointerException with that child's resource name instead of returning a partial binding.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentCustomSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtExplain;

  @NonNull
  public final EditText edtName;

  /**
   * findViewById returns the view typed by the assignment, so the view with ID layout_title must
   * be a SimpleTitleLayout or a ClassCastException follows in bind.
   */
  @NonNull
  public final SimpleTitleLayout layoutTitle;

  private FragmentCustomSkillBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDesc,
      @NonNull EditText edtExplain, @NonNull EditText edtName,
      @NonNull SimpleTitleLayout layoutTitle) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.edtExplain = edtExplain;
    this.edtName = edtName;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is left detached and its XML layout params
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_skill, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomSkillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID just searched, so the exception names the first missing view in the
    // order edt_desc, edt_explain, edt_name, layout_title.
    missingId: {
      id = R.id.edt_desc;
      EditText edtDesc = rootView.findViewById(id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_explain;
      EditText edtExplain = rootView.findViewById(id);
      if (edtExplain == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast, not looked up, so it must
      // be a LinearLayout.
      return new FragmentCustomSkillBinding((LinearLayout) rootView, edtDesc, edtExplain, edtName,
          layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
