/*
 * Binds the fragment_input_sex layout. inflate builds the views and passes the root to bind. bind
 * resolves a confirm TextView, a RadioGroup, three RadioButtons and a text view by id. It also
 * exposes the root a second time as llContainer. The first failed lookup aborts with a
 * NullPointerException naming its id. Otherwise the binding holds final references to all of them.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentInputSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioGroup groupSex;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rbNan;

  @NonNull
  public final RadioButton rbNv;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final TextView tvContent0;

  /**
   * Private. Callers reach it only through bind, where each argument has been checked or taken
   * from the root.
   */
  private FragmentInputSexBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RadioGroup groupSex, @NonNull LinearLayout llContainer, @NonNull RadioButton rbNan,
      @NonNull RadioButton rbNv, @NonNull RadioButton rbOther, @NonNull TextView tvContent0) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupSex = groupSex;
    this.llContainer = llContainer;
    this.rbNan = rbNan;
    this.rbNv = rbNv;
    this.rbOther = rbOther;
    this.tvContent0 = tvContent0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does it when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_input_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputSexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block: a failed lookup breaks out with id still set. Success returns from inside,
    // so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      // No lookup is done here and id is left unchanged, because the container is the root itself.
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The binding only checks that each button exists. It does not check that they sit inside
      // groupSex.
      id = R.id.rb_nan;
      RadioButton rbNan = ViewBindings.findChildViewById(rootView, id);
      if (rbNan == null) {
        break missingId;
      }

      id = R.id.rb_nv;
      RadioButton rbNv = ViewBindings.findChildViewById(rootView, id);
      if (rbNv == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.tv_content0;
      TextView tvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0 == null) {
        break missingId;
      }

      return new FragmentInputSexBinding((LinearLayout) rootView, btnConfirm, groupSex, llContainer,
          rbNan, rbNv, rbOther, tvContent0);
    }
    // The message names the first id that failed. For example, if rb_nv and rb_other are both
    // absent, it names rb_nv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
