/*
 * A dialog fragment that lets the user choose a host (GM) for a shop order, either adding one to a
 * new order or replacing the one on an existing order. The open mode and the order arrive as
 * arguments. The GM list comes from the activity-scoped ShopOrderViewModel and may be narrowed
 * first, then goes to ShopSelectGmViewModel, whose gmListShow feeds the adapter. Name search and
 * the grade filter popup both re-filter that narrowed list through the view model. The chosen
 * row's position is kept in lastSelectGm and its model in selectGmInfo. initView has to call
 * initData first because initViews reads order, and setClicks last because it uses the adapter
 * that initViews creates.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentSelectGmBinding
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxViewModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderFragment
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class ShopSelectGmFragment : BaseDialogFragment() {
    /**
     * Activity-scoped and shared with the toolbox screens. initViews reads its shopInfo with !!,
     * so a value must already be loaded before this dialog's view is built.
     */
    private val shopInfoVm by activityViewModels<ShopToolBoxViewModel>()

    override val layoutId: Int = R.layout.fragment_select_gm
    override val dialogType: Int = 0

    private val binding by viewBinding<FragmentSelectGmBinding>()

    /**
     * Set from the "order" argument and changed in place: isAppoint, gmId and gmName are written
     * by the handlers below. If the argument is missing, reads of this field throw.
     */
    private lateinit var order: ShopOrderModel

    /**
     * Holds the full GM list. When its gmList is null, no list is handed to the view model, and
     * the search watcher and grade observer are not attached.
     */
    private val shopOrderViewModel by activityViewModels<ShopOrderViewModel>()

    /**
     * Set when a row is tapped or when gmListShow finds the preselected GM. tvAdd reads it only
     * while lastSelectGm is not -1.
     */
    private lateinit var selectGmInfo: OfficialGmInfoModel

    val whiteColor = Color.parseColor("#FFFFFF")
    val blackColor = Color.parseColor("#000000")

    @Inject
    lateinit var local: GameInfoLocalStorage

    private val shopSelectGmViewModel by viewModels<ShopSelectGmViewModel>()

    private lateinit var selectGmAdapter: ShopSelectGmAdapter

    /**
     * Adapter position of the selected row in the currently shown list; -1 means no row is
     * selected.
     */
    private var lastSelectGm: Int = -1

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
    }

    fun initData() {
        // A missing key gives 0, which is TYPE_CREATE.
        shopSelectGmViewModel.openType = requireArguments().getInt("openType", 0)
        requireArguments().getSerializable("order")?.let {
            order = it as ShopOrderModel
        }

        // Only update mode copies the order's isAppoint into the checkbox. This runs before
        // setClicks attaches the listener, so setting isChecked here does not write back to the
        // order.
        if (shopSelectGmViewModel.openType == TYPE_UPDATE) {
            binding.cbPrivateMode.isChecked = order.isAppoint != 0
            if (binding.cbPrivateMode.isChecked) {
                binding.tvPrivateOld.setTextColor(whiteColor)
                binding.tvPrivateNew.setTextColor(blackColor)
            } else {
                binding.tvPrivateOld.setTextColor(blackColor)
                binding.tvPrivateNew.setTextColor(whiteColor)
            }
        }
    }

    fun initViews() {
        val originGmList = shopOrderViewModel.gmList.value
        if (originGmList != null) {
            var modifiedGmList: List<OfficialGmInfoModel>
            // For isBusiness 4 or 5, only GMs whose gmOnline is 0 are kept. Any other value keeps
            // the whole list.
            if (order.isBusiness == 4 || order.isBusiness == 5) {
                modifiedGmList = originGmList.filter { it.gmOnline == 0 }.toMutableList()
            } else {
                modifiedGmList = originGmList
            }
            shopSelectGmViewModel.setOriginShopOrder(order, modifiedGmList)

            binding.edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit filters modifiedGmList, the narrowed list captured here, not the
                    // rows currently on screen.
                    shopSelectGmViewModel.filterListByName(s.toString(), modifiedGmList)
                }
            })

            // LiveData also delivers its current value when the observer is registered, so this
            // runs once right away if a grade is already set.
            shopSelectGmViewModel.selectedGmGrade.observe(viewLifecycleOwner) {
                shopSelectGmViewModel.filterListByGmGrade(modifiedGmList)
            }

        }

        binding.ivFilter.setOnClickListener {
            showFilterPop()
        }

        val msiType = shopInfoVm.shopInfo.value!!.shopInfo.msiType

        selectGmAdapter = ShopSelectGmAdapter(shopSelectGmViewModel, msiType)
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectGmAdapter
        }

        // When the current choice (or, before any choice, the order's gmId) is in the shown list,
        // that row is selected. Otherwise the observer stops early and lastSelectGm keeps its
        // previous value.
        shopSelectGmViewModel.gmListShow.observe(viewLifecycleOwner) {
            // The list is set first so that the row notifications below refer to the new data.
            selectGmAdapter.setList(it)
            if (it != null) {
                val selectGmIndex = it.find { gmInfo ->
                    if (lastSelectGm != -1 && ::selectGmInfo.isInitialized) {
                        gmInfo.usrId == selectGmInfo.usrId
                    } else {
                        gmInfo.usrId == order.gmId
                    }
                } ?: return@observe

                // Payload 2 is the selected look, as in the click handler. The index found here
                // replaces lastSelectGm, so the selection follows the GM after filtering. For
                // example, a GM at position 3 that becomes the first match ends up with
                // lastSelectGm 0.
                selectGmAdapter.notifyItemChanged(it.indexOf(selectGmIndex), 2)
                lastSelectGm = it.indexOf(selectGmIndex)
                selectGmInfo = selectGmIndex
                selectGmAdapter.notifyDataSetChanged()
            }
        }
    }

    private var filterPopup: SimpleFilterPopup? = null

    /**
     * The popup is built once and reused, so its filter state persists between openings.
     */
    private fun showFilterPop() {
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(requireContext(), 1).apply {
                setWidth(AutoSizeUtils.dp2px(BaseApplication.appContext, 300))
            }
            // The option labels are the keys of gmGradeFilterSelections. The popup is given
            // selectedGmGrade, the same LiveData that initViews observes to re-filter by grade.
            filterPopup?.setSingleFilterModel("主持人等级", shopSelectGmViewModel.gmGradeFilterSelections.keys.toList(), shopSelectGmViewModel.selectedGmGrade)
        }
        filterPopup?.apply {
            showWithRightMargin(binding.ivFilter, AutoSizeUtils.dp2px(BaseApplication.appContext, 10), 0)
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            dismiss()
        }

        binding.ivStartSearch.setOnClickListener {
            binding.layoutFunction.visibility = View.GONE
            binding.layoutSearch.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(binding.edtSearch)
        }

        binding.tvCancelSearch.setOnClickListener {
            binding.layoutFunction.visibility = View.VISIBLE
            binding.layoutSearch.visibility = View.GONE
            // Clearing the text fires afterTextChanged with an empty string, which filters again
            // by an empty name.
            binding.edtSearch.setText("")
        }

        binding.cbPrivateMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvPrivateOld.setTextColor(whiteColor)
                binding.tvPrivateNew.setTextColor(blackColor)
            } else {
                binding.tvPrivateOld.setTextColor(blackColor)
                binding.tvPrivateNew.setTextColor(whiteColor)
            }
            // The change is kept only on the order object and goes out with it when tvAdd submits.
            order.isAppoint = if (isChecked) {
                1
            } else {
                0
            }
        }

        // Payload 2 marks a row selected, 3 unmarks it, and 0 and 1 toggle folding. Trace:
        // lastSelectGm is 1 and row 4 is tapped, so row 1 gets 3, row 4 gets 2 and lastSelectGm
        // becomes 4. Tapping row 4 again gives it 3 and sets lastSelectGm to -1, although
        // selectGmInfo still holds row 4.
        selectGmAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.layout_attr_show_desc) {
                // 切换选中的主持人，再次点击已选中项则取消选中
                if (lastSelectGm == -1) {
                    selectGmAdapter.notifyItemChanged(position, 2)
                    lastSelectGm = position
                } else if (lastSelectGm == position) {
                    selectGmAdapter.notifyItemChanged(position, 3)
                    lastSelectGm = -1
                } else {
                    selectGmAdapter.notifyItemChanged(lastSelectGm, 3)
                    selectGmAdapter.notifyItemChanged(position, 2)
                    lastSelectGm = position
                }
                selectGmInfo = adapter.getItem(position) as OfficialGmInfoModel
            } else if (view.id == R.id.layout_fold) {
                // A folded row gets payload 1 and an unfolded row gets 0.
                if (selectGmAdapter.isFolded(position)) {
                    selectGmAdapter.notifyItemChanged(position, 1)
                } else {
                    selectGmAdapter.notifyItemChanged(position, 0)
                }
            }
        }

        binding.tvAdd.setOnClickListener {
            // The -1 check is the only guard here, because selectGmInfo can be stale after a row
            // is deselected.
            if (lastSelectGm == -1) {
                showToast("请选择主持人")
            } else {
                // Any openType other than TYPE_CREATE takes the update path.
                if (shopSelectGmViewModel.openType == TYPE_CREATE) {
                    shopSelectGmViewModel.addGmInfo(order, selectGmInfo) {
                        // The order is changed only inside the view model's success callback. The
                        // parent reloads only when it is a ShopOrderFragment.
                        order.gmId = selectGmInfo.usrId
                        order.gmName = selectGmInfo.usrNickName
                        (parentFragment as? ShopOrderFragment)?.searchData()
                        dismiss()
                    }
                } else {
                    shopSelectGmViewModel.updateGmInfo(order, selectGmInfo) {
                        order.gmId = selectGmInfo.usrId
                        order.gmName = selectGmInfo.usrNickName
                        (parentFragment as? ShopOrderFragment)?.searchData()
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    /**
     * These are the values stored under the "openType" argument.
     */
    companion object {
        const val TYPE_CREATE = 0
        const val TYPE_UPDATE = 1

        /**
         * Both factories write the "openType" and "order" keys that initData reads back.
         */
        fun getCreateInstance(order: ShopOrderModel): ShopSelectGmFragment {
            val fragment = ShopSelectGmFragment()
            fragment.setArguments(
                "openType" to TYPE_CREATE,
                "order" to order
            )
            return fragment
        }

        fun getUpdateInstance(order: ShopOrderModel): ShopSelectGmFragment {
            val fragment = ShopSelectGmFragment()
            fragment.setArguments(
                "openType" to TYPE_UPDATE,
                "order" to order
            )
            return fragment
        }
    }
}
