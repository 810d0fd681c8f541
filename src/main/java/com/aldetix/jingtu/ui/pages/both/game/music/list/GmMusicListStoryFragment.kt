/*
 * Shows a music list in a RecyclerView, filled from a fragment-scoped view model, and highlights
 * the row whose name matches the song the activity-shared MusicViewModel reports as playing. The
 * highlight is re-derived on each list update, each playing-name change and each resume. Tapping a
 * row that is not highlighted selects it and asks MusicViewModel to play it.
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
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmMusicListRencentBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class GmMusicListStoryFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_gm_music_list_rencent
    private val binding by FragmentBindingDelegate<FragmentGmMusicListRencentBinding> {
        FragmentGmMusicListRencentBinding.bind(requireView())
    }

    private val vm by viewModels<GmMusicListStoryViewModel>()
    private val musicVM by activityViewModels<MusicViewModel>()
    internal val musicAdapter: GmMusicAdapter by lazy {
        GmMusicAdapter()
    }
    private val gamePagesVM by activityViewModels<GamePagesViewModel>()

    /**
     * Back press posts a false one-shot event to the activity-shared popup flag rather than acting
     * on this fragment directly.
     */
    override var onBackPressed: (() -> Unit)? = {
        gamePagesVM.toShowBottomPopup.value = LiveEvent(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before any view exists; the vm.musics observer attached in initRv
        // receives the result once registered.
        initData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRv()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the highlight with the current playing name on every resume.
        checkPlayingSong()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The lazily created adapter outlives the view, so it is detached here to keep it from
        // referencing a destroyed RecyclerView.
        binding.rvMusic.adapter = null
    }


    private fun initData() {
        vm.searchMusics()
    }

    private fun initRv() {
        binding.rvMusic.run {
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 1),
                    color = Color.parseColor("#0F707070")
                )
            )
            adapter = musicAdapter
        }
        vm.musics.observe(viewLifecycleOwner) {
            musicAdapter.setList(it)
            // A new list can shift positions, so the highlighted index is looked up again by name.
            checkPlayingSong()
        }

        //设置选中音乐
        musicVM.playingMusicName.observe(viewLifecycleOwner) {
            // Unlike checkPlayingSong, a name that matches no row leaves the previous highlight as
            // it is.
            musicAdapter.run {
                data.find { model ->
                    model.name == it
                }?.also { model ->
                    setSelected(data.indexOf(model))
                }
            }
        }
    }

    private fun checkPlayingSong() {
        musicAdapter.run {
            data.find {
                it.name == musicVM.playingMusicName.value
            }.also { model ->
                if (model == null) {
                    setUnSelectedAll()
                } else {
                    setSelected(data.indexOf(model))
                }
            }
        }
    }

    private fun setClicks() {
        musicAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the already highlighted row does nothing, so the current song is not
                // restarted.
                if (position != musicAdapter.nowSelectedItemPosition) {
                    musicAdapter.setSelected(position)
                    musicVM.setMusicAndStart(musicAdapter.getItem(position))
                }
            }
        })
    }
}
