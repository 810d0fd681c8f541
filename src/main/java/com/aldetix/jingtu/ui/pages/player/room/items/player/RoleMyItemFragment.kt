/*
 * Shows a role's items as two tabs, bag and storage. A two-column title list drives a ViewPager2
 * with swiping turned off, so tapping a title is the only way to change page. On view creation it
 * first asks the item view model to load the role's bags, unless isGM() is true. It then builds
 * the title list, the pager and the tap handler, in that order; setClicks must come after
 * initTopLayout because it uses the title adapter. isGM() also decides whether the pages are the
 * GM check fragments or the player's own bag and storage fragments.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.player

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
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleItemBagFragment
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmCheckRoleItemStorageFragment
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel

class RoleMyItemFragment : BaseFragment() {
    lateinit var binding: FragmentRoomRoleItemsMyBinding
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for
     * RoleItemViewModel gets this same instance. It is built on first use, which is in initData.
     */
    private val roleItemVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        ).get(
            RoleItemViewModel::class.java
        )
    }

    val roomPagesVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(GamePagesViewModel::class.java)
    }


    lateinit var roleMyItemAdapter: RoleMyItemViewPagerAdapter
    lateinit var myBagTitleAdapter: MyBagTitleAdapterSingle

    companion object {
        fun newInstance(): RoleMyItemFragment {
            return RoleMyItemFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_room_role_items_my, container, false)

        binding = FragmentRoomRoleItemsMyBinding.bind(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        initData()
        initTopLayout()
        initViewPager()
        setClicks()
    }

    private fun initTopLayout() {
        // Title index 0 is the bag and 1 is storage, matching PAGE_MY_BAG and PAGE_MY_STORAGE, so
        // a tapped position can be used directly as the page index.
        myBagTitleAdapter = MyBagTitleAdapterSingle(mutableListOf("背包", "仓库"))
        // A span count of 2 lays both titles out side by side in one row.
        binding.rvMyBagTitle.layoutManager =
            GridLayoutManager(binding.rvMyBagTitle.context, 2)
        binding.rvMyBagTitle.adapter = myBagTitleAdapter
    }

    private fun initViewPager() {
        roleMyItemAdapter = RoleMyItemViewPagerAdapter(this)
        binding.vpMyItem.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = roleMyItemAdapter
            // Turns off swipe paging so the page can only change through the title taps.
            isUserInputEnabled = false
        }
        // Keep every page alive so switching tabs does not rebuild them
        var recyclerView = binding.vpMyItem.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its internal RecyclerView; the cache size equals the page
        // count, which is 2 here.
        recyclerView.setItemViewCacheSize(roleMyItemAdapter.itemCount)

    }


    private fun initData() {
        if (!isGM()) {
            roleItemVM.searchRoleBags(
                GameInfoData.gameInfo.roleInfo
            )
        }
    }

    private fun setClicks() {
        // Passing false jumps straight to the page without a smooth-scroll animation.
        myBagTitleAdapter.setSingleItemClickListener(listener = { position: Int ->
            binding.vpMyItem.setCurrentItem(position, false)
        })
    }

    private fun setBindings() {

    }


    /**
     * Tracking which title is selected is left to SimpleSingleSelectableAdapter; this subclass
     * only sets the text and shows the indicator on the selected title, hiding it on the others.
     */
    class MyBagTitleAdapterSingle(list: MutableList<String>) :
        SimpleSingleSelectableAdapter<String>(R.layout.item_item_my_bag_title, list) {
        override fun convert(helper: BaseViewHolder, item: String) {
            super.convert(helper, item)
            helper.setText(R.id.tv_item_my_bag_title_name, item)

        }

        override fun convertSelected(helper: BaseViewHolder, item: String) {
            helper.setVisible(R.id.iv_title_selected, true)
        }

        override fun convertUnSelected(helper: BaseViewHolder, item: String) {
            helper.setVisible(R.id.iv_title_selected, false)
        }


    }

    class RoleMyItemViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(
        fragment
    ) {

        /**
         * Both page fragments are created once, when the adapter is built, and are stored under
         * their page constants. isGM() is checked only at that moment.
         */
        private val fragments = SparseArray<Fragment>().apply {

            if (isGM()) {
                put(PAGE_MY_BAG, GmCheckRoleItemBagFragment())
                put(PAGE_MY_STORAGE, GmCheckRoleItemStorageFragment())
            } else {
                put(PAGE_MY_BAG, ItemMyBagFragment.newInstance())
                put(PAGE_MY_STORAGE, ItemMyStorageFragment.newInstance())
            }

        }


        override fun getItemCount(): Int {
            // Always 2, because exactly two keys are put in either branch.
            return fragments.size()
        }

        override fun createFragment(position: Int): Fragment {
            // The pager only asks for positions below getItemCount, which are 0 and 1, and both
            // keys are present, so the lookup finds a fragment.
            return fragments.get(position)!!
        }


        companion object {
            const val PAGE_MY_BAG = 0
            const val PAGE_MY_STORAGE = 1
        }
    }


}
