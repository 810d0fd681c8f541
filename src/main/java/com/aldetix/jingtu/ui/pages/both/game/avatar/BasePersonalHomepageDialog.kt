/*
 * Shows another room member's personal homepage as a dialog and lets the viewer follow them,
 * reward an official GM, kick or report them. getInstance packs the member, the role popup info
 * and two flags into arguments. On view creation initData copies them into the activity-scoped
 * RoleAvatarViewModel and asks PersonalHomepageViewModel for the homepage. Observers on that model
 * then redraw the head, nickname, sex, counts, follow button and reward button as each LiveData
 * emits. Click listeners on the follow and reward buttons are replaced on every emission, so the
 * latest state decides what a tap does.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.DialogPersonalHomepageBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportViewModel
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmFragment
import com.aldetix.jingtu.ui.pages.both.main.myself.reward.RewardGmSuccessFragment
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class BasePersonalHomepageDialog : Hilt_BasePersonalHomepageDialog() {

	override val layoutId: Int = R.layout.dialog_personal_homepage

	val binding: DialogPersonalHomepageBinding by viewBinding()

	override val dialogType: Int = 1
	/**
	 * Dialog is 80% of the app screen width; for example, 1080 px gives 864.
	 */
	override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()

	/**
	 * Activity-scoped, so member and report targets written here are shared with other fragments
	 * of the same activity, while phVM lives only as long as this dialog.
	 */
	val vm: RoleAvatarViewModel by activityViewModels()
	val reportVM: ReportViewModel by activityViewModels()

	val phVM: PersonalHomepageViewModel by viewModels()

	@Inject
	lateinit var payVM: PayViewModel

	val route by lazy { RoleAvatarRoute(childFragmentManager) }

	var functionPopup: FunctionPopup? = null

	companion object {
		/**
		 * initData reads these values back under the same string keys, with getSerializable for
		 * the two objects and getBoolean for the flags, so the keys on both sides must match.
		 */
		fun getInstance(
			member: RoomMember,
			roleInfo: RoleAvatarPopupInfoModel,
			isOfficialGm: Boolean,
			isInRoom: Boolean = true
		): BasePersonalHomepageDialog {
			return BasePersonalHomepageDialog().apply {
				setArguments(
					"member" to member,
					"roleInfo" to roleInfo,
					"isOfficialGm" to isOfficialGm,
					"isInRoom" to isInRoom
				)
			}
		}
	}

	var isOfficialGm = false // 是否是官方GM
	var isInRoom = true // 是否在房间内

	/**
	 * initData must run first, because initView and setBindings read vm.member and the two flags
	 * that it sets.
	 */
	override fun initView(view: View, savedInstanceState: Bundle?) {
		initData()
		initView()
		setBindings()
		setClicks()
	}

	private fun initData() {
		vm.member = requireArguments().getSerializable("member") as RoomMember
		vm.setData(requireArguments().getSerializable("roleInfo") as RoleAvatarPopupInfoModel)
		isOfficialGm = requireArguments().getBoolean("isOfficialGm")
		isInRoom = requireArguments().getBoolean("isInRoom")

		// 请求对方的个人主页信息
		phVM.getOtherUserHomepage(vm.member.usrId, isOfficialGm)
	}

	private fun initView() {
		binding.tvUserNickName.text = vm.member.usrName

		// 仅官方GM在房间内且未扮演角色时显示赞赏按钮
		binding.btnReward.visibility =
			if (!isOfficialGm || vm.roleAvatarPopupInfo.rolId.isNotEmpty() || vm.roomInfo.msiType != 0 || !isInRoom) {
				View.GONE
			} else {
				View.VISIBLE
			}

		// 主持人 / 玩家 身份切换后的界面
		phVM.isGm.observe(this.viewLifecycleOwner) {
			// Switches to the GM look only when a GM head is present; with an empty or null head
			// nothing changes. The reward check is repeated because the player branch hides the
			// button.
			if (it && phVM.gmHead.value.isNullOrEmpty().not()) {
				binding.ivHeadGm.visibility = View.VISIBLE
				binding.ivHeadUser.visibility = View.GONE
				binding.tvChangeGmOrUser.text = "主持人"
				binding.ivIsOfficialGm.visibility = View.VISIBLE
				val gmHead = phVM.gmHead.value!!.toJingTuFileUri()
				// A head string starting with "$" carries a drawable resource id after the sign;
				// the remainder must parse as Int, otherwise toInt throws.
				if (gmHead.startsWith("\$")) {
					binding.ivHeadGm.setImageResource(gmHead.replaceFirst("\$", "").toInt())
				} else {
					Glide.with(binding.ivHeadGm.context).load(gmHead).into(binding.ivHeadGm)
				}
				binding.btnReward.visibility =
					if (!isOfficialGm || vm.roleAvatarPopupInfo.rolId.isNotEmpty() || vm.roomInfo.msiType != 0 || !isInRoom) {
						View.GONE
					} else {
						View.VISIBLE
					}
				return@observe
			}
			if (!it && phVM.usrHead.value.isNullOrEmpty().not()) {
				binding.ivHeadGm.visibility = View.GONE
				binding.ivHeadUser.visibility = View.VISIBLE
				val usrHead = phVM.usrHead.value!!.toJingTuFileUri()
				if (usrHead.startsWith("\$")) {
					binding.ivHeadUser.setImageResource(usrHead.replaceFirst("\$", "").toInt())
				} else {
					Glide.with(binding.ivHeadUser.context).load(usrHead).into(binding.ivHeadUser)
				}
				binding.btnReward.visibility = View.GONE
				binding.tvChangeGmOrUser.text = "玩家"
				binding.ivIsOfficialGm.visibility = View.GONE
			}
		}
		phVM.officialGmLevel.observe(this.viewLifecycleOwner) { officialGmLevel ->
			if (officialGmLevel > 0) {
				// && binds tighter than ||, so this reads (no role AND in room) OR not in room;
				// for example, in a room with a role it shows "玩家" instead of switching.
				if (vm.roleAvatarPopupInfo.rolId.isEmpty() && isInRoom || !isInRoom) { // 房间内未扮演角色 || 不在房间
					// 切换为主持人身份
					phVM.changeGmOrUser()
				} else {
					binding.tvChangeGmOrUser.text = "玩家"
				}
			}
		}

		// 当前页 普通玩家UI
		phVM.usrHead.observe(viewLifecycleOwner) {
			binding.ivHeadGm.visibility = View.GONE
			binding.ivHeadUser.visibility = View.VISIBLE
			val usrHead = it.toJingTuFileUri()
			if (usrHead.startsWith("\$")) {
				binding.ivHeadUser.setImageResource(usrHead.replaceFirst("\$", "").toInt())
			} else {
				Glide.with(binding.ivHeadUser.context).load(usrHead).into(binding.ivHeadUser)
			}
		}
		phVM.usrNickName.observe(viewLifecycleOwner) {
			binding.tvUserNickName.text = it
		}
		phVM.usrSex.observe(viewLifecycleOwner) {
			// "0" gives the male icon, "1" the female icon, and any other value, null included,
			// the neutral icon.
			if (it == "0") {
				binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_man)
			} else if (it == "1") {
				binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_woman)
			} else {
				binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_middle)
			}
		}
		phVM.followedNum.observe(viewLifecycleOwner) {
			binding.tvFollowed.text = "关注 $it"
		}
		phVM.fansNum.observe(viewLifecycleOwner) {
			binding.tvFans.text = "粉丝 $it"
		}
		// 当前是否关注的状态 0 已关注 1 未关注
		phVM.followStt.observe(viewLifecycleOwner) {
			if (it == 0) {
				// followStt 0 together with fanStt 0 shows mutual follow; any other fanStt, null
				// included, shows plain followed.
				if (phVM.fanStt.value == 0) {
					binding.btnFollowed.setBackgroundResource(R.drawable.background_ffffff_21_boder)
					binding.btnFollowed.text = "互相关注"
					binding.btnFollowed.setTextColor(Color.parseColor("#3F3D56"))
				} else {
					binding.btnFollowed.setBackgroundResource(R.drawable.background_e8e8e8_21)
					binding.btnFollowed.text = "已关注"
					binding.btnFollowed.setTextColor(Color.parseColor("#FFFFFF"))
				}

				// Tapping asks for confirmation first; only confirming sends status 1 and closes
				// the confirm dialog.
				binding.btnFollowed.setOnClickListener {
					// 0 关注 1 取消关注, 此处为取消关注
					val dialog = BaseConfirmDialogFragment.getInstance()
					dialog.title = "确认不关注"
					dialog.cancel = "继续关注"
					dialog.content = "确认不关注ta了吗？"
					dialog.setConfirmListener {
						phVM.updateUserFollowedStt(vm.member.usrId, 1)
						dialog.dismiss()
					}
					dialog.show(childFragmentManager)
				}
			} else if (it == 1) {
				binding.btnFollowed.setBackgroundResource(R.drawable.background_3d4456_21)
				binding.btnFollowed.text = "+关注"
				binding.btnFollowed.setTextColor(Color.parseColor("#FFFFFF"))

				binding.btnFollowed.setOnClickListener {
					// 0 关注 1 取消关注, 此处为关注
					phVM.updateUserFollowedStt(vm.member.usrId, 0)
				}
			}
		}

		// After a successful payment it shows the success page on the parent manager and rebinds
		// the reward button so later taps only toast.
		runOnce(payVM.paySuccessParentNotice, viewLifecycleOwner) {
			val finishView = RewardGmSuccessFragment.getInstance()
			finishView.show(parentFragmentManager)

			binding.btnReward.setOnClickListener(BasePersonalHomepageDialogRewardClick)
		}
		phVM.looId.observe(viewLifecycleOwner) { looIdTemp ->
			if (looIdTemp.isNotEmpty() && (phVM.looPrice.value == 0)) {
				binding.btnReward.setOnClickListener {
					RewardGmFragment.getInstance(vm.member, looIdTemp).show(parentFragmentManager)
				}
			} else {
				if (phVM.looPrice.value == 0) {
					binding.btnReward.setOnClickListener {
						"等体验完游戏后再决定赞赏吧~".showToast()
					}
				} else {
					binding.btnReward.setOnClickListener {
						"这场已经赞赏啦，下次再体验主持人更多的故事吧~".showToast()
					}
				}
			}
		}

		// 如果是自己头像信息 隐藏操作区域
		binding.layoutControl.visibility = if (vm.member.usrId == SpUtil.id) View.INVISIBLE else View.VISIBLE
	}

	private fun setBindings() {
		// Nothing is observed on one's own homepage.
		if (vm.member.usrId == SpUtil.id) return

		vm.dianZanState.observe(this.viewLifecycleOwner) {
			Timber.d("vm.dianZanState.observe: $it")
		}
	}

	private fun setClicks() {
		binding.layoutChangeGmOrUser.setOnClickListener {
			// 切换主持人角色和普通角色
			phVM.changeGmOrUser()
		}
	}

	/**
	 * Builds the menu entries; kicking is offered only in GM mode, and reporting is always added
	 * last.
	 */
	private fun getUpdateFunctions(): List<FunctionPopup.FunctionPopupItem> = mutableListOf<FunctionPopup.FunctionPopupItem>().apply {
		when {
			SpUtil.isGmMode() && this@BasePersonalHomepageDialog is BasePersonalHomepageDialog -> {
				add(
					FunctionPopup.FunctionPopupItem("移出") {
						kickPlayer()
					}
				)
			}
		}
		add(
			FunctionPopup.FunctionPopupItem("举报") {
				reportPlayer()
			}
		)
	}

	// 举报玩家
	private fun reportPlayer() {
		// The targets must be set before routing, so the report page reads this member.
		reportVM.targetUserId = vm.member.usrId
		reportVM.targetRoleId = vm.member.rolId
		route.toReportFragment()
	}

	// 踢出本局游戏
	private fun kickPlayer() {
		BaseConfirmDialogFragment.getInstance().apply {
			title = "移出玩家"
			content = "确认移出玩家  ${vm.member.rolName}  ？"
			setConfirmListener {
				// Super GM mode kicks through kickUserByNetworkSecurity, otherwise through
				// gmKickRoomRole; both close the confirm dialog and then this dialog in their
				// callback.
				if (SpUtil.isSuperGmMode()) {
					vm.kickUserByNetworkSecurity {
						dismiss()
						this@BasePersonalHomepageDialog.dismiss()
					}
				} else {
					vm.gmKickRoomRole {
						dismiss()
						this@BasePersonalHomepageDialog.dismiss()
					}
				}
			}
		}.show(childFragmentManager)
	}

	private fun setMenuClicks() {
	}
}
