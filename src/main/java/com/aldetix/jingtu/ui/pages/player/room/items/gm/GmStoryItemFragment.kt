/*
 * Lists the GM's story items from the activity-scoped GmItemViewModel through an
 * ItemRecyclerViewManager with a filter bar. It also opens an item's info dialog when a story-item
 * request arrives on the shared RoomPagesViewModel. The request carries an item name, which is
 * matched against the current story list, while the parent pager switches to this page on the same
 * request.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.gm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsStoryBinding
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.GmStoryItemBinder
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemInfoDialogFragment
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemRecyclerViewManager
import com.aldetix.jingtu.ui.viewmodel.GmItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel

class GmStoryItemFragment : BaseFragment() {
    lateinit var binding: FragmentGmRoomItemsStoryBinding

    // 与父viewModel进行通信
    private val roomPagesVM: RoomPagesViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
        ).get(RoomPagesViewModel::class.java)
    }

    /**
     * The adapter is created with the fragment, so it outlives each view; the story binder is
     * added to it in initRvManager.
     */
    private val itemAdapter = ItemAdapter()

    val rvManager: ItemRecyclerViewManager by lazy {
        ItemRecyclerViewManager(this)
    }


    // gm专用
    private val gmItemVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            GmItemViewModelFactory(RoleItemRepo.getInstance())
        ).get(GmItemViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_gm_room_items_story, container, false)
        binding = FragmentGmRoomItemsStoryBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        initRvManager()
        setBindings()
        setClicks()
    }

    /**
     * The binder is registered before the adapter is bound and the data source is set, so rows
     * arriving from storyItems can be built by it.
     */
    private fun initRvManager() {
        // 注册gm控制剧本物品的Item
        itemAdapter.addItemItemBinder(
            GmStoryItemBinder(childFragmentManager)
        )

        // 注册rvManager
        rvManager.setRecyclerView(binding.includeItemRv.rvItem)
        rvManager.bindAdatper(itemAdapter)

        // storyItems lives in the activity-scoped GmItemViewModel, so this list is the same one
        // getToShowStoryItem searches.
        rvManager.setDataSourceLiveData(gmItemVM.storyItems)

        rvManager.startFilter(binding.layoutFilter)

    }

    private fun setBindings() {
        // LiveData hands its latest value to a new observer. A request made before this page's
        // view existed is still shown once the view is created, and again when the view is
        // recreated unless its dialog is still attached.
        roomPagesVM.toShowStoryItemInfo.observe(viewLifecycleOwner) {
            // 在剧本物品中按名称找到要展示的物品
            getToShowStoryItem(it.peekContent())?.takeIf {
                // The request is skipped while a dialog tagged item_info is attached, so a
                // repeated request does not stack a second dialog.
                childFragmentManager.findFragmentByTag("item_info") == null
            }?.also {
                ItemInfoDialogFragment.getInstance(7, it).show(childFragmentManager, "item_info")
            }

        }
    }

    /**
     * A linear scan returns the first item whose itmName equals the name. It returns null when
     * storyItems has no value yet or no name matches, and then no dialog opens.
     */
    private fun getToShowStoryItem(toShowStoryItemName: String): Item? {
        gmItemVM.storyItems.value?.forEach {
            if(it.itmName == toShowStoryItemName) {
                return it
            }
        }
        return null
    }

    fun setClicks() {

    }


    companion object {
        fun newInstance(): GmStoryItemFragment {
            val fragment = GmStoryItemFragment()

            return fragment
        }
    }


}
