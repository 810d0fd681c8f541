/*
 * Shows one buff's title and scrollable description in a fixed-width dialog and, while in a game,
 * offers a popup to edit or delete that buff. The buff arrives as a serializable argument and is
 * pushed into the activity-scoped CustomBuffViewModel, whose LiveData then fills the text views.
 * That view model is shared with the edit page, so its route is pointed at this dialog during
 * setup and again before a delete. When the dialog is destroyed, the role card view model is asked
 * to refresh the card top.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.databinding.DialogBuffBinding
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.CommonDialogFragmentRoute
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class BuffDialog : BaseDialogFragment() {
    companion object {
        /**
         * initData reads the buff back from the "buff" argument, so the dialog must be created
         * through this factory.
         */
        fun getInstance(attr: RoleInfoResp.Buff): BuffDialog = BuffDialog().apply { setArguments("buff" to attr) }
    }

    private val binding: DialogBuffBinding by FragmentBindingDelegate { DialogBuffBinding.bind(requireView()) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The route is assigned before the buff is set and before observers and clicks are
        // attached.
        vm.route = route
        initData()
        initViews()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every close, including the one after a delete.
        roleCardVM.toRefreshRoleCardTop()
    }

    override val dialogType: Int = 1
    override val layoutId: Int = R.layout.dialog_buff
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)

    private fun initData() {
        // The cast throws if the argument is missing or is not a Buff.
        val buff = requireArguments().getSerializable("buff") as RoleInfoResp.Buff
        vm.setBuff(buff)
    }

    private val vm: CustomBuffViewModel by activityViewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    private fun setClicks() {
        binding.ivShowPopup.setOnClickListener {
            // 展示弹出功能框
            FunctionPopup(context).apply {
                setFunctionList(mutableListOf(FunctionPopup.FunctionPopupItem("编辑") {
                    // The status checks apply only on the official server: GM mode reads
                    // gmBuffStatus and other modes read userBuffStatus, and a status of 1 or 2
                    // blocks editing with a toast.
                    if(SpUtil.isOfficialServer) {
                        if (SpUtil.isGmMode) {
                            val gmBuffStatus = vm.roomInfo.gmBuffStatus
                            if (gmBuffStatus == 1 || gmBuffStatus == 2) {
                                showToast("该功能已暂时关闭")
                                return@FunctionPopupItem
                            }
                        } else {
                            val userBuffStatus = vm.roomInfo.userBuffStatus
                            if (userBuffStatus == 1 || userBuffStatus == 2) {
                                showToast("该主持人目前未开通此功能，敬请谅解")
                                return@FunctionPopupItem
                            }
                        }
                    }

                    val fragment = CustomBuffFragment.getInstance(1)
                    fragment.setOnDismissListener {
                        fragment.dismiss()
                    }
                    // The edit page is shown through this dialog's child fragment manager.
                    fragment.show(childFragmentManager)
                }, FunctionPopup.FunctionPopupItem("删除") {
                    // The edit page took the shared view model's route; it is this dialog's again
                    vm.route = route
                    // The dialog closes only if deleteBuff invokes this callback.
                    vm.deleteBuff {
                        // buff被删除之后，关闭当前界面
                        dismiss()
                    }
                }))
            }.show(
                it,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 52f),
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 5f),
            )
        }

    }

    private fun initViews() {
        // 可以滑动
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // Outside a game the popup icon is hidden but keeps its space, so edit and delete cannot
        // be reached.
        if (!App.instance.isInGame) {
            binding.ivShowPopup.visibility = View.INVISIBLE
        }
        // The observer is tied to the view lifecycle and updates the title and content whenever
        // the shared buff changes, for example after an edit.
        vm.buff.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it.bufName
            binding.tvContent.text = it.bufDesc
        }
    }

    /**
     * Because of lazy, both route assignments use the same instance, and its callback dismisses
     * this dialog.
     */
    val route by lazy {
        CommonDialogFragmentRoute({
            dismiss()
        })
    }
}
