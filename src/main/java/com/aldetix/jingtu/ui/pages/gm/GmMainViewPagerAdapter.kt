package com.aldetix.jingtu.ui.pages.gm

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.aldetix.jingtu.ui.pages.both.person.MyselfContainerFragment
import com.aldetix.jingtu.ui.pages.both.roomlist.MyRoomsContainerFragment
import com.aldetix.jingtu.ui.pages.gm.main.home.GmHomeContainerFragment
import com.aldetix.jingtu.ui.pages.gm.story.MyStoryContainerFragment

class GmMainViewPagerAdapter(fragmentActivity: FragmentManager, lifecylce: Lifecycle)
  : FragmentStateAdapter(fragmentActivity, lifecylce) {
  /**
   * Filled once in init and keyed by the PAGE_ constants. Keys must stay contiguous from 0,
   * because the item count is the array size and createFragment builds a page for each position.
   */
  private val fragments = SparseArray<Fragment>()

  override fun getItemCount(): Int = fragments.size()
  override fun createFragment(position: Int): Fragment =
    when (position) {
      PAGE_HOME -> GmHomeContainerFragment()
      PAGE_ROOM -> MyRoomsContainerFragment()
      PAGE_STORY -> MyStoryContainerFragment()
      else -> MyselfContainerFragment()
    }.also { fragments.put(position, it) }

  companion object {
    const val PAGE_HOME = 0
    const val PAGE_ROOM = 1
    const val PAGE_STORY = 2
    const val PAGE_MINE = 3
  }

  init {
    fragments.put(PAGE_HOME, GmHomeContainerFragment())
    fragments.put(PAGE_ROOM, MyRoomsContainerFragment())
    fragments.put(PAGE_STORY, MyStoryContainerFragment())
    fragments.put(PAGE_MINE, MyselfContainerFragment())
  }
}
