/*
 * Shows a picker dialog listing the shops held in the activity-scoped
 * OfficialStoryExhibitionViewModel. On setup, the adapter is built from the view model's current
 * shop list and name filter. The title shows the city name looked up from the view model's city
 * code. Tapping a row writes that shop's name and id back into the shared view model and closes
 * the dialog, so other screens read the choice from the view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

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
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageShopAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class ShopStoryShopDialog: Hilt_ShopStoryShopDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_us_gm_page_shop

    companion object {
        fun getInstance() : ShopStoryShopDialog {
            return ShopStoryShopDialog()
        }
    }

    /**
     * The binding is bound lazily from requireView(), so it may only be read once the view exists,
     * as initView does.
     */
    private val binding: DialogUsGmPageShopBinding by FragmentBindingDelegate {
        DialogUsGmPageShopBinding.bind(requireView())
    }

    override val dialogType: Int
        get() = 1

    /**
     * Computed once when the dialog is created as 90% of the app screen width; for example, 1080
     * px gives 972.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()

    override val keyboardMode: Int?
        get() = 48

    private lateinit var msiName: String

    private var openType: Int = 0

    private lateinit var usGmPageLocationAdapter: UsGmPageShopAdapter

    private val vm by activityViewModels<OfficialStoryExhibitionViewModel>()

    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }

    private var confirmFunction: (()->Unit)? = null

    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView() {
        // shopList.value is force-unwrapped, so the list must already be loaded in the view model
        // before this dialog is shown, or this throws.
        usGmPageLocationAdapter = UsGmPageShopAdapter(
            vm.shopList.value!!,
            vm.shopNameFilter.value
        )
        binding.rvShop.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = usGmPageLocationAdapter
        }

        // peekContent reads the city code without consuming it; a missing or unmapped code leaves
        // only the label with an empty name.
        binding.tvTitle.text = "门店：${CityConstant.cityMap[vm.cityCode.value?.peekContent()] ?: ""}"
    }

    private fun setClicks() {
        usGmPageLocationAdapter.setOnItemClickListener { adapter, view, position ->
            val u = usGmPageLocationAdapter.getItem(position)
            vm.setShopName(u.msiName)
            vm.setMsiId(u.msiId)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initKeyBoard() {
    }
}
