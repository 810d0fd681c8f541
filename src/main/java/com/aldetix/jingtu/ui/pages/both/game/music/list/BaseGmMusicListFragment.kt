/*
 * Shows a list of music tracks, highlights the one whose name matches the activity-wide playing
 * name, and starts playback when a different row is tapped. The fragment-scoped view model is
 * asked to search once in onCreate, and its musics LiveData fills the adapter. Selection is worked
 * out again on each list update, on each change of playingMusicName and on each resume. A filter
 * popup is built on the first tap and reused, and it is given the view model's filter keys and
 * selection collections. Back press posts an event to a shared game-pages view model.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list

import com.aldetix.jingtu.common.base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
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
class BaseGmMusicListFragment : BaseFragment()
{
	// ui
	override val layoutId = R.layout.fragment_gm_music_list_all
	/**
	 * Bound from requireView, so this is only usable while the fragment's view exists.
	 */
	private val binding: FragmentGmMusicListAllBinding
			by FragmentBindingDelegate { FragmentGmMusicListAllBinding.bind(requireView()) }
	/**
	 * Kept between shows so the popup is built only once, and cleared when the view binding is
	 * destroyed.
	 */
	private var filterPopup: SimpleFilterPopup? = null

	// frag通信
	private val vm: GmMusicListAllViewModel by viewModels()
	/**
	 * Scoped to the activity, so the playing name and playback are shared with the host and other
	 * fragments.
	 */
	internal val musicVM: MusicViewModel by activityViewModels()
	
	// rv
	internal val musicAdapter by lazy { GmMusicAdapter() }

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		// Runs once per fragment instance, so a recreated view reuses the existing result instead
		// of searching again.
		initData()
	}

	override fun initView(view: View, savedInstanceState: Bundle?)
	{
		initRv()
		
		setClicks()
	}

	override fun onResume()
	{
		super.onResume()

		// Clears every selection when no listed track matches the playing name.
		checkPlayingSong()
	}

	override fun onDestroyViewBinding(destroyingBinding: ViewBinding)
	{
		// 关闭弹窗
		binding.rvMusic.adapter = null
		// The lazily created adapter outlives the view, so it is detached here and the popup is
		// dropped with the view.
		filterPopup?.dismiss()
		filterPopup = null
	}

	private fun initData()
	{
		vm.searchMusics()
	}

	private fun initRv()
	{
		// rv
		binding.rvMusic.apply {
			addItemDecoration(
				LinearLayoutDecoration(
					space = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 1),
					color = Color.parseColor("#0F707070")
				)
			)

			adapter = musicAdapter
		}

		// 看一下musics
		vm.musics.observe(viewLifecycleOwner) {
			// 设置数据
			musicAdapter.setList(it)

			// 如果正在播放的歌是当前这个 那就选中
			checkPlayingSong()
		}

		// 看一下播哪首歌了
		musicVM.playingMusicName.observe(viewLifecycleOwner) { playingMusicName ->
			// 选中
			musicAdapter.data.firstOrNull { it.name == playingMusicName }?.let {
				// When no row matches, the earlier selection stays, unlike checkPlayingSong, which
				// clears it.
				musicAdapter.setSelected(musicAdapter.data.indexOf(it))
			}
		}
	}

	private fun checkPlayingSong()
	{
		// Matches by name, so if two tracks share a name the first one in the list is selected.
		val playing = musicAdapter.data.firstOrNull { it.name == musicVM.playingMusicName.value }
		if (playing == null)
		{
			musicAdapter.setUnSelectedAll()
		}
		else
		{
			musicAdapter.setSelected(musicAdapter.data.indexOf(playing))
		}
	}

	private fun setClicks()
	{
		// 筛选按钮
		binding.ivFilter.expandTouchRange()
		binding.ivFilter.setOnClickListener { showFilterPopup() }

		musicAdapter.setOnItemClickListener(object : OnItemClickListener
		{
			@SingleClick
			override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
			{
				// Tapping the row that is already selected does nothing, so the track is not
				// restarted.
				if (position != musicAdapter.nowSelectedItemPosition)
				{
					// 设置选中
					musicAdapter.setSelected(position)

					// 设置主activity与viewModel的音乐 并开始播放
					val song = musicAdapter.getItem(position)
					musicVM.setMusicAndStart(song)
				}
			}
		})
	}

	// 弹出筛选弹窗
	private fun showFilterPopup()
	{
		// 创建筛选弹窗
		if (filterPopup == null)
		{
			// Built lazily on the first filter tap; the popup keeps the view model's selection
			// collections it is given, so later choices work on those same objects.
			filterPopup = SimpleFilterPopup(
				requireContext(),
				2
			).apply {
				setWidth(AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 250))

				// 设置筛选组1 mods
				setMultFilterModel0(
					"世界观",
					vm.modFilterSelections.keys.toList(),
					vm.selectedMods
				)

				// 设置筛选组2
				setMultFilterModel1(
					"使用场景",
					vm.sceneFilterSelections.keys.toList(),
					vm.selectedScenes
				)

				// 设置getData放这里的，传进去继续引用就行了，好用
			}
		}

		// 显示筛选弹窗
		filterPopup?.showWithRightMargin(
			binding.ivFilter,
			rightOff = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 10),
			topOff = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 5),
		)
	}

	// 返回键 通知gamePagesVM显示 底部弹出内容 --------------------
	private val gamePagesVM: GamePagesViewModel by activityViewModels()

	/**
	 * Each press posts a new LiveEvent holding false.
	 */
	override var onBackPressed: () -> Unit = {
		gamePagesVM.toShowBottomPopup.value = LiveEvent(false)
	}
	// end 返回键 通知gamePagesVM显示 底部弹出内容 --------------------
}
