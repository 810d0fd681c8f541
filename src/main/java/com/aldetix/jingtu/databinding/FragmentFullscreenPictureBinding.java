/*
 * Binds the fragment_fullscreen_picture layout: a PhotoView for the image, a SpinKitView loading
 * indicator and a TextView button, all under a FrameLayout root that is also exposed as
 * layoutFullscreenPicture. Callers inflate through either inflate overload or pass an existing
 * root to bind. bind looks up the three children by ID, reuses the root for the layout field, and
 * throws a NullPointerException naming the first missing child.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.aldetix.jingtu.R;

/**
 * 全屏显示图片页面
 */
public final class FragmentFullscreenPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivPicture;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final FrameLayout layoutFullscreenPicture;

  @NonNull
  public final SpinKitView spinkitviewLoading;

  @NonNull
  public final TextView tvHdBtn;

  private FragmentFullscreenPictureBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView ivPicture, @NonNull FrameLayout layoutFullscreenPicture,
      @NonNull SpinKitView spinkitviewLoading, @NonNull TextView tvHdBtn) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.layoutFullscreenPicture = layoutFullscreenPicture;
    this.spinkitviewLoading = spinkitviewLoading;
    this.tvHdBtn = tvHdBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fullscreen_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is iv_picture, spinkitview_loading, tv_hd_btn; id holds the ID last
    // searched, so a break reports the first one absent.
    missingId: {
      id = R.id.iv_picture;
      PhotoView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root view itself is the fullscreen picture layout.
      FrameLayout layoutFullscreenPicture = (FrameLayout) rootView;

      // The root cast above leaves id alone, so any break from here on still reports the view just
      // searched.
      id = R.id.spinkitview_loading;
      SpinKitView spinkitviewLoading = rootView.findViewById(id);
      if (spinkitviewLoading == null) {
        break missingId;
      }

      id = R.id.tv_hd_btn;
      TextView tvHdBtn = rootView.findViewById(id);
      if (tvHdBtn == null) {
        break missingId;
      }

      return new FragmentFullscreenPictureBinding((FrameLayout) rootView, ivPicture,
          layoutFullscreenPicture, spinkitviewLoading, tvHdBtn);
    }
    // Only a break reaches this, so id is one of the three child IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
