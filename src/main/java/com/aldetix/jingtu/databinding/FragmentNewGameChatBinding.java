/*
 * Binds the fragment_new_game_chat layout, a LinearLayout root with one required TextView,
 * tv_story_name. inflate builds the tree, adds it to the parent when asked, and passes it to bind.
 * bind finds the text view or throws.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentNewGameChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStoryName;

  private FragmentNewGameChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGameChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGameChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_game_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGameChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_story_name;
      // Searches below rootView; a null result means the layout has no view with this id.
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      return new FragmentNewGameChatBinding((LinearLayout) rootView, tvStoryName);
    }
    // Only reached after the break, so id names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
