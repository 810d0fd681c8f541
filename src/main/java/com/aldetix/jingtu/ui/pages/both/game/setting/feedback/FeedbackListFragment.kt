/*
 * Shows a dialog listing games awaiting feedback, loaded through FeedbackListViewModel, and opens
 * a feedback detail dialog for the tapped game. initView sets up the list and its observer before
 * starting the first search, so the first result is not missed. The activity-scoped
 * FeedbackDetailViewModel's toRefreshList signal re-runs the search, so anything sharing that
 * model can make the list reload.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback

import com.example.common_base.base.BaseDialogFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.us.room.ToFeedbackGameModel
import com.aldetix.jingtu.databinding.FragmentGameFeedbackListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.cos.xml.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class FeedbackListFragment : BaseDialogFragment()
{
	override val layoutId = R.layout.fragment_game_feedback_list
	override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 279f)
	override val dialogType = 1
	/**
	 * Binds reflectively to the already inflated view through requireView, so it can only be used
	 * once the view exists, from initView onward.
	 */
	private val binding by FragmentBindingDelegate {
		FragmentGameFeedbackListBinding::class.java.getMethod("bind", View::class.java)
			.invoke(null, requireView()) as FragmentGameFeedbackListBinding
	}
	private val vm by viewModels<FeedbackListViewModel>()
	private val detailsVM by activityViewModels<FeedbackDetailViewModel>()
	internal val gameAdapter by lazy {
		FeedbackListAdapter()
	}

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
	}

	override fun initView(view: View, savedInstanceState: Bundle?)
	{
		initNoteRv()
		setClicks()
		// Each refresh signal from the shared detail model triggers a new search while this view
		// is alive.
		detailsVM.toRefreshList.runOnce(viewLifecycleOwner) { initData() }
		initData()
	}

	private fun initData() { vm.searchToFeedbackGames() }

	private fun initNoteRv()
	{
		binding.rvGames.apply {
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 10f)))
			adapter = gameAdapter
		}
		// An empty list only swaps visibility and leaves the adapter's previous items in place
		// while hidden.
		vm.games.observe(viewLifecycleOwner) { list ->
			if(list.isEmpty()) {
				binding.scrollviewGames.visibility = View.GONE
				binding.tvNoGame.visibility = View.VISIBLE
			} else {
				binding.scrollviewGames.visibility = View.VISIBLE
				binding.tvNoGame.visibility = View.GONE
				gameAdapter.setList(list)
			}
		}
	}

	override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
		// The adapter is a lazy fragment field that outlives the view, so it is detached here.
		binding.rvGames.adapter = null
	}

	private fun setClicks()
	{
		gameAdapter.setOnItemClickListener(object : OnItemClickListener {
			@SingleClick
			override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
				toFeedbackDetailFragment(gameAdapter.getItem(position))
			}
		})
	}

	/** 去反馈详情 */
	internal fun toFeedbackDetailFragment(game: ToFeedbackGameModel)
	{
		// Throws if no user info is stored.
		val usr = SpUtil.getUserInfoModel()!!
		val id = game.id
		val price = game.price
		val modFlag = game.modFlag
		// True only when msiType is 0 and the first six characters of msiDate equal the current
		// YYYYMM string; a null or shorter msiDate throws.
		val isMySimulator = (game.msiType == 0 && game.msiDate!!.substring(0, 6) == DateUtils.getCurrentDateYYYYMM())
		val member = RoomMember(usrId = game.gmId, rolName = game.gmNickName,
								remoteAvatar = game.gmHead, usrSex = game.gmSex)
		// An empty channel picks the by-channel detail dialog, otherwise the base one; both get
		// the same arguments.
		if(StringUtils.isEmpty(usr.usrChannel))
			BaseFeedbackDetailByChannelFragment.getInstance(id, price, modFlag, isMySimulator, member).show(childFragmentManager)
		else
			BaseFeedbackDetailFragment.getInstance(id, price, modFlag, isMySimulator, member).show(childFragmentManager)
	}
}
