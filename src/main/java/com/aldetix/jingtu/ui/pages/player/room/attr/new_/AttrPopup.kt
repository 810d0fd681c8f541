/*
 * A dialog that shows one role attribute: its name as the title, its base and max values, and the
 * text found under that name in GameInfoData.ATTR_TYPE. Instances come from getInstance, which
 * stores the attribute under the "attr" argument. initView reads it back before filling the views.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.PopupAttrBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel

class AttrPopup : BaseDialogFragment(1, dp2px(265f)) {

    override val layoutId: Int = R.layout.popup_attr
    private lateinit var binding: PopupAttrBinding

    private lateinit var attr: RoleInfo.Attr

    //此处让子frag和activity共享一个vm
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        )[RoleCardViewModel::class.java]
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PopupAttrBinding.bind(view)
        // Must run before initView, which reads the lateinit attr.
        initData()
        initView()
        setClicks()
    }

    companion object {
        fun getInstance(attr: RoleInfo.Attr) = AttrPopup().apply {
            setArguments("attr" to attr)
        }
    }

    private fun initData() {
        // Throws if the fragment was not created through getInstance, because the argument is
        // missing.
        attr = (requireArguments().getSerializable("attr")) as RoleInfo.Attr
    }

    private fun initView() {
        attr.apply {
            binding.tvTitle.text = atrName
            // For example, a base of 12 and a max of 20 show "12/20".
            binding.tvAttrRate.text = "${atrValueBase}/${atrValueMax}"
            binding.tvContent.text = GameInfoData.ATTR_TYPE[atrName]
        }
    }

    private fun setClicks() {

    }
}
