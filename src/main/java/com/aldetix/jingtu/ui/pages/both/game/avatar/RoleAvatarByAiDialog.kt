/*
 * Shows another room member's AI role card as a dialog, with avatar, name, level, class, HP and MP
 * bars, bag capacity, up to three potential pips and a horizontal buff list, styled in one of two
 * themes chosen by modFlag. getInstance packs the member and popup info into the fragment
 * arguments, and initView copies them into the activity-scoped RoleAvatarViewModel before anything
 * reads from it. The view is then themed, filled by setBasicInfo, and wired for clicks, in that
 * order. The top-right menu offers the personal homepage, a GM kick flow through the view model,
 * or a report that hands its target to ReportViewModel and navigates through RoleAvatarRoute.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.DialogRoleAvatarByAiBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.BuffAdapter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class RoleAvatarByAiDialog : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_role_avatar_by_ai

    /**
     * Built from requireView(), so it can only be read after the dialog's view exists, as it is
     * from initView onward.
     */
    val binding: DialogRoleAvatarByAiBinding by FragmentBindingDelegate {
        DialogRoleAvatarByAiBinding.bind(requireView())
    }

    override val dialogType: Int = 1

    /**
     * Computed when the fragment is constructed, e.g. a 1080 px wide screen gives (1080 *
     * 0.95).toInt() = 1026 px.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.95).toInt()

    /**
     * Same rule for height, e.g. 2400 px gives 2352 px as the cap.
     */
    override val maxDialogHeight: Int = (ScreenUtils.getAppScreenHeight() * 0.98).toInt()

    /**
     * Both view models are scoped to the host activity, so the report screen opened through route
     * reads the same ReportViewModel instance that reportPlayer writes to.
     */
    val vm by activityViewModels<RoleAvatarViewModel>()
    val reportVM by activityViewModels<ReportViewModel>()

    /**
     * Navigates inside this dialog's child fragment manager, so pushed screens live and die with
     * the dialog.
     */
    val route: RoleAvatarRoute by lazy {
        RoleAvatarRoute(childFragmentManager)
    }

    /**
     * Created on first access, which happens in initView after initData, so it reads
     * vm.roleInfoModel.modFlag as it stands after vm.setData.
     */
    private val buffAdapter by lazy { BuffAdapter(mutableListOf(), vm.roleInfoModel.modFlag) }

    var functionPopup: FunctionPopup? = null

    /**
     * initData must run first: every later step reads vm.member and vm.roleAvatarPopupInfo, which
     * only it sets.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        // The keys and Serializable casts must match what getInstance stores; a missing or
        // differently typed argument fails here with a cast exception.
        vm.member = requireArguments().getSerializable("member") as RoomMember
        vm.setData(requireArguments().getSerializable("roleInfo") as RoleAvatarPopupInfoModel)
    }

    private fun initView() {
        // 自己不可以看自己，屏蔽右上角按钮
        if (vm.member.usrId == SpUtil.getId()) {
            binding.ivShowPopup.visibility = View.GONE
        }
        // buff 列表
        binding.rvDebuff.apply {
            // Horizontal, non-reversed list with a 4 dp gap between buff items, converted to
            // pixels through AutoSizeUtils.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        4
                    ), 0
                )
            )
            adapter = buffAdapter
        }

        // Only the exact string "BEWIN" selects this theme; any other value, including null, takes
        // the else branch.
        if (vm.roleAvatarPopupInfo.modFlag == "BEWIN") {
            binding.apply {
                layoutHome.setBackgroundResource(R.drawable.bg_role_ai_circle_bewin)
                ivRoleAiStoke.setBackgroundResource(R.drawable.bg_role_ai_stoke_bewin)
                ivIamgeBottom.setBackgroundResource(R.drawable.bg_role_ai_image_bottom_bewin)
                ivTitleTop.setBackgroundResource(R.drawable.bg_role_ai_title_top_bewin)
                tvRoleName.setTextColor(Color.parseColor("#EFDDC3"))
                tvRoleJob.setTextColor(Color.parseColor("#EFDDC3"))
                tvLevel.setTextColor(Color.parseColor("#EFDDC3"))
                ivRoleSex.setImageResource(RoleInfoModel.getSexIconResByAiBewin(vm.roleAvatarPopupInfo.rolSex))
                tvRateHp.setTextColor(Color.parseColor("#FFFFFF"))
                tvRateMp.setTextColor(Color.parseColor("#FFFFFF"))
                tvRateBd.setTextColor(Color.parseColor("#FFFFFF"))

                // The two-argument getDrawable with a theme exists from API 21; older devices fall
                // back to the deprecated one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pbMp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin, null)
                    pbHp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin, null)
                    pbBd.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin, null)
                } else {
                    pbMp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin)
                    pbHp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin)
                    pbBd.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin, null)
                }

                // This assumes attributeList has at least three entries. Otherwise it throws. Its
                // base value is drawn as up to three pips.
                val base =
                    vm.roleAvatarPopupInfo.attributeList[2].atrValueBase
                // The base value fills pips from left to right, e.g. 2 marks the first two as
                // available and the third as unavailable. Values outside 0..3 match no branch, so
                // the pips keep whatever images the layout gave them.
                when (base) {
                    0 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                    }

                    1 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                    }

                    2 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                    }

                    3 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                    }
                }
            }
        }else{
            binding.apply {
                layoutHome.setBackgroundResource(R.drawable.bg_role_ai_circle_ss)
                ivRoleAiStoke.setBackgroundResource(R.drawable.bg_role_ai_stoke_ss)
                ivIamgeBottom.setBackgroundResource(R.drawable.bg_role_ai_image_bottom_ss)
                ivTitleTop.setBackgroundResource(R.drawable.bg_role_ai_title_top_ss)
                tvRoleName.setTextColor(Color.parseColor("#FFFFFF"))
                tvRoleJob.setTextColor(Color.parseColor("#FFFFFF"))
                tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                ivRoleSex.setImageResource(RoleInfoModel.getSexIconResByAiSS(vm.roleAvatarPopupInfo.rolSex))
                tvRateHp.setTextColor(Color.parseColor("#B5B5B5"))
                tvRateMp.setTextColor(Color.parseColor("#B5B5B5"))
                tvRateBd.setTextColor(Color.parseColor("#B5B5B5"))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pbMp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss, null)
                    pbHp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss, null)
                    pbBd.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss, null)
                } else {
                    pbMp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss)
                    pbHp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss)
                    pbBd.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss)
                }
                // Same pip rule as the BEWIN branch, only with the other theme's icons.
                val base =
                    vm.roleAvatarPopupInfo.attributeList[2].atrValueBase
                when (base) {
                    0 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                    }

                    1 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                    }

                    2 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                    }

                    3 -> {
                        ivPt1.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        ivPt2.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        ivPt3.setImageResource(R.drawable.icon_circle_potential_available_ss)
                    }
                }
            }
        }

        // Runs after the theming, so the ivRoleSex image it sets replaces the one chosen above.
        setBasicInfo()
    }

    private fun setBindings() {
        if (vm.member.usrId == SpUtil.getId()) {
        }
    }

    private fun setClicks() {
        // Enlarges the tap area of the small menu icon; the listener itself is attached in
        // setMenuClicks.
        binding.ivShowPopup.expandTouchRange()
        binding.ivClose.setOnClickListener { dismiss() }

        setMenuClicks()
    }

    private fun setMenuClicks() {
        binding.ivShowPopup.setOnClickListener {
            // A new popup is built on every tap, so the item list reflects the GM and server flags
            // at that moment.
            functionPopup = FunctionPopup(requireContext())
            functionPopup?.setFunctionList(getUpdateFunctions())
            // Anchored to the tapped icon, offset 52 dp horizontally and 5 dp upward.
            functionPopup?.show(it, AutoSizeUtils.dp2px(BaseApplication.appContext, 52), -AutoSizeUtils.dp2px(BaseApplication.appContext, 5))
        }
    }

    /**
     * The homepage item is always present; GM mode adds the kick item and rules out report, so the
     * menu holds one or two items. For example, a non-GM user on an official server sees only the
     * homepage.
     */
    private fun getUpdateFunctions(): List<FunctionPopup.FunctionPopupItem> {
        val functions = mutableListOf<FunctionPopup.FunctionPopupItem>()
        functions.add(FunctionPopup.FunctionPopupItem("个人主页") {
            // Opened as a child of this dialog, passing the same member and popup info this dialog
            // shows.
            val dialog = BasePersonalHomepageDialog.getInstance(vm.member, vm.roleAvatarPopupInfo, false)
            dialog.show(childFragmentManager)
        })
        // gm 模式下可以移出玩家
        if (SpUtil.isGmMode() && this is RoleAvatarByAiDialog) {
            functions.add(FunctionPopup.FunctionPopupItem("移出") {
                kickPlayer()
            })
        }
        // gm 和 官方服务器不允许举报
        if (!SpUtil.isGmMode() && !SpUtil.isOfficialServer()) {
            functions.add(FunctionPopup.FunctionPopupItem("举报") {
                reportPlayer()
            })
        }
        return functions
    }

    private fun reportPlayer() {
        // The targets are written before navigating so the report screen finds them already set in
        // the shared view model.
        reportVM.targetUserId = vm.member.usrId
        reportVM.targetRoleId = vm.member.rolId

        route.toReportFragment()
    }

    private fun kickPlayer() {
        // Nothing is kicked until the user confirms; the member's role name appears in the prompt.
        val dialog = BaseConfirmDialogFragment.getInstance().apply {
            title = "移出玩家"
            content = "确认移出玩家  ${vm.member.rolName}  ？"
            setConfirmListener {
                // Super GM mode takes the network-security kick path, plain GM mode the room-role
                // kick; each takes a callback that the view model decides when to invoke.
                if (SpUtil.isSuperGmMode()) {
                    vm.kickUserByNetworkSecurity {
                        dismiss()
                        // The qualified dismiss closes this avatar dialog as well, since the
                        // kicked member's card no longer applies.
                        this@RoleAvatarByAiDialog.dismiss()
                    }
                }else{
                    vm.gmKickRoomRole {
                        dismiss()
                        this@RoleAvatarByAiDialog.dismiss()
                    }
                }
            }
        }
        dialog.show(childFragmentManager)
    }

    private fun setBasicInfo() {
        val roleAvatarPopupInfo = vm.roleAvatarPopupInfo
        binding.ivHeadView.apply {
            // A value that starts with "$" after conversion holds a local drawable id as digits,
            // e.g. "$12345" becomes setImageResource(12345); anything else is loaded as a URI with
            // Glide. A "$" value whose rest is not an integer throws NumberFormatException.
            val avatar = roleAvatarPopupInfo.rolHeadAi.toJingTuFileUri()
            if (avatar.startsWith("$")) {
                setImageResource(avatar.replaceFirst("$", "").toInt())
            } else {
                Glide.with(context).load(avatar).into(this)
            }
        }
        binding.tvRoleName.text = roleAvatarPopupInfo.rolName
        binding.ivRoleSex.setImageResource(RoleInfoResp.getSexIconRes(roleAvatarPopupInfo.rolSex))
        // Level is shown as "Lv. " followed by the raw number, e.g. "Lv. 7".
        binding.tvLevel.text = "Lv. ${roleAvatarPopupInfo.rolLevel}"
        binding.tvRoleJob.text = roleAvatarPopupInfo.rolClassName

        val size = roleAvatarPopupInfo.attributeList.size
        // Guards the loop against an empty attribute list, leaving the HP and MP bars and texts at
        // their layout defaults.
        if (size > 0) {
            val iterator = roleAvatarPopupInfo.attributeList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val model = iterator.next()
                // Position decides meaning: entry 0 fills HP, entry 1 fills MP, and later entries
                // are skipped here; the third entry drives the potential pips in initView.
                when (index) {
                    0 -> {
                        // Text reads base over max, e.g. base 30 and max 100 show "30/100" with
                        // the bar a third full.
                        binding.tvRateHp.text = "${model.atrValueBase}/${model.atrValueMax}"
                        // max first, otherwise progress is clamped to the previous max
                        binding.pbHp.max = model.atrValueMax
                        binding.pbHp.progress = model.atrValueBase
                    }
                    1 -> {
                        binding.tvRateMp.text = "${model.atrValueBase}/${model.atrValueMax}"
                        binding.pbMp.max = model.atrValueMax
                        binding.pbMp.progress = model.atrValueBase
                    }
                }
                index++
            }
        }

        // Replaces the adapter's contents with this role's buffs on every call.
        buffAdapter.setList(roleAvatarPopupInfo.buffList)

        binding.tvRateBd.text = "${roleAvatarPopupInfo.bagCapacity}/${roleAvatarPopupInfo.bagCapacityMax}"
        // Set max before progress here too, e.g. capacity 12 of 20 shows "12/20" and a bar at 60
        // percent.
        binding.pbBd.max = roleAvatarPopupInfo.bagCapacityMax.toInt()
        binding.pbBd.progress = roleAvatarPopupInfo.bagCapacity.toInt()
    }

    companion object {
        /**
         * The argument keys must stay in step with initData, which reads "member" and "roleInfo"
         * back with Serializable casts.
         */
        fun getInstance(member: RoomMember, roleInfo: RoleAvatarPopupInfoModel): RoleAvatarByAiDialog {
            return RoleAvatarByAiDialog().apply {
                setArguments(
                    "member" to member,
                    "roleInfo" to roleInfo
                )
            }
        }
    }
}
