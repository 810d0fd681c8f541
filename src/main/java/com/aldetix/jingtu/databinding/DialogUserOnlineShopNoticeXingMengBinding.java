/*
 * Holds the LinearLayout root of dialog_user_online_shop_notice_xing_meng with its tv_content and
 * tv_title TextViews. It uses the same child ids as the notice binding, but each lookup is
 * confined to the root passed to bind, so the two layouts never pick up each other's views.
 * inflate creates the tree, and bind validates it and builds the instance.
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

/**
 * Binding for dialog_user_online_shop_notice_xing_meng: the title and text of the 星门 notice.
 */
public final class DialogUserOnlineShopNoticeXingMengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogUserOnlineShopNoticeXingMengBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserOnlineShopNoticeXingMengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserOnlineShopNoticeXingMengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only if asked, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_user_online_shop_notice_xing_meng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserOnlineShopNoticeXingMengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // findChildViewById searches below rootView; a null result means the layout has no view with
      // this id.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found; the root cast fails with ClassCastException if the layout's root
      // is not a LinearLayout.
      return new DialogUserOnlineShopNoticeXingMengBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
