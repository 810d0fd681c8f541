/*
 * Holds typed references to the thirteen child views of the popup_attr_info layout and to its
 * LinearLayout root, so callers reach them as fields instead of looking them up again. Either
 * inflate overload builds the layout and passes it to bind. bind resolves every child by id before
 * calling the private constructor, and it can also wrap a view inflated elsewhere. The fields are
 * final, so if a child is later removed or replaced, its field still points at the view found when
 * bind ran.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

public final class PopupAttrInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind gets it by casting the view it was
   * given, not by id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final FrameLayout addButtonMax;

  @NonNull
  public final FrameLayout addReduce;

  @NonNull
  public final FrameLayout addReduceMax;

  @NonNull
  public final TextView editTextMax;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextView editTitleMax;

  @NonNull
  public final ImageView imageSenior;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutSenior;

  @NonNull
  public final TextView textViewButtomBtn;

  @NonNull
  public final TextView textViewInfoName;

  @NonNull
  public final TextView tvValueExt;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once an
   * object exists.
   */
  private PopupAttrInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addButton,
      @NonNull FrameLayout addButtonMax, @NonNull FrameLayout addReduce,
      @NonNull FrameLayout addReduceMax, @NonNull TextView editTextMax,
      @NonNull TextView editTitle, @NonNull TextView editTitleMax, @NonNull ImageView imageSenior,
      @NonNull LinearLayout layoutMore, @NonNull LinearLayout layoutSenior,
      @NonNull TextView textViewButtomBtn, @NonNull TextView textViewInfoName,
      @NonNull TextView tvValueExt) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonMax = addButtonMax;
    this.addReduce = addReduce;
    this.addReduceMax = addReduceMax;
    this.editTextMax = editTextMax;
    this.editTitle = editTitle;
    this.editTitleMax = editTitleMax;
    this.imageSenior = imageSenior;
    this.layoutMore = layoutMore;
    this.layoutSenior = layoutSenior;
    this.textViewButtomBtn = textViewButtomBtn;
    this.textViewInfoName = textViewInfoName;
    this.tvValueExt = tvValueExt;
  }

  /**
   * Satisfies ViewBinding; this is the view to hand to whatever hosts the layout, since every
   * child field lives inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static PopupAttrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static PopupAttrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to addView. Inflating with attach set to true would return the parent
    // rather than the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.popup_attr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the lookups run in a fixed order, so
   * the first absent id is the one reported.
   */
  @NonNull
  public static PopupAttrInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if addButton is found but addButton_max is not, id holds R.id.addButton_max at
      // the break, so the exception names that view and the later ids are never searched.
      id = R.id.addButton;
      FrameLayout addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addButton_max;
      FrameLayout addButtonMax = rootView.findViewById(id);
      if (addButtonMax == null) {
        break missingId;
      }

      id = R.id.addReduce;
      FrameLayout addReduce = rootView.findViewById(id);
      if (addReduce == null) {
        break missingId;
      }

      id = R.id.addReduce_max;
      FrameLayout addReduceMax = rootView.findViewById(id);
      if (addReduceMax == null) {
        break missingId;
      }

      id = R.id.edit_text_max;
      TextView editTextMax = rootView.findViewById(id);
      if (editTextMax == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_title_max;
      TextView editTitleMax = rootView.findViewById(id);
      if (editTitleMax == null) {
        break missingId;
      }

      id = R.id.image_senior;
      ImageView imageSenior = rootView.findViewById(id);
      if (imageSenior == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_senior;
      LinearLayout layoutSenior = rootView.findViewById(id);
      if (layoutSenior == null) {
        break missingId;
      }

      id = R.id.text_view_buttom_btn;
      TextView textViewButtomBtn = rootView.findViewById(id);
      if (textViewButtomBtn == null) {
        break missingId;
      }

      id = R.id.text_view_info_name;
      TextView textViewInfoName = rootView.findViewById(id);
      if (textViewInfoName == null) {
        break missingId;
      }

      id = R.id.tv_value_ext;
      TextView tvValueExt = rootView.findViewById(id);
      if (tvValueExt == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; any other type throws
      // ClassCastException even after every child was found.
      return new PopupAttrInfoBinding((LinearLayout) rootView, addButton, addButtonMax, addReduce,
          addReduceMax, editTextMax, editTitle, editTitleMax, imageSenior, layoutMore, layoutSenior,
          textViewButtomBtn, textViewInfoName, tvValueExt);
    }
    // getResourceName turns the int left in id into a package:type/entry name, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
