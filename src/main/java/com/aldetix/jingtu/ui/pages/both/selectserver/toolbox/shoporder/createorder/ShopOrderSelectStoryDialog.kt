/*
 * Shows shop stories passed in through the dialog arguments, lets the user narrow them by name
 * search or by a single "世界设定" filter, and reports the tapped story to a caller-supplied listener.
 * The full list is read from arguments and handed to the view model, which publishes the visible
 * list through shopStoryLstShow; the adapter only mirrors that LiveData. Each search edit and each
 * filter selection passes the unfiltered list back to the view model for refiltering. Callers
 * register the confirm listener before showing the dialog and read getMsoId or getMriName inside
 * it, because selectStory is set just before the listener runs.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialog
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogShopOrderSelectStoryBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopStoryInfoModel
import com.aldetix.jingtu.ui.pages.gm.main.allstory.AllStoryFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/** 选择剧本 */

@AndroidEntryPoint
class ShopOrderSelectStoryDialog : BaseDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_shop_order_select_story
    override val dialogType: Int = 0

    private val binding: DialogShopOrderSelectStoryBinding by FragmentBindingDelegate {
        DialogShopOrderSelectStoryBinding.bind(
            requireView()
        )
    }

    private var filterPopup: SimpleFilterPopup? = null

    private val vm: CreateShopOrderViewModel by viewModels()

    /**
     * Unfiltered source list; every filter call starts from it rather than from the previous
     * filtered result.
     */
    lateinit var shopStoryLst: List<ShopStoryInfoModel>
    lateinit var shopStoryLstShow: List<ShopStoryInfoModel>
    /**
     * Starts empty; its rows come only from the shopStoryLstShow observer.
     */
    val storyAdapter = ShopStoryAdapter(mutableListOf())
    /**
     * Assigned only by an item tap, so reading it through the getters before a tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectStory: ShopStoryInfoModel

    /**
     * Invoked with no arguments after selectStory is assigned and before the dialog dismisses.
     */
    private var confirmListener: (() -> Unit)? = null
    fun setConfirmListener(unit: () -> Unit) {
        this.confirmListener = unit
    }

    private val args: AllStoryFragmentArgs by navArgs()

    /**
     * initData runs first because the text watcher and the mod observer set up in initView both
     * use shopStoryLst.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        // Reads the same key getInstance writes; if the key is absent the cast fails and throws.
        shopStoryLst = requireArguments().getSerializable("shopStoryLst") as MutableList<ShopStoryInfoModel>
        vm.setShowStroyList(shopStoryLst)
    }

    private fun refresh() {

    }

    private fun initView() {
        binding.rvAllStory.apply{
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, -25F))
            )
            adapter = storyAdapter
        }
        vm.shopStoryLstShow.observe(viewLifecycleOwner) {
            storyAdapter.setList(it)
        }
        vm.selectedLevel.observe(viewLifecycleOwner) { level ->
            shopStoryLstShow.filter { it.styLevel.toString() == level }
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires on every edit, including the clear done by cancel, and refilters by name from
            // the full list.
            override fun afterTextChanged(s: Editable?) {
                vm.filterListByName(s.toString(), shopStoryLst)
            }
        })
        // The emitted value is not passed on; filterListByModFlag receives only the full list.
        vm.selectedMod.observe(viewLifecycleOwner) {
            vm.filterListByModFlag(shopStoryLst)
        }
    }

    private fun setBindings() {

    }

    private fun setClicks() {
        //标题返回
        binding.layoutTitle.setBackListener { dismiss() }
        //搜索
        binding.ivStartSearch.setOnClickListener { 
            // Swaps the function row for the search row and opens the keyboard on the search
            // field.
            binding.layoutFunction.visibility = View.GONE
            binding.layoutSearch.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(binding.edtSearch)
        }
        binding.tvCancelSearch.setOnClickListener { 
            binding.layoutFunction.visibility = View.VISIBLE
            binding.layoutSearch.visibility = View.GONE
            // Clearing the text fires afterTextChanged, so the list refilters with an empty name.
            binding.edtSearch.setText("")
            refresh()
        }
        storyAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.layout_item_story_content -> {
                        // position indexes the adapter's current list, which may already be
                        // filtered, so the chosen story matches what was shown.
                        selectStory = storyAdapter.getItem(position)
                        confirmListener?.invoke()
                        dismiss()
                    }
                }
            }
        })
        binding.ivFilter.setOnClickListener {
            showFilterPop()
        }
        binding.edtSearch.setOnKeyListener { v, keyCode, event ->
            when {
                (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) -> KeyboardUtils.hideSoftInput(v).also {
                    refresh()
                }
            }
            // Returning false leaves the key event unconsumed, so the field still handles Enter
            // after the keyboard is hidden.
            false
        }
    }
    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    companion object {
        fun getInstance(shopStoryLst: List<ShopStoryInfoModel>): ShopOrderSelectStoryDialog {
            val dightSelectPositionDialogF = ShopOrderSelectStoryDialog()
            // Stored under the key initData reads; the list goes through getSerializable there, so
            // its type must be serializable.
            dightSelectPositionDialogF.setArguments("shopStoryLst" to shopStoryLst)
            return dightSelectPositionDialogF
        }
    }

    private fun showFilterPop() {
        // The popup is built once and reused; its filter keys are taken from modFilterSelections
        // only at first creation, and later calls just show it again.
        if (filterPopup == null) {
            filterPopup = SimpleFilterPopup(requireContext(), 1).apply {
                setWidth(AutoSizeUtils.dp2px(BaseApplication.appContext, 300f))
            }.also {
                // Passing selectedMod lets the popup's choice reach the selectedMod observer,
                // which triggers the refilter.
                it.setSingleFilterModel("世界设定", vm.modFilterSelections.keys.toList(), vm.selectedMod)
            }
        }
        // Anchored to the filter icon with a 10dp right margin and no vertical offset.
        filterPopup?.showWithRightMargin(binding.ivFilter, AutoSizeUtils.dp2px(BaseApplication.appContext, 10f), 0)
    }
    fun getMsoId(): String {
        return selectStory.msoId
    }
    fun getMriName(): String {
        return selectStory.styName
    }
}
