/*
 * Shows a popup with a role's portrait, stats and buffs. The getInstance factory stores the member
 * and popup info in the fragment arguments. On view setup the base class runs first, then
 * setBasicInfo inflates the role panel and fills it from vm.roleAvatarPopupInfo. After that, the
 * personal homepage entry is shown or hidden depending on the server, and its click opens a
 * homepage dialog built from vm.member and the same popup info.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.IncludeRoleAvatarBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.FullScreenAvatarFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.BuffAdapter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 带角色形象的信息浮层
 */
@AndroidEntryPoint(BaseAvatarDialog::class)
class   RoleAvatarDialog : Hilt_RoleAvatarDialog() {

    companion object {
        /**
         * Arguments are kept by the framework across fragment recreation, so the values under the
         * "member" and "roleInfo" keys stay available after a configuration change.
         */
        fun getInstance(
            member: RoomMember,
            roleInfo: RoleAvatarPopupInfoModel,
        ): RoleAvatarDialog {

            val showPlayInfoFragment = RoleAvatarDialog()
            showPlayInfoFragment.setArguments(
                "member" to member, "roleInfo" to roleInfo
            )
            return showPlayInfoFragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup must run before the local initView, which reads binding and vm.
        super.initView(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setBasicInfo()
        // 个人主页入口仅在官方服显示
        binding.layoutPersonalHomepage.visibility = if (SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
        // The homepage dialog uses the child fragment manager, so it is tied to this dialog, and
        // it always passes isOfficialGm = false.
        binding.layoutPersonalHomepage.setOnClickListener {
            BasePersonalHomepageDialog
                .getInstance(vm.member, vm.roleAvatarPopupInfo, isOfficialGm = false)
                .show(childFragmentManager)
        }
    }

    private fun setBasicInfo() {
        val roleAvatarPopupInfo = vm.roleAvatarPopupInfo
        // The layout is attached to layoutDetailsContainer, so each call adds another copy of the
        // panel.
        val roleAvatarRealBinding: IncludeRoleAvatarBinding = IncludeRoleAvatarBinding.inflate(layoutInflater, binding.layoutDetailsContainer, true)
        roleAvatarRealBinding.ivHeadView.apply {
            // 以 "$" 开头的是本地资源 id，例如 "$2131165352"
            val head = roleAvatarPopupInfo.rolHead.toJingTuFileUri()
            // A value such as "$2131165352" becomes the resource id 2131165352; anything after the
            // "$" that is not a number makes toInt throw. Any value without the "$" prefix is
            // loaded by Glide.
            if (head.startsWith("$")) setImageResource(head.replaceFirst("$", "").toInt())
            else Glide.with(roleAvatarRealBinding.ivHeadView.context).load(head).into(roleAvatarRealBinding.ivHeadView)
        }
        // 角色框
        roleAvatarRealBinding.ivRoleFrame.setImageResource(roleAvatarPopupInfo.frameIconRes)
        // 查看大头像
        roleAvatarRealBinding.ivHeadView.setOnClickListener {
            // The full-screen view gets the raw rolHead, not the converted URI.
            FullScreenAvatarFragment.getInstance(roleAvatarPopupInfo.rolHead).show(childFragmentManager)
        }
        roleAvatarRealBinding.tvRoleName.text = roleAvatarPopupInfo.rolName
        roleAvatarRealBinding.ivRoleSex.setImageResource(RoleInfoResp.getSexIconRes(roleAvatarPopupInfo.rolSex))
        roleAvatarRealBinding.tvLevel.text = "Lv. ${roleAvatarPopupInfo.rolLevel}"
        roleAvatarRealBinding.tvJob.text = roleAvatarPopupInfo.rolClassName

        //血量真气灵气
        roleAvatarPopupInfo.attributeList.forEachIndexed { index, attrResp ->
            when (index) {
                // Attributes are matched by position (0 is HP, 1 is MP, 2 is Pt) and shown as
                // base/max, e.g. "80/100". Entries past index 2 are ignored, and missing ones
                // leave their text views unchanged.
                0 -> roleAvatarRealBinding.tvHp.text = "${attrResp.atrValueBase}/${attrResp.atrValueMax}"
                1 -> roleAvatarRealBinding.tvMp.text = "${attrResp.atrValueBase}/${attrResp.atrValueMax}"
                2 -> roleAvatarRealBinding.tvPt.text = "${attrResp.atrValueBase}/${attrResp.atrValueMax}"
            }
        }
        // Shows the bag load as current/max, e.g. "12/50".
        roleAvatarRealBinding.tvBurden.text = "${roleAvatarPopupInfo.bagCapacity}/${roleAvatarPopupInfo.bagCapacityMax}"
        //debuff
        val adapter = BuffAdapter(roleAvatarPopupInfo.buffList.toMutableList())
        roleAvatarRealBinding.rvDebuff.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // The local val named adapter shadows the RecyclerView property inside apply, so
            // this.adapter is needed to assign it.
            this.adapter = adapter

            // Adds 4dp of spacing between buff icons, converted to pixels with the application
            // context.
            addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 4), 0))
        }
    }
}
