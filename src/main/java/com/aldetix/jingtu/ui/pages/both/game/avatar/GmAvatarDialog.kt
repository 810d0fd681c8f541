/*
 * Avatar popup for a GM member, built on BaseAvatarDialog, which supplies binding and vm. It
 * inflates a GM block into the details container and fills it with the member's avatar and name.
 * It picks badges from the member's grade and opens a personal homepage dialog on tap. getInstance
 * packs the member and role info into the arguments.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.IncludeGmAvatarBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.text.replaceFirst

@AndroidEntryPoint
class GmAvatarDialog : BaseAvatarDialog() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The homepage entry is shown only when SpUtil reports the official server.
        binding.layoutPersonalHomepage.isVisible = SpUtil.isOfficialServer()
        // With attachToParent true, the block is added straight into the details container.
        val avatarView = IncludeGmAvatarBinding.inflate(
            layoutInflater,
            binding.layoutDetailsContainer, true
        )
        val iv = avatarView.ivHeadView
        val fullAvatar = vm.member.fullAvatar
        // A leading "$" marks a local drawable id, for example "$123" loads resource 123. A
        // non-numeric rest makes toInt throw. Anything else goes to Glide.
        if (fullAvatar.startsWith("$"))
            iv.setImageResource(fullAvatar.replaceFirst("$", "").toInt())
        else
            Glide
                .with(iv.context)
                .load(fullAvatar)
                .into(iv)
        avatarView.tvName.text = vm.member.usrName
        binding.layoutPersonalHomepage.setOnClickListener {
            // The third argument is true only when the room's msiType is 0.
            val dialog = BasePersonalHomepageDialog.getInstance(
                vm.member,
                vm.roleAvatarPopupInfo,
                vm.roomInfo.msiType == 0
            )
            dialog.show(childFragmentManager)
        }

        // Grade 4 shows only the Ss GM badges. Other grades show the official GM badges only when
        // isOfficialGm is true.
        if (vm.member.grade == 4) {
            avatarView.layoutSsGm.isVisible = true
            avatarView.ivIsSsGm.isVisible = true
            avatarView.layoutOfficialGm.isVisible = false
            avatarView.ivOfficialGm.isVisible = false
        } else {
            avatarView.layoutSsGm.isVisible = false
            avatarView.layoutOfficialGm.isVisible = vm.member.isOfficialGm
            avatarView.ivOfficialGm.isVisible = vm.member.isOfficialGm

        }
    }

    companion object {
        /**
         * The argument keys "member" and "roleInfo" must match the keys the dialog reads back.
         */
        fun getInstance(member: RoomMember, roleInfo: RoleAvatarPopupInfoModel): GmAvatarDialog {
            val fragment = GmAvatarDialog()
            fragment.setArguments(
                "member" to member,
                "roleInfo" to roleInfo
            )
            return fragment
        }
    }
}
