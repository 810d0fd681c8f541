package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldetix.jingtu.R;

/**
 * 房间内部页面
 * （房主查看玩家人物卡界面，玩家仓库tab）
 */
public final class FragmentGmRoomCheckRoleStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsStorageOpened;

  @NonNull
  public final IncludeItemRecyclerViewBinding includeItemRv;

  @NonNull
  public final IncludeItemFilterBinding layoutFilter;

  @NonNull
  public final TextView tvIsStorageOpen;

  @NonNull
  public final TextView tvMoney;

  private FragmentGmRoomCheckRoleStorageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsStorageOpened, @NonNull IncludeItemRecyclerViewBinding includeItemRv,
      @NonNull IncludeItemFilterBinding layoutFilter, @NonNull TextView tvIsStorageOpen,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.cbIsStorageOpened = cbIsStorageOpened;
    this.includeItemRv = includeItemRv;
    this.layoutFilter = layoutFilter;
    this.tvIsStorageOpen = tvIsStorageOpen;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmRoomCheckRoleStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmRoomCheckRoleStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gm_room_check_role_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmRoomCheckRoleStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is cb_is_storage_opened, include_item_rv, layout_filter, tv_is_storage_open,
    // tv_money. id keeps the ID being searched, so the exception names the first one absent.
    missingId: {
      id = R.id.cb_is_storage_opened;
      CheckBox cbIsStorageOpened = rootView.findViewById(id);
      if (cbIsStorageOpened == null) {
        break missingId;
      }

      id = R.id.include_item_rv;
      View includeItemRv = rootView.findViewById(id);
      if (includeItemRv == null) {
        break missingId;
      }
      // The nested binding validates the included layout's children and may throw a
      // NullPointerException naming one of those IDs before this layout's later views are checked.
      IncludeItemRecyclerViewBinding binding_includeItemRv = IncludeItemRecyclerViewBinding.bind(includeItemRv);

      id = R.id.layout_filter;
      View layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }
      // As with include_item_rv, a failure inside this include is reported by the nested binding
      // rather than by this method's message.
      IncludeItemFilterBinding binding_layoutFilter = IncludeItemFilterBinding.bind(layoutFilter);

      id = R.id.tv_is_storage_open;
      TextView tvIsStorageOpen = rootView.findViewById(id);
      if (tvIsStorageOpen == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. Both nested bindings are
      // fully built by this point.
      return new FragmentGmRoomCheckRoleStorageBinding((LinearLayout) rootView, cbIsStorageOpened,
          binding_includeItemRv, binding_layoutFilter, tvIsStorageOpen, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
