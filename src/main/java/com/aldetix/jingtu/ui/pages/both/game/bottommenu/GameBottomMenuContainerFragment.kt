/*
 * Shows the game's bottom-menu pages in a ViewPager2 that the user cannot swipe. The visible page
 * is chosen only through the activity-scoped GameUIViewModel. initView builds the adapter first,
 * then observes bottomMenuCurrentItem, and each emitted index jumps straight to that page. The
 * binding calls requireView(), so it works only after the view has been created.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu

import com.aldetix.jingtu.common.base.BaseFragment
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGameBottomMenuContainerBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * 游戏主页面底部菜单容器Fragment
 */
@AndroidEntryPoint
class GameBottomMenuContainerFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_game_bottom_menu_container

    // 通过反射调用生成的 bind(View) 方法绑定视图
    private val binding: FragmentGameBottomMenuContainerBinding by FragmentBindingDelegate {
        FragmentGameBottomMenuContainerBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGameBottomMenuContainerBinding
    }

    /**
     * Scoped to the activity, so any screen sharing this view model can switch the menu page by
     * setting bottomMenuCurrentItem.
     */
    private val gameUIVM: GameUIViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initVp()
    }

    /**
     * 初始化菜单容器
     */
    private fun initVp() {
        // Pages are built on this fragment's child manager and its view lifecycle, so they go
        // away with this view.
        val menuAdapter = GameBottomMenuContainerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // getChildAt(0) is ViewPager2's internal RecyclerView; its cache is sized to every page,
        // and prefetching is turned off.
        binding.vpMenu.run {
            adapter = menuAdapter
            // With swiping off, page changes come only from the view model below.
            isUserInputEnabled = false
            //防止Fragment因超出缓存范围被清除
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(menuAdapter.itemCount)
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
        }
        gameUIVM.bottomMenuCurrentItem.observe(viewLifecycleOwner) {
            // Passing false jumps to the page without the smooth-scroll animation.
            binding.vpMenu.setCurrentItem(it, false)
        }
    }

}
