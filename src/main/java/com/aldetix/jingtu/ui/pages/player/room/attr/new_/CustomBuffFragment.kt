/*
 * Shows a dialog for creating or editing a custom abnormal-status entry on a role card.
 * getInstance stores the mode and the entry being edited in the arguments. initView binds the
 * layout, then reads those arguments, fills the fields for the mode and wires the title bar. On
 * confirm, a non-empty name is sent to the activity-scoped RoleCardViewModel, and the dialog
 * closes only when the call returns true.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentCustomTraitBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 自定义异常状态的弹窗
 */
class CustomBuffFragment : BaseDialogFragment(0) {

    companion object {
        const val TYPE_CREATE = 0 //创建
        const val TYPE_UPDATE = 1 //更新

        /**
         * Fragment 初始化
         */
        fun getInstance(
            openType: Int,
            oldBuff: RoleInfo.Buff = RoleInfo.Buff()
        ): CustomBuffFragment {
            val fragment =
                CustomBuffFragment()
            // Both keys must match what initData reads; in create mode oldBuff is an empty Buff.
            fragment.setArguments(
                "openType" to openType,
                "oldBuff" to oldBuff
            )
            return fragment
        }
    }

    private lateinit var binding: FragmentCustomTraitBinding

    override val layoutId: Int? = R.layout.fragment_custom_trait

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCustomTraitBinding.bind(view)
        // initData must run before initViews, since initViews reads openType and oldBuff.
        initData()
        initViews()
        setClicks()
    }

    private lateinit var oldBuff: RoleInfo.Buff
    private var openType = TYPE_CREATE

    /**
     * Scoped to the host activity, so the dialog shares the role card's view model instance.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(RoleCardViewModel::class.java)
    }

    //初始化数据
    private fun initData() {
        openType = requireArguments().getInt("openType", TYPE_CREATE)
        oldBuff = requireArguments().getSerializable("oldBuff") as RoleInfo.Buff
    }

    //初始化布局
    private fun initViews() {
        binding.edtName.hint = "请输入异常状态名称"
        binding.edtDesc.hint = "请输入异常状态内容"
        // Any openType other than the two constants leaves the default title and empty fields.
        when (openType) {
            TYPE_CREATE -> binding.layoutTitle.updateTitle("自创异常状态")
            TYPE_UPDATE -> {
                binding.layoutTitle.updateTitle("编辑异常状态")
                binding.edtName.setText(oldBuff.bufName)
                binding.edtDesc.setText(oldBuff.bufDesc)
            }
        }
    }

    //设置点击
    private fun setClicks() {
        binding.layoutTitle.setBackListener { onBackPressed?.invoke() }
        binding.layoutTitle.setConfirmListener { dealWithBuff() }
    }

    //创建或更新异常状态
    private fun dealWithBuff() {
        // Only the name is required; an empty description is passed on as is.
        if (TextUtils.isEmpty(binding.edtName.getString())) return showToast("请输入特点名称")
        MainScope().launch {
            val name = binding.edtName.getString()
            val text = binding.edtDesc.getString()
            when (openType) {
                TYPE_CREATE -> {
                    // On a false result the dialog stays open with the typed text.
                    if (roleInfoVM.addBuff(name, text)) dismiss()
                }
                TYPE_UPDATE -> {
                    // oldBuff tells the view model which existing entry to replace.
                    if (roleInfoVM.updateBuff(oldBuff, name, text)) dismiss()
                }
            }
        }
    }

    /**
     * The title bar's back button also goes through this, so replacing it changes back behaviour.
     */
    override var onBackPressed: (() -> Unit)? = {
        dismiss()
    }
}
