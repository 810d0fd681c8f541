/*
 * Shows a dialog for adding, editing or viewing one shop order session, with "basic" and
 * "advanced" pages in a pager switched by a two-item title bar. The open mode and the order and
 * shop models come in through arguments and are copied into an activity-scoped view model in
 * initData. The mode sets the button and title texts and which submit path runs. The shop's
 * msiLevel gates delete and submit. On success the dialog refreshes its ShopOrderFragment parent
 * and then closes itself.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentCreateShopOrderBaseBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderFragment
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderViewModel
import com.aldetix.jingtu.ui.pages.gm.room.item.my.MyBagTitleAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class CreateShopOrderBaseFragment: Hilt_CreateShopOrderBaseFragment() {
    /**
     * The three modes are plain ints stored under "openType"; initData falls back to TYPE_CREATE
     * when the argument is absent.
     */
    companion object {
        const val TYPE_CREATE = 0

        const val TYPE_UPDATE = 1

        const val TYPE_QUERY = 2

        /**
         * The three factories build identical argument bundles except for openType; initData reads
         * "order" and "shopInfo" back with getSerializable.
         */
        fun getCreateInstance(order: ShopOrderModel, shopInfo: ShopInfoModel) : CreateShopOrderBaseFragment {
            return CreateShopOrderBaseFragment().apply {
                setArguments(
                    "openType" to TYPE_CREATE,
                    "order" to order,
                    "shopInfo" to shopInfo
                )
            }
        }

        fun getEditInstance(order: ShopOrderModel, shopInfo: ShopInfoModel) : CreateShopOrderBaseFragment {
            return CreateShopOrderBaseFragment().apply {
                setArguments(
                    "openType" to TYPE_UPDATE,
                    "order" to order,
                    "shopInfo" to shopInfo
                )
            }
        }

        fun getQueryInstance(order: ShopOrderModel, shopInfo: ShopInfoModel) : CreateShopOrderBaseFragment {
            return CreateShopOrderBaseFragment().apply {
                setArguments(
                    "openType" to TYPE_QUERY,
                    "order" to order,
                    "shopInfo" to shopInfo
                )
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_create_shop_order_base

    private val binding: FragmentCreateShopOrderBaseBinding by viewBinding()

    override val dialogType: Int = 0

    /**
     * This is public and lazy, so one instance is created per dialog and reused by both the pager
     * adapter and the submit logic.
     */
    val basicFragment: CreateShopOrderBasicFragment by lazy { CreateShopOrderBasicFragment() }

    private val advancedFragment: CreateShopOrderAdvancedFragment by lazy { CreateShopOrderAdvancedFragment() }

    /**
     * Because it is activity-scoped, the state written here outlives this dialog and is the same
     * instance any other fragment of the activity gets.
     */
    internal val createShopOrdermVM: CreateShopOrderViewModel by activityViewModels()

    private val shopOrderViewModel: ShopOrderViewModel by activityViewModels()

    /**
     * This is assigned in initTitleRecyclerView, so setClicks must run after it or the property
     * access throws.
     */
    lateinit var titleAdapter: MyBagTitleAdapter

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    /**
     * The order matters: the title list must exist before setClicks attaches its item listener,
     * and openType must be set before any click reads it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initTitleRecyclerView()
        initViewPager()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the title adapter before the binding is released so the list no longer
        // references it.
        binding.rvTopTitle.adapter = null
    }

    /**
     * Each mode sets the button label, the title and the title bar's confirm text. Only update
     * mode shows a delete action ("删除"). Create mode starts the money total at 0, while update and
     * query seed it from editedItem.msiMoneyBus.
     */
    fun initData() {
        createShopOrdermVM.openType = requireArguments().getInt("openType", TYPE_CREATE)
        (requireArguments().getSerializable("order") as ShopOrderModel?)?.let {
            createShopOrdermVM.setOriginShopOrder(it)
        }
        (requireArguments().getSerializable("shopInfo") as ShopInfoModel?)?.let {
            createShopOrdermVM.setOriginShopInfo(it)
        }
        if (createShopOrdermVM.openType == TYPE_CREATE) {
            binding.tvOk.text = "添加"
            binding.layoutTitle.updateTitle("添加场次")
            binding.layoutTitle.updateConfirmText("")
            createShopOrdermVM.setMoneyBus(0)
        } else if (createShopOrdermVM.openType == TYPE_UPDATE) {
            binding.tvOk.text = "修改"
            binding.layoutTitle.updateTitle("修改场次")
            binding.layoutTitle.updateConfirmText("删除")
            createShopOrdermVM.setMoneyBus(createShopOrdermVM.editedItem.msiMoneyBus)
        } else if (createShopOrdermVM.openType == TYPE_QUERY) {
            binding.tvOk.text = "确认"
            binding.layoutTitle.updateTitle("查看场次")
            binding.layoutTitle.updateConfirmText("")
            createShopOrdermVM.setMoneyBus(createShopOrdermVM.editedItem.msiMoneyBus)
        }
        // Levels 0, 1 and 2 get the active button background; any other level, including negative
        // ones, gets the greyed one. The same range gates delete and submit below.
        if (createShopOrdermVM.shopInfo.msiLevel in 0..2) {
            binding.tvOk.setBackgroundResource(R.drawable.background_3d4456_21)
        } else {
            binding.tvOk.setBackgroundResource(R.drawable.background_e8e8e8_21)
        }
    }

    private fun initTitleRecyclerView() {
        titleAdapter = MyBagTitleAdapter()
        titleAdapter.setList(mutableListOf("基础", "高级"))
        binding.rvTopTitle.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridLayoutDecoration(2, AutoSizeUtils.dp2px(BaseApplication.appContext, 3f), 0)
            )
            adapter = titleAdapter
        }
        createShopOrdermVM.editedItem.msiOnline
        // A value of 0 hides the total line; any other value, for example 150, shows it as "实际总收费：
        // 150".
        createShopOrdermVM.selectMoneyBus.observe(viewLifecycleOwner) {
            binding.tvMoneyDetail.visibility = if (it == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvMoneyDetail.text = "实际总收费： ${it}"
        }
        createShopOrdermVM.selectTimeTag.observe(viewLifecycleOwner) {
            setMoneyDetailUI(createShopOrdermVM.editedItem)
        }
        createShopOrdermVM.selectDate.observe(viewLifecycleOwner) {
            setMoneyDetailUI(createShopOrdermVM.editedItem)
        }
        createShopOrdermVM.selectPeopleCount.observe(viewLifecycleOwner) {
            setMoneyDetailUI(createShopOrdermVM.editedItem)
        }
        createShopOrdermVM.selectGmTip.observe(viewLifecycleOwner) {
            setMoneyDetailUI(createShopOrdermVM.editedItem)
        }
    }

    private fun initViewPager() {
        val adapter = BaseViewPagerAdapter(childFragmentManager,lifecycle).apply {
            setFragments(basicFragment, advancedFragment)
        }
        // Swiping is disabled, so pages change only through the title bar taps. Reaching the
        // pager's inner RecyclerView and caching two item views keeps both pages' views alive,
        // with prefetch turned off.
        binding.vpItem.apply {
            this.adapter = adapter
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(2)
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            dismiss()
        }
        // The tapped title position maps directly to the pager page: 0 is basic and 1 is advanced.
        titleAdapter.setSingleItemClickListener { _, pos, _ ->
            binding.vpItem.currentItem = pos
        }
        // The confirm action is the delete entry shown in update mode. Inside the dialog's apply
        // block, `this` is the confirm dialog. Its parentFragment is this fragment, since the
        // dialog is shown with childFragmentManager. That parent's parent is cast to
        // ShopOrderFragment to drop the deleted order.
        binding.layoutTitle.setConfirmListener {
            if (createShopOrdermVM.shopInfo.msiLevel in 0..2) {
                val deleteDialog = BaseConfirmDialogFragment.getInstance().apply {
                    title = "操作确认"
                    content = "确认要删除订单吗？"
                    setConfirmListener {
                        this.parentFragment?.let { parentFragment ->
                            createShopOrdermVM.deleteShopOrder {
                                (parentFragment.parentFragment as? ShopOrderFragment)?.deleteOrderData(createShopOrdermVM.editedItem)
                                this@CreateShopOrderBaseFragment.dismiss()
                            }
                            // This closes only the confirm dialog, right after the delete request
                            // starts. The outer dialog closes inside the delete callback.
                            dismiss()
                        }
                    }
                }
                deleteDialog.show(childFragmentManager)
            } else {
                showToast("对不起，您还未获得进行此操作权限")
            }
        }
        binding.tvOk.setOnClickListener {
            if (createShopOrdermVM.shopInfo.msiLevel in 0..2) {
                // Query mode saves both pages without validation and without recomputing people
                // counts, then submits.
                if (createShopOrdermVM.openType == TYPE_QUERY) {
                    basicFragment.saveEditedItem()
                    advancedFragment.saveEditedItem()
                    confirmEdit()
                } else {
                    //验证所有输入的数据是否合法
                    if (!basicFragment.isInputValid() || !advancedFragment.isInputValid()) {
                        return@setOnClickListener
                    }
                    basicFragment.saveEditedItem()
                    advancedFragment.saveEditedItem()
                    // The min and max people numbers are derived from the ShopOrderViewModel's
                    // current time list after both pages have written into the edited item.
                    createShopOrdermVM.findMinAndMaxPeopleNum(shopOrderViewModel.timeList.value)
                    confirmEdit()
                }
            } else {
                showToast("对不起，您还未获得进行此操作权限")
            }
        }
    }

    /**
     * Only TYPE_CREATE creates an order and then reloads the parent list. Both update and query
     * modes go through updateShopOrder and patch the parent with editedItem.
     */
    fun confirmEdit() {
        if (createShopOrdermVM.openType == TYPE_CREATE) {
            createShopOrdermVM.createShopOrder {
                (this.parentFragment as? ShopOrderFragment)?.searchData()
                dismiss()
            }
        } else {
            createShopOrdermVM.updateShopOrder {
                (this.parentFragment as? ShopOrderFragment)?.updateOrderData(createShopOrdermVM.editedItem)
                dismiss()
            }
        }
    }


    private fun setMoneyDetailUI(order: ShopOrderModel) {
    }
}
