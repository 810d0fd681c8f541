/*
 * Binds the fragment_story_child layout. Its LinearLayout root doubles as layoutWebviewStory, and
 * bind requires one child, an X5WebView with id webview_childstory. bind returns the binding when
 * that child is found and throws otherwise; both inflate overloads end in bind.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.sys.js.X5WebView;

public final class FragmentStoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind does not look it up by id.
   */
  @NonNull
  public final LinearLayout layoutWebviewStory;

  @NonNull
  public final X5WebView webviewChildstory;

  private FragmentStoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWebviewStory, @NonNull X5WebView webviewChildstory) {
    this.rootView = rootView;
    this.layoutWebviewStory = layoutWebviewStory;
    this.webviewChildstory = webviewChildstory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand. A true attachToParent with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_story_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast of the root itself. It runs before any id is assigned, so a wrong root type throws
      // ClassCastException here.
      LinearLayout layoutWebviewStory = (LinearLayout) rootView;

      id = R.id.webview_childstory;
      X5WebView webviewChildstory = (X5WebView) rootView.findViewById(id);
      if (webviewChildstory == null) {
        break missingId;
      }

      return new FragmentStoryChildBinding((LinearLayout) rootView, layoutWebviewStory,
          webviewChildstory);
    }
    // Reached only after the web view lookup failed, so id always holds webview_childstory at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
