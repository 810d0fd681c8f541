/*
 * Binds the popup_network_security_room layout, whose root is an AnglePopupLayout and which
 * contains three RecyclerViews for servers, states and voice types. inflate creates the tree and
 * calls bind. bind takes the root itself as the apl field and then requires the three lists in
 * order. It throws a NullPointerException with the resource name of the first list it cannot find.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.AnglePopupLayout;
import com.aldetix.jingtu.R;

public final class PopupNetworkSecurityRoomBinding implements ViewBinding {
  @NonNull
  private final AnglePopupLayout rootView;

  @NonNull
  public final AnglePopupLayout apl;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvVoiceType;

  private PopupNetworkSecurityRoomBinding(@NonNull AnglePopupLayout rootView,
      @NonNull AnglePopupLayout apl, @NonNull RecyclerView rvServer, @NonNull RecyclerView rvState,
      @NonNull RecyclerView rvVoiceType) {
    this.rootView = rootView;
    this.apl = apl;
    this.rvServer = rvServer;
    this.rvState = rvState;
    this.rvVoiceType = rvVoiceType;
  }

  @Override
  @NonNull
  public AnglePopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNetworkSecurityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNetworkSecurityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; attaching is done by addView alone, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_network_security_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNetworkSecurityRoomBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // apl is the root view itself, not a looked-up child, so rootView and apl end up as the same
      // object. The cast runs before any lookup and throws ClassCastException for a root of any
      // other type.
      AnglePopupLayout apl = (AnglePopupLayout) rootView;

      // The lookups search below the root, which is why apl could not be found this way and is
      // taken from rootView directly.
      id = R.id.rv_server;
      RecyclerView rvServer = ViewBindings.findChildViewById(rootView, id);
      if (rvServer == null) {
        break missingId;
      }

      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.rv_voice_type;
      RecyclerView rvVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceType == null) {
        break missingId;
      }

      // Every list is non-null here; rootView is cast a second time only to match the root field's
      // type.
      return new PopupNetworkSecurityRoomBinding((AnglePopupLayout) rootView, apl, rvServer,
          rvState, rvVoiceType);
    }
    // id holds only RecyclerView ids at this point, since apl can never trigger the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
