/*
 * Shows a fixed-height dialog with a buff's name and scrollable description, taken from the "buff"
 * argument that getInstance stores. initView runs three local steps in order: read the argument,
 * fill the views, then wire the menu icon. The icon opens a drop-down with edit and delete
 * actions. The icon is hidden when isPlayerInRoom() returns false.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setInvisible
import com.aldetix.jingtu.common.setScrollable
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.PopupTraitBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BuffPopup : BaseDialogFragment(
    dialogStyle = DialogFragment.STYLE_NO_TITLE,
    height = dp2px(265f)
) {


    override val layoutId = R.layout.popup_trait
    /**
     * Keyed to the host activity's ViewModelStore, so deleting goes through the activity's
     * RoleCardViewModel, not one owned by this dialog; the cast means first access must happen
     * while attached.
     */
    val roleInfoVM by lazy {
        val viewModelFactory = RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ViewModelProvider(activity as ViewModelStoreOwner, viewModelFactory)[RoleCardViewModel::class.java]
    }

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var buff: RoleInfo.Buff

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = PopupTraitBinding.bind(view)

        fun initData() {
            // The key must match the one used in getInstance.
            buff = requireArguments().getSerializable("buff") as RoleInfo.Buff
        }

        fun initView() {
            binding.tvTitle.text = buff.bufName
            binding.tvContent.setScrollable()
            binding.tvContent.text = buff.bufDesc
            if (!isPlayerInRoom()) {
                binding.ivShowPopup.setInvisible()
            }
        }

        fun setClicks() {
            binding.ivShowPopup.setOnClickListener { anchor ->
                FunctionPopup(requireContext()).apply {
                    setFunctionList(
                        mutableListOf(
                            FunctionPopup.FunctionItem("编辑") {
                                // The edit dialog is shown on the parent manager before this one
                                // is dismissed, so it outlives this popup.
                                CustomBuffFragment.getInstance(
                                    1,
                                    buff
                                )
                                    .show(parentFragmentManager, "update_buff")
                                this@BuffPopup.dismiss()
                            },
                            FunctionPopup.FunctionItem("删除") {
                                // deleteBuff suspends; the popup closes only when it returns true,
                                // so a failed delete leaves it open.
                                MainScope().launch {
                                    val result = roleInfoVM.deleteBuff(buff)
                                    if (result) {
                                        this@BuffPopup.dismiss()
                                    }
                                }
                            }
                        )
                    )
                }.also {
                    // Negative offsets pull the menu 10dp left and 10dp up from the anchor.
                    it.showAsDropDown(
                        anchor,
                        -dp2px(10f),
                        -dp2px(10f),
                        Gravity.BOTTOM or Gravity.LEFT
                    )
                }
            }
        }

        // Order matters: buff must be loaded before the view and click steps read it.
        initData()
        initView()
        setClicks()
    }


    companion object {
        fun getInstance(attr: RoleInfo.Buff) =
            BuffPopup().apply { setArguments("buff" to attr) }
    }
}
