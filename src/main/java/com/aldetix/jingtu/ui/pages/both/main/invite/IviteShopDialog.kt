/*
 * Shows a dialog for choosing an invite shop from the list held in the activity-scoped
 * InviteViewModel. initView runs initData first, then the view setup, then the click handlers. The
 * order matters because the view setup reads openType and the adapter's list, which initData
 * fills. The last chosen shop is restored from SpUtil by matching msiId. Confirm hands the
 * adapter's selected item back to the shared view model.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.PopupInviteShopBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

/**
 * 描述：邀请门店选择弹框
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class IviteShopDialog : Hilt_IviteShopDialog() {

    override val layoutId: Int = R.layout.popup_invite_shop

    /**
     * The lambda calls requireView(), so binding must not be read before the fragment's view
     * exists.
     */
    private val binding by FragmentBindingDelegate {
        PopupInviteShopBinding.bind(requireView())
    }
    /**
     * activityViewModels shares this instance with the host activity, so setSelectShop here is
     * seen by the activity's other screens.
     */
    private val inviteVm: InviteViewModel by activityViewModels()

    override val dialogType: Int = 1

    override val dialogWidth: Int =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 288f)

    private val shopAdapter: InviteShopAdapter by lazy { InviteShopAdapter() }

    // 为 0 时显示确定按钮
    private var openType: Int = 0

    companion object {
        /**
         * openType travels in the fragment arguments under the "openType" key, which initData
         * reads back.
         */
        fun getInstance(
            openType: Int
        ): IviteShopDialog {
            val dialog = IviteShopDialog()
            dialog.setArguments(
                "openType" to openType
            )
            return dialog
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        openType = requireArguments().getInt("openType")
        shopAdapter.setList(inviteVm.cityShopList)
    }

    private fun initView() {
        binding.tvConfirm.isVisible = openType == 0

        binding.rvShops.apply {
            layoutManager = LinearLayoutManager(context)
            val dividerDrawable = LinearLayoutDecoration(
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0f)
            )
            addItemDecoration(dividerDrawable)
            adapter = shopAdapter
        }

        // Indexing [0] requires cityShopList to be non-empty; the title uses the first shop's
        // msiCityCode.
        binding.tvCityName.text =
            CityConstant.cityMap[inviteVm.cityShopList[0].msiCityCode]
        // 恢复上次选择的门店
        SpUtil.getSelectInviteShop()?.let { info ->
            val model = shopAdapter.data.firstOrNull {
                it.msiId == info.msiId
            }
            if (model != null) {
                shopAdapter.setSelected(shopAdapter.data.indexOf(model))
            } else
                shopAdapter.setUnSelectedAll()
        }
    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            // A null selection only shows a toast and keeps the dialog open.
            val model = shopAdapter.selectedItem
            if (model == null) {
                showToast("请选择邀请门店")
            } else {
                inviteVm.setSelectShop(model)
                dismiss()
            }
        }

        // 关闭
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setBindings() {

    }
}
