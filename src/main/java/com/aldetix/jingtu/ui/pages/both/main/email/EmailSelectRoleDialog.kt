/*
 * Shows a dialog for choosing which role receives an email's contents. It reads a title, email
 * info, email detail and a type from its arguments. It then splits the role list from the
 * activity-shared EmailViewModel into roles whose modFlag equals the detail's modFlag and all
 * others, showing each group in a two-column grid. Tapping a role in the matching grid opens a
 * confirmation dialog; confirming calls reciveEmailAll when type is 2, or reciveEmailDetail
 * otherwise. The success callback shows a toast, runs the listener from setConfirmListener and
 * dismisses this dialog.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.DialogSelectRoleEmailBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class EmailSelectRoleDialog: BaseDialogFragment(){

    override val layoutId: Int = R.layout.dialog_select_role_email


    /**
     * Scoped to the hosting activity, so the role list and receive calls use the same
     * EmailViewModel instance as the activity's other fragments.
     */
    internal val vm by activityViewModels<EmailViewModel>()

    companion object{
        // initData reads these keys back and casts emailInfo and emailDetail, so an instance built
        // without this factory fails in initData. Only type 2 selects the receive-all path; the
        // default 0 goes to reciveEmailDetail.
        fun getInstance(
            title:String = "发送金额：",
            emailInfo:EmailInfoModel,
            emailDetail:EmailDetailModel,
            type:Int = 0
        ): EmailSelectRoleDialog {
            val f = EmailSelectRoleDialog()

            f.setArguments(
                "title" to title,
                "emailInfo" to emailInfo,
                "emailDetail" to emailDetail,
                "type" to type
            )
            return f
        }
    }

    /**
     * Binds to requireView(), so it is usable only once the view exists, as it does when initView
     * runs.
     */
    private val binding by FragmentBindingDelegate<DialogSelectRoleEmailBinding> {
        DialogSelectRoleEmailBinding.bind(requireView())
    }
    private lateinit var title: String
    lateinit var emailDetail: EmailDetailModel
    lateinit var emailInfo: EmailInfoModel
    var type: Int = 0
    lateinit var selectRoleSinglerAdapter: SelectRoleSinglerAdapter
    private lateinit var unSelectRoleSinglerAdapter: SelectRoleSinglerAdapter

    override val dialogType: Int = 1

    /**
     * 267dp converted to pixels through AutoSizeUtils using the application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 267f)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must run first, because initView reads the lateinit title and emailDetail and
        // would throw if they were unset.
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        title = requireArguments().getString("title", "")
        emailDetail = requireArguments().getSerializable("emailDetail") as EmailDetailModel
        emailInfo = requireArguments().getSerializable("emailInfo") as EmailInfoModel
        type = requireArguments().getInt("type", 0)
    }

    private fun initView() {
        binding.tvTitle.text = title
        selectRoleSinglerAdapter = SelectRoleSinglerAdapter(true)
        unSelectRoleSinglerAdapter = SelectRoleSinglerAdapter(false)
        val selectRole: MutableList<RoleInfoModel> = mutableListOf()
        val unSelectRole: MutableList<RoleInfoModel> = mutableListOf()
        // With a detail modFlag of A and roles flagged A, B, A, the first and third go to the
        // selectable grid and the second goes to the other grid.
        vm.getRoleList().forEach {
            if (it.modFlag == emailDetail.modFlag) {
                selectRole.add(it)
            } else unSelectRole.add(it)
        }
        selectRoleSinglerAdapter.setList(selectRole)
        unSelectRoleSinglerAdapter.setList(unSelectRole)
        binding.rvSelectRoles.apply {
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = selectRoleSinglerAdapter
        }
        binding.rvUnselectRoles.apply {
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = unSelectRoleSinglerAdapter
        }

        // Only the matching grid gets a click listener, so roles in the second grid cannot start a
        // receive.
        selectRoleSinglerAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var item = selectRoleSinglerAdapter.getItem(position)
                val dialog = BaseConfirmDialogFragment.getInstance()
                dialog.title = "操作确认"
                dialog.content = "确定领取到角色【${item.rolName}】？"
                dialog.setConfirmListener {
                    // Type 2 sends only the email's modFlag and the role id; every other type
                    // passes the full info and detail objects plus the type.
                    if (2 == type) {
                        vm.reciveEmailAll(emailInfo.modFlag, item.rolId) {
                            showToast("【${item.rolName}】已成功领取，请在该角色仓库查看")
                            // The caller's listener runs only after the receive succeeds, and
                            // before either dialog closes.
                            confirmFunction?.invoke()
                            close()
                            dialog.back()
                            dialog.dismiss()
                        }
                    } else {
                        vm.reciveEmailDetail(emailInfo, emailDetail, type, item.rolId) {
                            showToast("【${item.rolName}】已成功领取，请在该角色仓库查看")
                            confirmFunction?.invoke()
                            close()
                            dialog.back()
                            dialog.dismiss()
                        }
                    }
                }
                // The confirmation is shown through childFragmentManager, so it is attached to
                // this dialog rather than to the activity.
                dialog.show(childFragmentManager)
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
     * Stays null unless setConfirmListener is called; the safe call then skips it.
     */
    var confirmFunction: (() -> Unit)? = null
    /**
     * 设置确认按钮监听
     */
    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    private fun setBindings() {
    }


}
