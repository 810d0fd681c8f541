/*
 * Shows the shops held by the activity-scoped UsGmPageViewModel in a list and passes the view
 * model's current shop name filter to the adapter. Tapping a shop writes its name and id back into
 * the view model, runs the optional confirm callback, then closes the dialog. The title shows the
 * city name looked up from the view model's city code.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.DialogUsGmPageShopBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class UsGmPageShopDialog : Hilt_UsGmPageShopDialog() {
    private var confirmFunction: (() -> Unit)? = null
    private var msiName: String? = null
    override val layoutId = R.layout.dialog_us_gm_page_shop
    private val binding: DialogUsGmPageShopBinding by FragmentBindingDelegate {
        DialogUsGmPageShopBinding.bind(requireView())
    }
    override val dialogType = 1
    override val dialogWidth = (0.9 * ScreenUtils.getAppScreenWidth()).toInt()
    override val keyboardMode: Int = 48
    /**
     * Scoped to the host activity, so a shop picked here is seen by the activity and any fragment
     * sharing this view model.
     */
    private val vm by activityViewModels<UsGmPageViewModel>()
    private var openType: Int = 0
    private lateinit var usGmPageLocationAdapter: UsGmPageShopAdapter
    /**
     * initView must run before setClicks, because setClicks registers its listener on the adapter
     * that initView creates.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView() {
        // Throws if the shop list has not been loaded before the dialog is shown.
        val shopList = vm.shopList.value!!
        usGmPageLocationAdapter = UsGmPageShopAdapter(shopList, vm.shopNameFilter.value)
        binding.rvShop.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            setAdapter(usGmPageLocationAdapter)
        }
        // A null city code, or one missing from cityMap, leaves only the prefix in the title.
        binding.tvTitle.text = "门店：${CityConstant.cityMap[vm.cityCode.value?.peekContent()] ?: ""}"
    }

    private fun setClicks() {
        usGmPageLocationAdapter.setOnItemClickListener { _, _, position ->
            val item = usGmPageLocationAdapter.getItem(position)
            vm.setShopName(item.msiName)
            vm.setMsiId(item.msiId)
            // Runs after both view model setters, so the callback sees the new shop.
            confirmFunction?.invoke()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * If it is never set, a tap still updates the view model and closes the dialog.
     */
    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    private fun initKeyBoard() {
    }

    companion object {
        fun getInstance(): UsGmPageShopDialog {
            return UsGmPageShopDialog()
        }
    }
}
