/*
 * Shows a dialog that lists the roles from the activity-shared CraftViewModel whose modFlag
 * matches the one passed in, laid out in a two-column grid. Tapping a role asks the view model to
 * look up that role's card. In the callback, the role id is saved under a key chosen by modFlag,
 * the list is redrawn, a CraftFragment is opened with the role and the callback's result, and the
 * optional confirm listener runs. getInstance stores title and modFlag as arguments, and initData
 * must read them before initView uses them.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.DialogSelectRoleCraftBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.main.email.SelectRoleSinglerAdapter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CraftSelectRoleDialog : BaseDialogFragment() {
    // 使用Activity 的 Scope 共享数据
    private val vm: CraftViewModel by activityViewModels()
    override val dialogType = 1
    override val layoutId: Int = R.layout.dialog_select_role_craft
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 267)
    /**
     * Bound from requireView(), so the binding may only be touched once the dialog's view exists,
     * as in initView(view, ...).
     */
    private val binding: DialogSelectRoleCraftBinding by FragmentBindingDelegate {
        DialogSelectRoleCraftBinding.bind(requireView())
    }

    private lateinit var selectRoleSinglerAdapter: SelectRoleSinglerAdapter
    private lateinit var title : String

    private var confirmFunction: (() -> Unit)? = null
    /**
     * Matches getInstance's default and is overwritten from the arguments in initData.
     */
    private var modFlag:String = "BEWIN"

    companion object {
        /**
         * Packs title and modFlag into the arguments Bundle so they survive recreation; e.g.
         * getInstance(modFlag = "X") lists only roles whose modFlag is "X".
         */
        fun getInstance(
            title:String = "发送金额：",
            modFlag:String = "BEWIN"
        ): CraftSelectRoleDialog {
            return CraftSelectRoleDialog().also {
                it.setArguments(
                    "title" to title,
                    "modFlag" to modFlag,
                )
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must run first, because initView reads title and modFlag, and reading the
        // lateinit title earlier would throw.
        initData()
        initView()
        setBindings()
        setClicks()
    }


    private fun initData() {
        /*获取Bundle */
        title = requireArguments().getString("title","")
        // A missing key falls back to "BEWIN", the same as the field's default.
        modFlag = requireArguments().getString("modFlag","BEWIN")
    }

    private fun initView() {
        binding.tvTitle.text = title

        selectRoleSinglerAdapter = SelectRoleSinglerAdapter(true, true)

        val modBeList = arrayListOf<RoleInfoModel>()
        val modSsList = arrayListOf<RoleInfoModel>()

        // Splits roles by exact string match on modFlag, and only the matching list is handed to
        // the grid.
        for (item in vm.roleList) {
            if (item.modFlag == modFlag) {
                modBeList.add(item)
            } else {
                modSsList.add(item)
            }
        }


        selectRoleSinglerAdapter.setList(modBeList)

        binding.rvSelectRoles.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = selectRoleSinglerAdapter
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        selectRoleSinglerAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = selectRoleSinglerAdapter.getItem(position)
                // Everything below runs inside the view model's callback, so nothing is saved or
                // opened until the lookup calls back; `it` is the result passed on to
                // CraftFragment.
                vm.searchRoleInfoCardByCraft(item) {
                    // 保存当前选中的角色id
                    if (modFlag == "BEWIN") {
                        SpUtil.setRoleIdByCraft(item.rolId)
                    } else {
                        SpUtil.setRoleIdByCraftSs(item.rolId)
                    }

                    selectRoleSinglerAdapter.notifyDataSetChanged()

                    val craftFragment = CraftFragment.getInstance(item, it, modFlag)
                    // This dialog stays open here; the confirm listener, if set, runs after the
                    // fragment is shown.
                    craftFragment.show(parentFragmentManager)

                    confirmFunction?.invoke()
                }
            }
        })
    }

    fun close() {
        dismiss()
    }


    private fun setClicks() {
        binding.apply {
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one; it should be set before
     * a role is tapped.
     */
    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }


    private fun setBindings() {

    }
}
