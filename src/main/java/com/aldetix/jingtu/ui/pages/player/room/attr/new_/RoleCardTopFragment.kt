/*
 * Shows a role's header card, with avatar, name, sex icon, job, HP and MP bars, potential-point
 * dots and a horizontal buff list, all driven by LiveData from a RoleCardViewModel. The view model
 * is scoped to the host activity, so other fragments of that activity that fetch it the same way
 * share the same state. initView must create the buff adapter before the observers and click
 * handlers use it. Editing actions (adding buffs, changing HP, MP or potential) are wired only
 * when isPlayerInRoom is true; otherwise only viewing the basic info and buff details is possible.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.BottomOption
import com.aldetix.jingtu.common.component.BottomOptionPopup
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoleCardTopBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import timber.log.Timber

class RoleCardTopFragment : BaseFragment() {

	override val layoutId = R.layout.fragment_role_card_top
	private lateinit var binding: FragmentRoleCardTopBinding
	lateinit var buffAdapter: BuffAdapter

	/**
	 * Lazily created on first access, so the fragment must already be attached to an activity by
	 * then; the cast makes the activity, not this fragment, own the view model.
	 */
	val roleInfoVM by lazy {
		ViewModelProvider(
			this@RoleCardTopFragment.activity as ViewModelStoreOwner,
			RoleInfoViewModelFactory(RoleInfoRepo.instance)
		)
			.get(RoleCardViewModel::class.java)
	}




	override fun initView(view: View, savedInstanceState: Bundle?) {
		binding = FragmentRoleCardTopBinding.bind(view)

		initDebuffRecyclerView()
		initViews()
		setClicks()
	}

	/**
	 * Starts with an empty list; the buffList observer later replaces the contents with setList.
	 */
	fun initDebuffRecyclerView() {
		val buffList = ArrayList<RoleInfo.Buff>()
		buffAdapter = BuffAdapter(buffList)
		with(binding.rvDebuff) {
			layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
			adapter = buffAdapter
		}
	}

	fun initViews() {
		roleInfoVM.apply {
			// Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
			// and are registered again on each initView.
			rolHead.observe(
				viewLifecycleOwner,
				Observer {
					Glide.with(requireContext())
						.load(Constant.Net.FILE_URL + it)
						.apply(RequestOptions.bitmapTransform(CircleCrop()))
						.into(binding.ivHeadView)
				}
			)

			rolName.observe(
				viewLifecycleOwner,
				Observer {
					binding.tvRoleName.text = it
				}
			)

			rolSexImage.observe(
				viewLifecycleOwner,
				Observer {
					binding.ivRoleSex.setImageResource(it)
				}
			)

			job.observe(
				viewLifecycleOwner,
				Observer {
					binding.tvRoleJob.text = it
				}
			)

			// The max observers set each bar's range and the hp/mp observers set the current
			// value, so each bar shows value over max once both have arrived.
			hpMax.observe(
				viewLifecycleOwner,
				Observer {
					binding.includeHp.tvRateMax.text = it.toString()
					binding.includeHp.seekbar.max = it
				}
			)

			mpMax.observe(
				viewLifecycleOwner,
				Observer {
					binding.includeMp.tvRateMax.text = it.toString()
					binding.includeMp.seekbar.max = it
				}
			)

			hp.observe(
				viewLifecycleOwner,
				Observer {
					binding.includeHp.tvRateBase.text = it.toString()
					binding.includeHp.seekbar.progress = it
				}
			)

			mp.observe(
				viewLifecycleOwner,
				Observer {
					binding.includeMp.tvRateBase.text = it.toString()
					binding.includeMp.seekbar.progress = it
				}
			)

			// One indicator lights up per available potential point
			pt.observe(
				viewLifecycleOwner,
				Observer {
					// A count of 2, for example, lights the first two dots and dims the third;
					// values outside 0..3 match no branch and leave the dots as they were.
					when (it) {
						0 -> {
							binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_unavailable)
							binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable)
							binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
						}

						1 -> {
							binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
							binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable)
							binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
						}

						2 -> {
							binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
							binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available)
							binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
						}

						3 -> {
							binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
							binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available)
							binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_available)
						}
					}
				}
			)

			buffList.observe(
				viewLifecycleOwner,
				Observer {
					buffAdapter.setList(it)
				}
			)
		}

		// The add-buff entry is hidden for users not in the room, matching the early return in
		// setClicks that leaves its listener unset.
		if (!isPlayerInRoom(this@RoleCardTopFragment)) {
			binding.layoutAddBuff.setGone()
		}

	}

	private fun setClicks() {

		binding.layoutRoleBasic.setOnClickListener {
			RoleCardBasicFragment.getInstance().show(childFragmentManager)
		}

		buffAdapter.setOnItemClickListener { _, _, position ->
			val curBuff = buffAdapter.getItem(position)
			val instance = BuffPopup.getInstance(curBuff)
			instance.show(childFragmentManager)
		}

		// Everything below opens an editing popup, so those listeners are attached only for a
		// player in the room.
		if (!isPlayerInRoom(this)) {
			return
		}
		binding.layoutAddBuff.setOnClickListener {
			toSelectBuff()
		}

		binding.layoutHp.setOnClickListener {
			// HP passes selector 0 with attrList entries 0 and 1; the MP handler passes 1 with
			// entries 2 and 3. Each entry is copied so the popup does not hold the objects in the
			// view model's list, and the !! throws if attrList has not been loaded or has fewer
			// entries.
			UpdateAttrPopup.getInstance(
				0,
				roleInfoVM.attrList.value!![0].copy(),
				roleInfoVM.attrList.value!![1].copy()
			).show(childFragmentManager)
		}

		binding.layoutMp.setOnClickListener {
			UpdateAttrPopup.getInstance(
				1,
				roleInfoVM.attrList.value!![2].copy(),
				roleInfoVM.attrList.value!![3].copy()
			).show(childFragmentManager)
		}

		binding.layoutPt.setOnClickListener {
			UpdatePotentialPopup.getInstance().show(childFragmentManager)
		}

	}

	private fun toSelectBuff() {

		// Both options open their screens on parentFragmentManager under fixed tags, while the
		// option sheet itself is shown on this fragment's childFragmentManager.
		val instance = BottomOptionPopup.getInstance(
			mutableListOf(
				BottomOption("选择官方异常状态") {
					OfficialBuffFragment.getInstance().show(parentFragmentManager, "official_buff")
				},
				BottomOption("自创异常状态") {
					CustomBuffFragment.getInstance(
						0
					).show(parentFragmentManager, "create_buff")
				},
			)
		)
		instance.show(childFragmentManager)
	}

	/**
	 * Binds only each buff's name into item_buff and logs every bind; item clicks are handled in
	 * setClicks.
	 */
	class BuffAdapter(data: MutableList<RoleInfo.Buff>) :
		BaseQuickAdapter<RoleInfo.Buff, BaseViewHolder>(
			R.layout.item_buff, data
		) {
		override fun convert(helper: BaseViewHolder, item: RoleInfo.Buff) {
			Timber.d("BUFF!!! : ${item.bufName}")
			helper.setText(R.id.tv_buff_name, item.bufName)
		}
	}
}
