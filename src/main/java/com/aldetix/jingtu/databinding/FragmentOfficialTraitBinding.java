/*
 * Gives callers typed references to the title bar and list of the fragment_official_trait layout
 * and to its LinearLayout root. inflate creates the tree and passes it to bind. bind finds both
 * children by id, or throws naming the one it could not find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.component.SimpleTitleLayout;

public final class FragmentOfficialTraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView rvTrait;

  private FragmentOfficialTraitBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleLayout layoutTitle, @NonNull RecyclerView rvTrait) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvTrait = rvTrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the root take the parent's layout parameters.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_official_trait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialTraitBinding bind(@NonNull View rootView) {
    // id is set before each lookup. For example, if rv_trait is missing, layout_title resolves, id
    // becomes R.id.rv_trait, and the break reports that name.
    int id;
    missingId: {
      id = R.id.layout_title;
      SimpleTitleLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_trait;
      RecyclerView rvTrait = rootView.findViewById(R.id.rv_trait);
      if (rvTrait == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentOfficialTraitBinding((LinearLayout) rootView, layoutTitle, rvTrait);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
