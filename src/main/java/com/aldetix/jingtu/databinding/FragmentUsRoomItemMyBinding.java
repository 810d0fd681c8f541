/*
 * Holds typed references to the two required children of the fragment_us_room_item_my layout,
 * whose root is a LinearLayout: a RecyclerView and a ViewPager2. Both inflate overloads inflate
 * without attaching and then add the root to the parent themselves when asked. Every path ends in
 * bind, which looks up both children by id and throws if either is absent.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldetix.jingtu.R;

public final class FragmentUsRoomItemMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyBagTitle;

  @NonNull
  public final ViewPager2 vpMyItem;

  private FragmentUsRoomItemMyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyBagTitle, @NonNull ViewPager2 vpMyItem) {
    this.rootView = rootView;
    this.rvMyBagTitle = rvMyBagTitle;
    this.vpMyItem = vpMyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsRoomItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsRoomItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still gives the root layout params from that parent;
    // the root is then added by hand, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_us_room_item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsRoomItemMyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves id naming the first child not
    // found. For example, a missing vp_my_item reports that resource name in the exception.
    missingId: {
      id = R.id.rv_my_bag_title;
      RecyclerView rvMyBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBagTitle == null) {
        break missingId;
      }

      id = R.id.vp_my_item;
      ViewPager2 vpMyItem = ViewBindings.findChildViewById(rootView, id);
      if (vpMyItem == null) {
        break missingId;
      }

      // The cast requires the supplied view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentUsRoomItemMyBinding((LinearLayout) rootView, rvMyBagTitle, vpMyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
