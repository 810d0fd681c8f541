/*
 * Base fragment for item list pages, driven by a BaseItemViewModel that each subclass supplies. It
 * swaps the filter icon whenever the highlight LiveData changes. On resume it reloads the items
 * unless the search-window flag is set, and on pause it closes the search window. The layout is
 * expected to contain iv_filter and rv_item; if either is missing, that step is skipped through
 * safe calls.
 */
package com.aldetix.jingtu.ui.pages.both.game.item

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseFragment
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel
import timber.log.Timber

abstract class BaseItemFragment : BaseFragment() {
    abstract val itemsVM: BaseItemViewModel
    /**
     * activityViewModels gives every fragment in the same activity one shared selection instance.
     */
    open val selectionVM: CreateItemSelectionViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        itemsVM.isFilterIconHighLight.observe(viewLifecycleOwner) { isFilterIconHighLight ->
            view.findViewById<ImageView>(R.id.iv_filter)?.apply {
                if (isFilterIconHighLight)
                    setImageResource(R.drawable.ic_item_filter_highlight)
                else
                    setImageResource(R.drawable.ic_item_filter)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // One-shot flag: when it is true, this resume only clears it and keeps the current list;
        // every other resume triggers a refresh.
        if(itemsVM.isPauseItemSerchWindow.value == true){
            itemsVM.isPauseItemSerchWindow.value = false
        }else{
            refreshItems()
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause closes the search window.
        itemsVM.closeSearchWindow()
    }

    //解除RecyclerView对adapter的引用
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        view?.findViewById<RecyclerView>(R.id.rv_item)?.apply {
            adapter = null
        }
    }

    /**
     * 刷新当前页面
     */
    fun refreshItems(){
        Timber.d("refreshItems: ${javaClass.simpleName}")
        itemsVM.refreshItems()
    }

}
