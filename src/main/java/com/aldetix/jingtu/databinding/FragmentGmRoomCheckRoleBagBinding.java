package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * 房间内部页面
 * （房主查看玩家人物卡界面，玩家背包tab）
 */
public final class FragmentGmRoomCheckRoleBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final IncludeItemBurdenBinding layoutBurden;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final TextView tvMoney;

  private FragmentGmRoomCheckRoleBagBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull IncludeItemBurdenBinding layoutBurden,
      @NonNull IncludeItemFilterBinding layoutFilter, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.includeItemRv = includeItemRv;
    this.layoutBurden = layoutBurden;
    this.layoutFilter = layoutFilter;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoomCheckRoleBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoomCheckRoleBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gm_room_check_role_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomCheckRoleBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The included layout is found as a plain View and handed to the nested binding's bind. That
      // call checks the included layout's own children and may throw its own exception, naming a
      // child ID rather than one from this layout.
      id = R.id.include_item_rv;
      View includeItemRv = rootView.findViewById(id);
      if (includeItemRv == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found. If a later lookup fails,
      // bindings already built are discarded with the exception.
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      id = R.id.layout_burden;
      View layoutBurden = rootView.findViewById(id);
      if (layoutBurden == null) {
        break missingId;
      }
      IncludeItemBurdenBinding binding_layoutBurden = IncludeItemBurdenBinding.bind(layoutBurden);

      id = R.id.layout_filter;
      View layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      // tv_money is checked last, so it is reported only when every earlier view and nested
      // binding succeeded.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new FragmentGmRoomCheckRoleBagBinding((LinearLayout) rootView, binding_includeItemRv,
          binding_layoutBurden, binding_layoutFilter, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
