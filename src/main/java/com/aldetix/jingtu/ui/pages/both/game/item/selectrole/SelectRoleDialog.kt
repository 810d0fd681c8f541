/*
 * Shows a dialog with room members in a two-column grid, where the user picks recipients, several
 * when type is 0 or one when type is 1. The arguments packed by getInstance are read first, then
 * the shared PrivateChatViewModel refreshes its roles, and its roles LiveData feeds both adapters
 * with the current user removed. Each adapter's selection count sets the confirm button background
 * and the total text. The host registers a callback with setConfirmListener and then reads
 * roleList, getValue or getTotalValues.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.selectrole

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.DialogSelectRoleBinding
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat.PrivateChatViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 用于 选择发放的角色 ，可以是多选也可以是 单选
 *
 */
@AndroidEntryPoint
class SelectRoleDialog : BaseDialogFragment() {

    private var title = ""
    /**
     * Amount per recipient; the displayed total is this times the selection count.
     */
    private var singleValue = 0 // 每个用户发放的数值
    private var type = 0 // 0是多选，1是单选
    private lateinit var selectRoleMultipleAdapter: SelectRoleMultipleAdapter
    private lateinit var selectRoleSinglerAdapter: SelectRoleSinglerAdapter

    /**
     * activityViewModels scopes this instance to the host activity, so other fragments that
     * request it share the same roles list.
     */
    private val vm: PrivateChatViewModel by activityViewModels()
    private var confirmFunction: (() -> Unit)? = null//确认

    override val layoutId: Int = R.layout.dialog_select_role
    override val dialogType: Int = 1
    /**
     * Binds lazily from requireView(), so it may only be used once the view exists, as it is
     * inside initView.
     */
    private val binding by FragmentBindingDelegate {
        DialogSelectRoleBinding.bind(requireView())
    }
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 267f)

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Arguments must be read before initView, which uses title and type.
        initData()

        initView()

        setBindings()

        setClicks()
    }

    private fun initData() {
        title = requireArguments().getString("title", "")
        singleValue = requireArguments().getInt("singleValue", 0)
        type = requireArguments().getInt("type", 0)
        vm.updateRoles()
    }


    private fun initView() {
        // Read once here, before the observer below has delivered anything, and passed as the
        // multiple adapter's selection limit; it falls back to 1 when no roles are loaded yet.
        val roomMemberNums = vm.roles.value?.size ?: 1 // 房间成员总数
        binding.tvTitle.text = title
        selectRoleMultipleAdapter = SelectRoleMultipleAdapter(mutableListOf(), roomMemberNums)
        selectRoleSinglerAdapter = SelectRoleSinglerAdapter(mutableListOf())
        binding.rvPrivateChat.layoutManager =
            GridLayoutManager(binding.rvPrivateChat.context, 2)
        // Both adapters are built and fed, but only the one matching type is attached to the grid.
        binding.rvPrivateChat.adapter =
            if (type == 0) selectRoleMultipleAdapter else selectRoleSinglerAdapter


        vm.roles.observe(viewLifecycleOwner) { roleList ->
            val newList = mutableListOf<RoomMember>()
            // Drops the entry whose usrId equals the stored id, so the user cannot pick themself;
            // both adapters get the same filtered list whenever roles change.
            roleList.forEach { role ->
                if (role.usrId != SpUtil.getId()) {
                    newList.add(role)
                }
            }
            selectRoleMultipleAdapter.setList(newList)
            selectRoleSinglerAdapter.setList(newList)
        }
        selectRoleMultipleAdapter.selectNums.observe(viewLifecycleOwner) { selectNums ->
            if (selectNums <= 0) {
                binding.tvConfirm.setBackgroundResource(R.drawable.background_c8c8c8_21)
            } else {
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
            }
            // For example, singleValue 20 with 3 selected shows a total of 60.
            binding.tvValue.text = "发放总数：${singleValue * selectNums}"
        }
        selectRoleSinglerAdapter.selectNums.observe(viewLifecycleOwner) { selectNums ->
            if (selectNums <= 0) {
                binding.tvValue.text = "发放总数：0"
                binding.tvConfirm.setBackgroundResource(R.drawable.background_c8c8c8_21)
            } else {
                // Single mode has at most one recipient, so the total is just singleValue.
                binding.tvValue.text = "发放总数：$singleValue"
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
            }
        }
        binding.tvConfirm.setOnClickListener {
            // Only the adapter in use is checked; an empty selection shows a toast and returns
            // before the callback.
            if (type == 0) {
                val totalNums = selectRoleMultipleAdapter.selectNums.value!!
                if (totalNums <= 0) {
                    showToast("请选择发放对象")
                    return@setOnClickListener
                }
            }
            if (type == 1) {
                val totalNums = selectRoleSinglerAdapter.selectNums.value!!
                if (totalNums <= 0) {
                    showToast("请选择发放对象")
                    return@setOnClickListener
                }
            }

            // Without a prior setConfirmListener call, a valid click does nothing further.
            confirmFunction?.invoke()
        }


    }

    fun getTotalValues(): Int {
        // Uses the multiple adapter's count whatever the type; that count starts at 0 because the
        // adapter is created with an empty list.
        val totalNums = selectRoleMultipleAdapter.selectNums.value!!
        return singleValue * totalNums
    }

    fun getValue(): Int {
        return singleValue
    }

    /**
     * Rebuilt on every read, copying only rolId and usrId of each selected member; in single mode
     * it is empty when nothing is selected.
     */
    val roleList: List<RoleInfoResp> get() {
        val roleInfoResps = mutableListOf<RoleInfoResp>()
        if (type == 0) {
            selectRoleMultipleAdapter.getSelectedItemSet().forEach {
                roleInfoResps.add(
                    RoleInfoResp(rolId = it.rolId, usrId = it.usrId)
                )
            }
        } else {
            val selectItem = selectRoleSinglerAdapter.getSelectedItem()
            if (selectItem != null) {
                roleInfoResps.add(
                    RoleInfoResp(rolId = selectItem.rolId, usrId = selectItem.usrId)
                )
            }
        }
        return roleInfoResps
    }

    private fun setClicks() {
        binding.apply {

        }
    }

    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    private fun setBindings() {

    }


    companion object {
        /**
         * Keys must match those read in initData.
         */
        fun getInstance(
            title: String = "发送金额：",
            singleValue: Int = 0,
            type: Int = 0 //0是多选  1是单选
        ): SelectRoleDialog {
            val fragment = SelectRoleDialog()
            fragment.setArguments(
                "title" to title,
                "singleValue" to singleValue,
                "type" to type
            )
            return fragment
        }
    }
}
