/*
 * Shows the recently played songs and keeps the highlighted row in step with the song the shared
 * music view model reports as playing. Loading is requested once in onCreate; the view then
 * observes recentMusics to fill the adapter and playingMusicName to move the highlight. Tapping a
 * different row selects it and asks the view model to play that song. The back action sets
 * toShowBottomPopup to false on the game pages view model.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmMusicListRencentBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GmMusicListRecentFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_gm_music_list_rencent


    private val binding: FragmentGmMusicListRencentBinding by viewBinding()


    /**
     * Activity-scoped, so the recent list and playing name are shared with other fragments of the
     * same activity.
     */
    internal val musicVM:MusicViewModel by activityViewModels()

    internal val musicAdapter:GmMusicAdapter by lazy {
        GmMusicAdapter()
    }

    private val gamePagesVM:GamePagesViewModel by activityViewModels()

    //        必须实现返回键
    override var onBackPressed:()->Unit={
        gamePagesVM.toShowBottomPopup.value= LiveEvent(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called from onCreate rather than initView, so recreating only the view does not request
        // the list again.
        initData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRv()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the highlight each time the page comes back to the foreground.
        checkPlayingSong()
    }


    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The lazily built adapter lives as long as the fragment and is reused by each new view,
        // so it is detached from the old RecyclerView here.
        binding.rvMusic.adapter=null
    }
    private fun initData() {
        musicVM.getRecentSongs()
    }

    private fun initRv() {

        binding.rvMusic.apply {
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 1),
                    color = Color.parseColor("#0F707070")
                )
            )

            adapter=musicAdapter
        }
        musicVM.recentMusics.observe(viewLifecycleOwner){
            musicAdapter.setList(it)
            // Row positions change with a new list, so the highlight is recomputed after it is
            // set.
            checkPlayingSong()
        }

        musicVM.playingMusicName.observe(viewLifecycleOwner){ name ->
            val item=musicAdapter.data.firstOrNull(){
                it.name==name
            }
            // Unlike checkPlayingSong, a name missing from the list leaves the current selection
            // as it was.
            if(item!=null){
                musicAdapter.setSelected(musicAdapter.data.indexOf(item))
            }
        }
    }

    // Highlights the song that is currently playing, or clears the selection if it is not in the list
    private fun checkPlayingSong(){
        // Matches by name only, so with duplicates the first row wins: playing "A" in [B, A, A]
        // selects index 1.
        val item=musicAdapter.data.firstOrNull(){
            it.name==musicVM.playingMusicName.value
        }
        if(item==null){
            musicAdapter.setUnSelectedAll()
        }else{
            musicAdapter.setSelected(musicAdapter.data.indexOf(item))
        }
    }
    private fun setClicks() {
        musicAdapter.setOnItemClickListener(object : OnItemClickListener{
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the row that is already selected does nothing, so the current song is
                // not restarted.
                if(position!=musicAdapter.nowSelectedItemPosition){
                    musicAdapter.setSelected(position)
                    musicVM.setMusicAndStart(musicAdapter.getItem(position))
                }

            }

        })
    }
}
