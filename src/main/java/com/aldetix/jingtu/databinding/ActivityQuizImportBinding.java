/*
 * Binds the quiz import layout, whose root is a LinearLayout, to typed fields for two buttons, an
 * input field and a result text. Both inflate() overloads end in bind(), which finds each child by
 * ID in a fixed order and fails on the first one that is missing. Callers then reach the views
 * through the public final fields.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class ActivityQuizImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGenerateCode;

  @NonNull
  public final Button btnParseQuiz;

  @NonNull
  public final EditText etQuizInput;

  @NonNull
  public final TextView tvQuizResult;

  private ActivityQuizImportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGenerateCode, @NonNull Button btnParseQuiz, @NonNull EditText etQuizInput,
      @NonNull TextView tvQuizResult) {
    this.rootView = rootView;
    this.btnGenerateCode = btnGenerateCode;
    this.btnParseQuiz = btnParseQuiz;
    this.etQuizInput = etQuizInput;
    this.tvQuizResult = tvQuizResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and no parent layout params are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quiz_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizImportBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its ID. For example, if btn_parse_quiz is
    // absent the message names it, and the Button already found for btn_generate_code is
    // discarded.
    missingId: {
      id = R.id.btn_generate_code;
      Button btnGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateCode == null) {
        break missingId;
      }

      id = R.id.btn_parse_quiz;
      Button btnParseQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnParseQuiz == null) {
        break missingId;
      }

      id = R.id.et_quiz_input;
      EditText etQuizInput = ViewBindings.findChildViewById(rootView, id);
      if (etQuizInput == null) {
        break missingId;
      }

      id = R.id.tv_quiz_result;
      TextView tvQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizResult == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityQuizImportBinding((LinearLayout) rootView, btnGenerateCode, btnParseQuiz,
          etQuizInput, tvQuizResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
