/*
 * Shows a GM's item bag as a three-page pager (world-setting, story and custom items, each a child
 * fragment) under a one-row title strip, and pages change only through that strip or a story-item
 * request. The view is set up in a fixed order: optional data load, title strip, pager, then the
 * observer and click listener. The view models are scoped to the activity, so GmStoryItemFragment
 * observes the same story-item request: this fragment jumps to the story page while that page
 * opens the item's dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.gm

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsMyBinding
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel

class GmMyItemFragment : BaseFragment() {
    lateinit var binding: FragmentRoomRoleItemsMyBinding

    /**
     * This is shared with the activity's other fragments. The lazy getter casts activity, so it
     * must first be read only while the fragment is attached.
     */
    private val roomPagesVM: RoomPagesViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
        ).get(RoomPagesViewModel::class.java)
    }

    private val roleItemVM: RoleItemViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance()),
        ).get(RoleItemViewModel::class.java)
    }

    // 顶部的目录分页
    private lateinit var myBagTitleAdapter: MyBagTitleAdapterSingle

    // 分页卡

    private lateinit var itemMyAdapter: GmMyItemViewPagerAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_room_role_items_my, container, false)
        binding = FragmentRoomRoleItemsMyBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * setBindings and setClicks must run after initTopLayout, because both read the lateinit
     * myBagTitleAdapter and would throw if it were not yet set.
     */
    fun initView() {
        initData()

        initTopLayout()
        initViewPager()

        setBindings()
        setClicks()
    }

    private fun setBindings() {
        // On each story-item request, both the title highlight and the pager move to PAGE_STORY
        // (1). The pager scrolls smoothly here, while title taps jump without animation.
        roomPagesVM.toShowStoryItemInfo.observe(viewLifecycleOwner
        ) {
            myBagTitleAdapter.setSelected(
                GmMyItemViewPagerAdapter.PAGE_STORY
            )
            binding.vpMyItem.setCurrentItem(
                GmMyItemViewPagerAdapter.PAGE_STORY
            )
        }
    }

    private fun initTopLayout() {
        val titles = mutableListOf<String>().apply {
            add("世界设定物品")
            add("剧本物品")
            add("自定义物品")
        }
        myBagTitleAdapter = MyBagTitleAdapterSingle(titles)
        binding.rvMyBagTitle.apply {
            // The span count equals the number of titles, so all three titles share a single row
            // at equal widths.
            layoutManager = GridLayoutManager(this.context, titles.size)
            adapter = myBagTitleAdapter
        }
    }

    private fun initViewPager() {
        // Built on this fragment, so the pages belong to its child fragment manager and lifecycle
        // and go with it.
        itemMyAdapter =
            GmMyItemViewPagerAdapter(this)
        // Swiping is turned off, so pages change only by a title tap or a story request. The inner
        // RecyclerView caches as many views as there are pages (3), so pages left behind are kept
        // rather than recycled.
        binding.vpMyItem.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = itemMyAdapter
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(itemMyAdapter.itemCount)
        }

    }

    private fun initData() {
        // Only non-GM users load the current role's bags into roleItemVM here.
        if(!isGM()) {
            val gameInfo = GameInfoData.gameInfo
            val roleInfo = gameInfo.roleInfo
            roleItemVM.searchRoleBags(roleInfo)
        }
    }


    private fun setClicks() {
        myBagTitleAdapter.setSingleItemClickListener { position ->
            binding.vpMyItem.setCurrentItem(position, false)
        }
    }


    /**
     * All three page fragments are created once in init and keyed by their page constant.
     * createFragment hands back that same instance for positions 0 to 2, and the item count is the
     * size of the map.
     */
    class GmMyItemViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val fragments: SparseArray<BaseFragment> = SparseArray()

        init {
            fragments.put(PAGE_WORLD_SETTING, GmModItemFragment.newInstance())
            fragments.put(PAGE_STORY, GmStoryItemFragment.newInstance())
            fragments.put(PAGE_CUSTOM, GmCustomItemFragment.newInstance())
        }

        companion object{
            const val PAGE_WORLD_SETTING = 0
            const val PAGE_STORY = 1
            const val PAGE_CUSTOM = 2
        }

        override fun getItemCount(): Int {
            return fragments.size()
        }

        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }
    }

    // 顶部目录标题的Adapter

    class MyBagTitleAdapterSingle(list: List<String>)
        : SimpleSingleSelectableAdapter<String>(R.layout.item_item_my_bag_title, list) {

        override fun convert(helper: BaseViewHolder, item: String) {
            super.convert(helper, item)
            helper.setText(R.id.tv_tittle_name, item)
        }
        /**
         * Selection is shown only by the visibility of iv_title_selected; the title text is set in
         * convert.
         */
        override fun convertSelected(helper: BaseViewHolder, item: String) {
            helper.setVisible(R.id.iv_title_selected, true)
        }

        override fun convertUnSelected(helper: BaseViewHolder, item: String) {
            helper.setVisible(R.id.iv_title_selected, false)
        }
    }

    companion object {
        fun newInstance(): GmMyItemFragment {
            val fragment = GmMyItemFragment()

            return fragment
        }
    }

}
