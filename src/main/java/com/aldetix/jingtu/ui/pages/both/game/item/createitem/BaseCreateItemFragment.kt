/*
 * Base dialog for creating or editing an item, with a basic and an advanced editing page in a
 * ViewPager2 that the user switches between by tapping a title grid. initView builds the title
 * grid, then the pager, then the click handlers, and finally runs initData. initData copies the
 * "openType" and "item" arguments into the shared view model and sets the header text. Confirm
 * only proceeds when both pages validate. It then has each page save its edits before the
 * subclass's confirmEdit runs.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.FragmentCreateItemBaseBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.gm.room.item.my.MyBagTitleAdapter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
abstract class BaseCreateItemFragment :
    BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_create_item_base

    // Binds the fragment's root view through the generated static bind(View) method
    private val binding by FragmentBindingDelegate<FragmentCreateItemBaseBinding> {
        FragmentCreateItemBaseBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentCreateItemBaseBinding
    }
    /**
     * Supplied by subclasses; the basic fragment is page 0 and the advanced one is page 1,
     * matching the title positions.
     */
    abstract val basicFragment: BaseCreateItemBasicFragment
    abstract val advancedFragment: BaseCreateItemAdvancedFragment
    abstract val createItemVM: BaseCreateItemViewModel
    lateinit var titleAdapter: MyBagTitleAdapter

    override val dialogType: Int = 0

    /**
     * Confirming closes the confirmation dialog first and then this dialog, which discards any
     * unsaved edits.
     */
    override var onBackPressed: (() -> Unit)? = {
        BaseConfirmDialogFragment.getInstance().apply {
            title = "确认返回"
            cancel = "留在这里"
            content = "修改的文字不会保存。是否确认返回？"
            confirmListener = {
                dismiss()
                thisDismiss()
            }
        }.show(childFragmentManager)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTitleRecyclerView()
        initViewPager()
        setClicks()
        initData()
    }

    /**
     * Drops the title adapter from the RecyclerView when the view is torn down.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvTopTitle.adapter = null
    }

    open fun initData() {
        // A missing "openType" falls back to TYPE_CREATE, and any other value takes the edit
        // branch.
        createItemVM.openType = requireArguments().getInt("openType", TYPE_CREATE)
        if (createItemVM.openType == TYPE_CREATE) {
            binding.layoutTitle.updateTitle("创建物品")
            binding.layoutTitle.updateConfirmText("确定")
            createItemVM.originItem = null
        } else {
            binding.layoutTitle.updateTitle("修改物品")
            binding.layoutTitle.updateConfirmText("保存")
            // If no "item" argument is present, originItem keeps whatever value the view model
            // already held.
            requireArguments().getSerializable("item")?.let {
                createItemVM.originItem = it as ItemModel
            }
        }
    }

    private fun initTitleRecyclerView() {
        titleAdapter = MyBagTitleAdapter()
        //加入titleBars
        if (SpUtil.isOfficialServer && !SpUtil.isGmMode) {
            titleAdapter.setList(mutableListOf("基础"))
        } else {
            titleAdapter.setList(mutableListOf("基础", "高级"))
        }
        binding.rvTopTitle.apply {
            // Two spans, one per title, with a 3dp gap between them.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridLayoutDecoration(
                    2,
                    AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 3f),
                    0
                )
            )
            adapter = titleAdapter
        }
    }

    private fun initViewPager() {
        val baseAdapter =
            BaseViewPagerAdapter(childFragmentManager, this.lifecycle).apply {
                setFragments(
                    basicFragment,
                    advancedFragment
                )
            }
        binding.vpItem.apply {
            adapter = baseAdapter
            // With swiping disabled, pages change only through title taps.
            isUserInputEnabled = false
            this.getChildAt(0).let {
                // Child 0 is treated as the pager's inner RecyclerView. A cache size of 2 keeps
                // both page views cached, and prefetch is turned off.
                val recyclerView = it as RecyclerView
                it.setItemViewCacheSize(2)
                recyclerView.layoutManager?.isItemPrefetchEnabled = false
            }
        }
    }

    private fun setClicks() {
        binding.run {
            // 返回键监听
            layoutTitle.setBackListener {
                onBackPressed?.invoke()
            }

            // 顶部切换监听
            titleAdapter.setSingleItemClickListener { _, position, _ ->
                vpItem.setCurrentItem(position)
            }

            // 确定按钮监听
            layoutTitle.setConfirmListener {
                // Because && short-circuits, the advanced page is not checked when the basic page
                // fails. Saves happen only after both pages pass, with basic saved first.
                if (basicFragment.isInputValid() && advancedFragment.isInputValid()) {
                    basicFragment.saveEditedItem()
                    advancedFragment.saveEditedItem()
                    confirmEdit()
                }
            }
        }
    }

    /**
     * Runs after both pages have saved their edits into the view model.
     */
    abstract fun confirmEdit()

    /**
     * Used from inside the confirmation dialog's apply block, where a bare dismiss() closes that
     * dialog rather than this one.
     */
    protected fun thisDismiss() {
        dismiss()
    }

    protected fun logOnBackPressed() {
        Timber.d("${javaClass.simpleName}: back pressed")
    }

    companion object {
        /**
         * 打开Dialog时的操作选项：创建
         */
        const val TYPE_CREATE = 0

        /**
         * 打开Dialog时的操作选项：更新
         */
        const val TYPE_UPDATE = 1
    }
}
