/*
 * Shows the full music list inside the game pages and keeps its highlighted row in step with the
 * song that is playing. Loading starts once per fragment instance from onCreate, and the result
 * reaches the RecyclerView through an observer that initRv registers. Selection comes from the
 * activity-scoped MusicViewModel, whose playing song name is matched against the adapter's items
 * by name. Tapping a row starts that song. The filter button opens a popup that is built lazily
 * from the fragment view model's filter data.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmMusicListAllBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.popup.SimpleFilterPopup
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class GmMusicListAllFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_gm_music_list_all
    /**
     * Bound from requireView(), so the binding is usable only while the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate { FragmentGmMusicListAllBinding.bind(requireView()) }

    private val vm by viewModels<GmMusicListAllViewModel>()

    /**
     * The shared view models are activity-scoped, so playback state and popup events outlive this
     * fragment's view.
     */
    internal val musicVM by activityViewModels<MusicViewModel>()
    internal val musicAdapter by lazy { GmMusicAdapter() }

    private val gamePagesVM by activityViewModels<GamePagesViewModel>()

    /**
     * Back presses post an event that hides the bottom popup.
     */
    override var onBackPressed: () -> Unit = {
        gamePagesVM.toShowBottomPopup.setValue(LiveEvent(false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called here rather than in initView, so recreating the view does not search again.
        initData()

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        initRv()

        setClicks()
    }

    override fun onResume() {
        super.onResume()

        // 更新选中项
        checkPlayingSong()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        this.binding.apply {
            // The adapter lives as long as the fragment, so it is detached here to let the
            // destroyed RecyclerView go.
            rvMusic.adapter = null // 解除adapter

        }

        filterPopup?.dismiss()
        // Nulled so the next showFilterPopup builds a fresh popup for the new view.
        filterPopup = null
    }

    private fun initData() {
        vm.searchMusics()
    }


    private fun initRv() {
        binding.apply {
            // itemDecoration
            rvMusic.addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 1), // 分隔线宽度1dp
                    color = Color.parseColor("#0F707070")
                )
            )

            // adapter
            rvMusic.adapter = musicAdapter
            // Every list update goes through setList and then re-checks the selection, because the
            // playing song may now be present or missing.
            vm.musics.observe(viewLifecycleOwner, {
                musicAdapter.setList(it)

                // 列表数据更新后，更新选中项
                checkPlayingSong()
            })

            // 监听正在播放的歌曲
            musicVM.playingMusicName.observe(viewLifecycleOwner, { songName ->
                // 找到歌曲并选中
                val model = musicAdapter.data.find { it.name == songName }
                // A playing song missing from the list leaves the old selection in place here;
                // only checkPlayingSong clears it.
                model?.let {
                    musicAdapter.setSelected(musicAdapter.data.indexOf(it))
                }
            })

        }
    }

    private fun setClicks() {
        binding.apply {

            // ================ 筛选按钮 ================
            ivFilter.expandTouchRange()
            ivFilter.setOnClickListener {

                // 显示细分筛选的popup
                showFilterPopup()

            }

            // ================ 音乐列表 ================
            musicAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Tapping the row that is already selected does nothing, so the playing song
                    // is not restarted.
                    if (position != musicAdapter.nowSelectedItemPosition) {
                        // 更新ListSelect选中项
                        musicAdapter.setSelected(position)

                        musicVM.setMusicAndStart(
                            musicAdapter.getItem(position)
                        )
                    }
                }
            })
        }
    }

    // 设置选中项为正在演奏中的歌曲
    private fun checkPlayingSong() {
        val playingName = musicVM.playingMusicName.value
        val model = musicAdapter.data.find { it.name == playingName }
        // For example, if "A" is playing but a filtered list lacks "A", model is null and every
        // row is unselected.
        if (model == null) {
            // 清除选中项
            musicAdapter.setUnSelectedAll()
        } else {
            musicAdapter.setSelected(musicAdapter.data.indexOf(model))
        }
    }


    // 筛选ListPopup
    private var filterPopup: SimpleFilterPopup? = null
    private fun showFilterPopup() {

        // The popup is built only once, and later clicks show the same instance until the view is
        // destroyed.
        if (filterPopup == null) {
            // The 2 here matches the two groups set below through setMultFilterModel0 and
            // setMultFilterModel1.
            with(SimpleFilterPopup(requireContext(), 2)) { // 两组筛选项目
                filterPopup = this

                // 设置宽度
                width = AutoSizeUtils.dp2px(BaseApplication.appContext, 250)

                // 第一组 世界观
                setMultFilterModel0(
                    "世界观",
                    vm.modFilterSelections.keys.toList(), // 所有世界观
                    vm.selectedMods // 已经选中的世界观
                )

                // 第二组 使用场景
                setMultFilterModel1(
                    "使用场景",
                    vm.sceneFilterSelections.keys.toList(),
                    vm.selectedScenes
                )
            }
        }

        // Anchored to ivFilter, with 10dp and 5dp passed as offsets converted to pixels.
        filterPopup?.showWithRightMargin(
            binding.ivFilter,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 5)
        )

    }
}
