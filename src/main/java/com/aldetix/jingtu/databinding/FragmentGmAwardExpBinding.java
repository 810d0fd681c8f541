/*
 * Wraps the fragment_gm_award_exp layout as a LinearLayout root plus four typed child fields: a
 * Button, an ImageView, a SimpleTitleLayout and a RecyclerView. The inflate overloads inflate the
 * layout and pass the result to bind. bind finds each child by id in order and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.customview.layout.SimpleTitleLayout;

public final class FragmentGmAwardExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAwardExp;

  @NonNull
  public final ImageView ivExpTable;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvExp;

  /**
   * Only bind calls this, after each child lookup has returned a non-null view.
   */
  private FragmentGmAwardExpBinding(@NonNull LinearLayout rootView, @NonNull Button btnAwardExp,
      @NonNull ImageView ivExpTable, @NonNull SimpleTitleLayout layoutTitle,
      @NonNull RecyclerView rvExp) {
    this.rootView = rootView;
    this.btnAwardExp = btnAwardExp;
    this.ivExpTable = ivExpTable;
    this.layoutTitle = layoutTitle;
    this.rvExp = rvExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmAwardExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmAwardExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag below, so inflation itself never adds the view to
    // parent.
    View root = inflater.inflate(R.layout.fragment_gm_award_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmAwardExpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports; if both btn_award_exp
      // and rv_exp are absent, it names btn_award_exp.
      id = R.id.btn_award_exp;
      Button btnAwardExp = ViewBindings.findChildViewById(rootView, id);
      if (btnAwardExp == null) {
        break missingId;
      }

      id = R.id.iv_exp_table;
      ImageView ivExpTable = ViewBindings.findChildViewById(rootView, id);
      if (ivExpTable == null) {
        break missingId;
      }

      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_exp;
      RecyclerView rvExp = ViewBindings.findChildViewById(rootView, id);
      if (rvExp == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass, so a missing id is reported
      // before a wrong root type.
      return new FragmentGmAwardExpBinding((LinearLayout) rootView, btnAwardExp, ivExpTable,
          layoutTitle, rvExp);
    }
    // Reached only through break, with id still holding the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
