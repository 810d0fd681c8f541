/*
 * Hosts a three-page music list (recent, this story, all) whose pages change only when a title in
 * the row above is tapped. On creation it starts a music search through its own
 * GmMusicListAllViewModel. Once the view exists it fills the title row, builds the pager and ties
 * each title tap to the page at the same position. A back press posts a false event to the
 * activity-scoped GamePagesViewModel.
 */
package com.aldetix.jingtu.ui.pages.both.game.music

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmGameMusicListBinding
import com.aldetix.jingtu.ui.customview.views.TopTitleAdapterSingle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListAllFragment
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListAllViewModel
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListRecentFragment
import com.aldetix.jingtu.ui.pages.both.game.music.list.GmMusicListStoryFragment
import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class GmMusicListContainerFragment : Hilt_GmMusicListContainerFragment() {

    override val layoutId: Int = R.layout.fragment_gm_game_music_list

    private val binding: FragmentGmGameMusicListBinding by FragmentBindingDelegate<FragmentGmGameMusicListBinding> {
        FragmentGmGameMusicListBinding.bind(requireView())
    }

    private val vm by viewModels<GmMusicListAllViewModel>()

    private val gamePagesVM by activityViewModels<GamePagesViewModel>()

    private val topTitleAdapter by lazy { TopTitleAdapterSingle() }

    override var onBackPressed: () -> Unit = {
        gamePagesVM.toShowBottomPopup.value = LiveEvent(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate rather than initView, so the search runs once per fragment instance
        // and is not repeated when only the view is recreated.
        initData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTopLayout()
        initVp()
        setClicks()
    }

    /**
     * The title adapter lives as long as the fragment, which is longer than its view; detaching it
     * here drops the adapter's link to the destroyed RecyclerView.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvTopTitle.adapter = null
    }

    private fun initData() {
        vm.searchMusics()
    }

    private fun initTopLayout() {
        // Title order must match the page order in initVp, because a tap passes its position
        // straight to setCurrentItem: tapping the second title shows GmMusicListStoryFragment.
        topTitleAdapter.setList(mutableListOf("最近", "本剧本", "所有"))
        binding.rvTopTitle.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = topTitleAdapter
        }
    }

    private fun initVp() {
        val adapter = BaseViewPagerAdapter(
            childFragmentManager,
            lifecycle
        ).apply {
            setFragments(
                GmMusicListRecentFragment(),
                GmMusicListStoryFragment(),
                GmMusicListAllFragment()
            )
        }
        // The first child of a ViewPager2 is its internal RecyclerView. Its view cache is sized to
        // the page count, three here, so all pages stay built while switching, and prefetching is
        // turned off.
        binding.vpMusic.apply {
            // With swiping off, only title taps can move the pager.
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(adapter.itemCount)
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
            this.adapter = adapter
        }
    }

    private fun setClicks() {
        topTitleAdapter.setSingleItemClickListener { _, position, _ ->
            binding.vpMusic.setCurrentItem(position)
        }
    }

}
