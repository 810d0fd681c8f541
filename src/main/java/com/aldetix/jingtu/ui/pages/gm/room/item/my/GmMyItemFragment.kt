/*
 * Shows the user's items in three tabs: a row of titles above a ViewPager2 whose pages come from
 * GmMyItemViewPagerAdapter. Tapping a title jumps the pager to the page with the same index. The
 * activity-scoped GamePagesViewModel can also select a tab through its toShowItemInfo event, based
 * on the item's ItemBelong value. Both adapters are lateinit, so they must be created before any
 * observer, click listener or onResume touches them.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.my

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsMyBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel

import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmMyItemFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_room_role_items_my
    private val binding: FragmentRoomRoleItemsMyBinding by viewBinding()
    /**
     * Because it is scoped to the activity, events posted by sibling screens of the same activity
     * reach this fragment.
     */
    private val gamePagesVM by activityViewModels<GamePagesViewModel>()

    private lateinit var myBagTitleAdapter: MyBagTitleAdapter
    private lateinit var itemMyAdapter: GmMyItemViewPagerAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The two init steps come first because setBindings, setClicks and onResume read the
        // lateinit adapters they create; reordering them would throw
        // UninitializedPropertyAccessException.
        initTopLayout()
        initViewPager()
        setBindings()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, only the page currently shown is asked to refresh, for
        // example page 1 when the story tab is open.
        itemMyAdapter.refreshFragment(binding.vpMyItem.currentItem)
    }

    private fun setBindings() {
        gamePagesVM.toShowItemInfo.observe(viewLifecycleOwner){
            // The page indices here must match the title order and the pager's PAGE_ constants:
            // WorldSetting goes to 0 and Story to 1. Any other value changes nothing, so the
            // custom tab is never chosen from here.
            when(it.peekContent().itemBelong){
                GamePagesViewModel.ItemBelong.WorldSetting ->{
                    myBagTitleAdapter.setSelected(0)
                    binding.vpMyItem.currentItem = 0
                }
                GamePagesViewModel.ItemBelong.Story ->{
                    myBagTitleAdapter.setSelected(1)
                    binding.vpMyItem.currentItem = 1
                }
                else ->{}
            }
        }
    }

    /**************顶部大bag类型*******************/
    private fun initTopLayout() {
        myBagTitleAdapter = MyBagTitleAdapter()
        // The list order fixes the positions 0, 1 and 2, which click handling passes straight to
        // the pager.
        myBagTitleAdapter.setList(mutableListOf("世界设定物品", "剧本物品", "自定义物品"))
        binding.rvMyBagTitle.apply {
            // Three columns match the three titles, so all of them sit in a single row.
            layoutManager =  GridLayoutManager(context,3)
            adapter = myBagTitleAdapter
        }
    }

    /**************底部viewPager*******************/
    private fun initViewPager() {
        itemMyAdapter = GmMyItemViewPagerAdapter(childFragmentManager, lifecycle)
        binding.vpMyItem.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = itemMyAdapter
            // With swiping turned off, the page changes only through a title tap or the ViewModel
            // event, which keeps the highlighted title in step with the page.
            isUserInputEnabled = false
            //vp2中recyclerview 的缓存个数
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(itemMyAdapter.itemCount)
            //关闭预缓存
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        }
    }

    private fun setClicks() {
        // The second argument, false, makes the pager jump without a scroll animation.
        myBagTitleAdapter.setSingleItemClickListener { _, position, _ ->
            binding.vpMyItem.setCurrentItem(position, false)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Only the title list's adapter is released when the view binding is destroyed.
        binding.rvMyBagTitle.adapter = null
    }
}
