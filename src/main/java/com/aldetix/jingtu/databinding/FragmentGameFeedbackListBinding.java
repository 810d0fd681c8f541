/*
 * Holds typed references to the views of the fragment_game_feedback_list layout, built the same
 * way as the other view bindings in this package. inflate creates the tree, and bind looks up each
 * required child by id and throws naming the first one missing. The private constructor stores the
 * results.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.StretchScrollView;
import com.aldetix.jingtu.R;

public final class FragmentGameFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final StretchScrollView scrollviewGames;

  @NonNull
  public final TextView tvNoGame;

  @NonNull
  public final TextView tvTop;

  private FragmentGameFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGames, @NonNull StretchScrollView scrollviewGames,
      @NonNull TextView tvNoGame, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.rvGames = rvGames;
    this.scrollviewGames = scrollviewGames;
    this.tvNoGame = tvNoGame;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself, so the result wraps the layout's own
    // LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_game_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Four lookups run in the order rv_games, scrollview_games, tv_no_game, tv_top; the first one
    // that returns null ends the block with its id left in id.
    missingId: {
      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.scrollview_games;
      StretchScrollView scrollviewGames = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewGames == null) {
        break missingId;
      }

      id = R.id.tv_no_game;
      TextView tvNoGame = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGame == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Only reached when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentGameFeedbackListBinding((LinearLayout) rootView, rvGames, scrollviewGames,
          tvNoGame, tvTop);
    }
    // Turns the id into its resource name so the exception message names the missing view, for
    // example one ending in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
