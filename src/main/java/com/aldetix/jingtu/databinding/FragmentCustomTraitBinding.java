/*
 * Binds the fragment_custom_trait layout, two EditText fields and a SimpleTitleLayout under a
 * LinearLayout root, to final fields. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds edt_desc, edt_name and layout_title in that order and builds the binding
 * only if all three exist; otherwise it throws a NullPointerException naming the first one
 * missing.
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

/**
 * 自定义角色特征填写页面
 */
public final class FragmentCustomTraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  private FragmentCustomTraitBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDesc,
      @NonNull EditText edtName, @NonNull SimpleTitleLayout layoutTitle) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.edtName = edtName;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the root's XML layout params be built for that
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_custom_trait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomTraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if edt_desc exists but edt_name does not, the break leaves id at R.id.edt_name,
    // layout_title is never looked up, and the message names edt_name.
    missingId: {
      id = R.id.edt_desc;
      EditText edtDesc = rootView.findViewById(id);
      if (edtDesc == null) {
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

      // A layout whose root is not a LinearLayout fails here with a ClassCastException rather than
      // the missing-view exception.
      return new FragmentCustomTraitBinding((LinearLayout) rootView, edtDesc, edtName, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
