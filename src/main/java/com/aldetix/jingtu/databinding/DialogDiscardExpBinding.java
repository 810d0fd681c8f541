/*
 * Binds the dialog_discard_exp layout to typed view references: inflate builds the view tree, then
 * bind finds eleven required views beneath the LinearLayout root and passes them to the private
 * constructor. Both inflate overloads end in bind, and bind can also be called on its own for a
 * tree inflated elsewhere. The lookups run in a fixed order, and the first one that comes back
 * null stops the search; its resource name becomes the exception message. The caller therefore
 * gets either a fully populated object or an exception, and the final fields keep the same views
 * for the object's whole life.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class DialogDiscardExpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnIncrease;

  @NonNull
  public final FrameLayout btnReduce;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final LinearLayout layoutDurable;

  @NonNull
  public final LinearLayout layoutExpText;

  @NonNull
  public final LinearLayout layoutInfoCtrl;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ProgressBar pbDurable;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private so that instances come only from bind, which checks every argument for null first; the
   * constructor itself stores the references without any checks.
   */
  private DialogDiscardExpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnIncrease,
      @NonNull FrameLayout btnReduce, @NonNull EditText edtValue, @NonNull LinearLayout layoutDurable,
      @NonNull LinearLayout layoutExpText, @NonNull LinearLayout layoutInfoCtrl,
      @NonNull LinearLayout layoutTitle, @NonNull ProgressBar pbDurable, @NonNull TextView tvConfirm,
      @NonNull TextView tvExp, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.btnIncrease = btnIncrease;
    this.btnReduce = btnReduce;
    this.edtValue = edtValue;
    this.layoutDurable = layoutDurable;
    this.layoutExpText = layoutExpText;
    this.layoutInfoCtrl = layoutInfoCtrl;
    this.layoutTitle = layoutTitle;
    this.pbDurable = pbDurable;
    this.tvConfirm = tvConfirm;
    this.tvExp = tvExp;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // attaching, and keeps it returning the layout's own root. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_discard_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same required-view checks as a direct bind call, so a layout missing any of the ids
    // fails here.
    return bind(root);
  }

  @NonNull
  public static DialogDiscardExpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // path, with id still holding the failed lookup. Reaching the return means all eleven views
    // were found.
    missingId: {
      id = R.id.btn_increase;
      FrameLayout btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      FrameLayout btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.edt_value;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.layout_durable;
      LinearLayout layoutDurable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurable == null) {
        break missingId;
      }

      id = R.id.layout_exp_text;
      LinearLayout layoutExpText = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpText == null) {
        break missingId;
      }

      id = R.id.layout_info_ctrl;
      LinearLayout layoutInfoCtrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCtrl == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pb_durable;
      ProgressBar pbDurable = ViewBindings.findChildViewById(rootView, id);
      if (pbDurable == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even though all the child views were found.
      return new DialogDiscardExpBinding((LinearLayout) rootView, btnIncrease, btnReduce, edtValue,
          layoutDurable, layoutExpText, layoutInfoCtrl, layoutTitle, pbDurable, tvConfirm, tvExp,
          tvItemName);
    }
    // Example: if tv_exp is absent, the first nine lookups succeed and id is left as R.id.tv_exp.
    // Its full package:type/name resource string is then placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
