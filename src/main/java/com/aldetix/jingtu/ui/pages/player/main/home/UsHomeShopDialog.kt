/*
 * Shows the shops from the activity-scoped UsHomeViewModel in a list dialog; tapping a shop writes
 * its name and id back to that view model and closes the dialog. initView must run before
 * setClicks, because setClicks registers its listener on the adapter that initView creates.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.DialogUsGmPageShopBinding
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageShopAdapter
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UsHomeShopDialog : BaseDialogFragment() {
    override var onBackPressed: () -> Unit = { dismiss() }

    override val layoutId = R.layout.dialog_us_gm_page_shop

    private val binding: DialogUsGmPageShopBinding by viewBinding()

    companion object {
        fun getInstance(): UsHomeShopDialog {
            return UsHomeShopDialog()
        }
    }

    /**
     * Scoped to the hosting activity, so the shop name and id set here are shared with other
     * screens of that activity.
     */
    private val vm by activityViewModels<UsHomeViewModel>()

    override val dialogType = 1
    /**
     * Evaluated once when the dialog is created, as 90% of the app screen width; for example, 1080
     * px gives 972 px.
     */
    override val dialogWidth = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    override val keyboardMode = 48

    private var openType = 0

    private var msiName: String? = null

    private lateinit var usGmPageLocationAdapter: UsGmPageShopAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView() {
        // The `!!` throws if shopList has no value yet, so the list must be loaded before this
        // dialog is shown.
        val list = vm.shopList.value!!
        val shopNameFilter = vm.shopNameFilter.value
        usGmPageLocationAdapter = UsGmPageShopAdapter(list, shopNameFilter)
        binding.rvShop.apply {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = DefaultItemAnimator()
            adapter = usGmPageLocationAdapter
        }

        // peekContent reads the city code without consuming it; if the code is null or not in
        // cityMap, the title shows only the prefix.
        binding.tvTitle.text = "门店：${CityConstant.cityMap[vm.cityCode.value?.peekContent()] ?: ""}"

    }

    private fun setClicks() {
        usGmPageLocationAdapter.setOnItemClickListener { _, _, position ->
            val usGmPageShopBean: UserShopListModel = usGmPageLocationAdapter.getItem(position)
            // Both the name and the id are pushed before dismissing, so observers see a complete
            // selection.
            vm.setShopName(usGmPageShopBean.msiName)
            vm.setMsiId(usGmPageShopBean.msiId)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }


    private var confirmFunction: (() -> Unit)? = null
    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }


    private fun initKeyBoard() {
    }

}
