/*
 * Shows a fixed-width dialog with two three-column grids: one of shops and one of country entries.
 * Both read data from the activity-scoped UsHomeViewModel. The isPublishShop argument from
 * getInstance sets the shop tint, which grid is visible and the tvContent1 wording. The country
 * entries are built locally from vm.isChina, and the shop list is replaced on each vm.userShops
 * emission.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.shoplist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.DialogUserShopListBinding
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

/**
 * 门店列表弹窗
 */
@AndroidEntryPoint
class UserShopListDialog: BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_user_shop_list
    /**
     * Binds lazily through requireView(), so it can only be read once the dialog's view exists.
     */
    private val binding: DialogUserShopListBinding by FragmentBindingDelegate {
        DialogUserShopListBinding.bind(requireView())
    }
    override val dialogType: Int = 1

    //设置对话框宽度
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 315)
    /**
     * Scoped to the host activity, so the dialog shares that activity's isChina and userShops
     * data.
     */
    private val vm by activityViewModels<UsHomeViewModel>()

    companion object{
        fun getInstance(isPublishShop:Int): UserShopListDialog {
            val dialog = UserShopListDialog()
            // Keeping the flag in the arguments lets it survive fragment recreation; initData
            // reads it back with a default of 0.
            dialog.setArguments("isPublishShop" to isPublishShop)
            return dialog
        }
    }

    var isPublishShop = 0

    private lateinit var shopListAdapter: UserShopListAdapter
    /**
     * Always built with 0, so country entries always get the first drawable, whatever
     * isPublishShop is.
     */
    lateinit var countryListAdapter: UserShopListAdapter


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must run first: the lateinit adapters are created here and used by initView.
        initData()
        initView()
        setBindings()
        setClicks()

    }


    private fun initData() {
        isPublishShop = requireArguments().getInt("isPublishShop",0)
        shopListAdapter = UserShopListAdapter(mutableListOf(),isPublishShop)
        countryListAdapter = UserShopListAdapter(mutableListOf(),0)
    }


    private fun initView() = with(binding) {
        rvOrders.layoutManager = GridLayoutManager(rvOrders.context, 3)
        rvOrders.itemAnimator = DefaultItemAnimator()
        rvOrders.adapter=shopListAdapter

        rvCountry.layoutManager = GridLayoutManager(rvCountry.context, 3)
        rvCountry.itemAnimator = DefaultItemAnimator()
        rvCountry.adapter=countryListAdapter

        vm.isChina.runOnce(viewLifecycleOwner) {
            // With isChina true, four entries are listed and rvOrders is shown. Otherwise two
            // entries are listed, and rvOrders is shown only when isPublishShop is exactly 1, so a
            // value of 2 hides it.
            arrayListOf<UserShopListModel>().run {
                //添加国外的
                if (it) {
                    rvOrders.isVisible=true
                    add(UserShopListModel(mgiNameSimple = "澳大利亚"))
                    add(UserShopListModel(mgiNameSimple = "马来西亚"))
                    add(UserShopListModel(mgiNameSimple = "英国"))
                    add(UserShopListModel(mgiNameSimple = "新西兰"))
                } else {
                    //添加国内的
                    rvOrders.isVisible= isPublishShop == 1
                    add(UserShopListModel(mgiNameSimple = "中国"))
                    add(UserShopListModel(mgiNameSimple = "其他国家"))
                }
                // Turns off the adapter's empty view, so an empty list leaves the grid blank.
                countryListAdapter.isUseEmpty = false
                countryListAdapter.setList(this)
                // The country grid is shown only for isPublishShop 0, whichever branch filled it.
                rvCountry.isVisible = isPublishShop == 0
            }
        }

        vm.userShops.observe(viewLifecycleOwner) {
            shopListAdapter.isUseEmpty = false
            // setList replaces all rows on each emission instead of appending.
            shopListAdapter.setList(it)
        }
        tvContent1.text = if (isPublishShop == 0) "不能" else "仅能"
    }

    fun close() {
        dismiss()
    }


    private fun setClicks() = with(binding) {
        ivClose.setOnClickListener { dismiss() }
    }


    private fun setBindings()= with(binding) {

    }
    private var confirmFunction: (()->Unit)? = null
    fun setConfirmListener(confirmFunction:()->Unit) {
        this.confirmFunction = confirmFunction
    }
}
