/*
 * Binds an item RecyclerView to a two-column grid, a LiveData source and the filter selections,
 * sending every change through update, which passes the list, the view models and openType to the
 * adapter's filtering. Calls must come in order: setRecyclerView, then bindAdatper, before
 * anything triggers update, because both fields are lateinit. setDataSourceLiveData should come
 * before startFilter so that filter changes have data to refilter. Observers use
 * viewLifecycleOwner, so these calls need the fragment's view to exist.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.IncludeItemFilterBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.base.filter.ItemFilterPopup
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel as FilterViewModel
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.BaseItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.ItemFilterViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel

/**
 * openType defaults to -1. It is passed unchanged to every filtering pass; the filter popup (the
 * item lists' one, `filter/ItemFilterPopup`) keeps its choices in a view model of its own.
 */
class ItemRecyclerViewManager(val context: Fragment, val openType: Int = -1) {
  private lateinit var rv: RecyclerView
  private lateinit var itemAdapter: ItemAdapter
  /**
   * isGM() is checked once, on first access, to pick the GM or role view model; both are scoped to
   * the activity.
   */
  private val baseItemVM: BaseItemViewModel by lazy {
    if (isGM()) {
      ViewModelProvider(context.activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner"), GmItemViewModelFactory(RoleItemRepo.getInstance())).get(GmItemViewModel::class.java)
    }else{
      ViewModelProvider(context.activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner"), RoleItemViewModelFactory(RoleItemRepo.getInstance())).get(RoleItemViewModel::class.java)

    }

  }
  /**
   * Scoped to the fragment, not the activity, so the observed filter choices live only as long as
   * this fragment.
   */
  private val itemFilterVM: ItemFilterViewModel by lazy {
    ViewModelProvider(context).get(ItemFilterViewModel::class.java)
  }

  fun setRecyclerView(recyclerView: RecyclerView) {
    this.rv = recyclerView
  }

  fun bindAdatper(itemAdapter: ItemAdapter) {
    this.itemAdapter = itemAdapter
    this.rv.layoutManager = GridLayoutManager(rv.context, 2)
    rv.itemAnimator = DefaultItemAnimator()
    rv.adapter = itemAdapter
  }

  // 提供datasource的livedata
  private var dataSource: LiveData<out List<Item>>? = null

  fun setDataSourceLiveData(livedata: LiveData<out List<Item>>) {
    dataSource = livedata
    // LiveData delivers its current value to a newly active observer, so an already set source
    // updates at once; calling this again adds a second observer without removing the first.
    livedata.observe(context.viewLifecycleOwner, Observer {
      update(it)
    })
  }

  fun startFilter(filterBinding: IncludeItemFilterBinding) {
    // 标签筛选的选择
    itemFilterVM.itemFilterLabel.observe(context.viewLifecycleOwner, Observer {
      // Refilters the cached source value instead of waiting for new data; the value is null if no
      // source is set.
      update(getData())
    })
    // 稀有混分筛选的选择
    itemFilterVM.itemFilterRarity.observe(context.viewLifecycleOwner, Observer {
      update(getData())
    })
    // 筛选输入框的处理
    filterBinding.root.setOnClickListener {
      // A new popup is built on each click, with a FilterViewModel taken from the fragment's
      // scope.
      val popup = ItemFilterPopup(context, ViewModelProvider(context).get(FilterViewModel::class.java))
      popup.show(filterBinding.root, 0, 0)
    }
  }

  fun update(items: List<Item>?) {
    // Throws UninitializedPropertyAccessException if bindAdatper has not run yet.
    itemAdapter.updateAnyFilterdItem(items, baseItemVM, itemFilterVM, openType)
  }

  fun getData(): List<Item>? {
    // Null until a source is set and has emitted a value.
    return dataSource?.value
  }
}
