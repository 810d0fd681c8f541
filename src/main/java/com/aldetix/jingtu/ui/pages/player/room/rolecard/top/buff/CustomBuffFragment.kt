/*
 * Shows a dialog for creating or editing a custom buff, depending on the openType argument set by
 * getInstance. In edit mode the fields are filled from the activity-scoped CustomBuffViewModel.
 * Confirm checks the name and passes the text to that view model. Back asks for confirmation
 * first, and destroying the dialog refreshes the role card top.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentCustomTraitBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.CommonDialogFragmentRoute
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CustomBuffFragment : BaseDialogFragment() {

    /**
     * Binds to requireView(), so the binding can be used only after the view exists.
     */
    private val binding: FragmentCustomTraitBinding by FragmentBindingDelegate { FragmentCustomTraitBinding.bind(requireView()) }
    /**
     * Both view models are activity-scoped, so their state is shared with the screen that opened
     * this dialog.
     */
    private val vm : CustomBuffViewModel by activityViewModels()
    private val roleCardVM : RoleCardViewModel by activityViewModels()

    override val layoutId: Int
        get() = R.layout.fragment_custom_trait
    override val dialogType: Int
        get() = 0

    /**
     * Stays TYPE_CREATE until initData reads the argument.
     */
    private var openType = TYPE_CREATE
    companion object{
        //自创特点
        const val TYPE_CREATE = 0
        //编辑特点
        const val TYPE_UPDATE = 1

        fun getInstance(openType:Int): CustomBuffFragment {
            val fragment = CustomBuffFragment()
            fragment.setArguments(
                "openType" to openType
            )
            return fragment
        }
    }

    val route by lazy {
        CommonDialogFragmentRoute( backFun = {
            this.dismiss()
        })
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Gives the view model this route so its code can close this dialog through backFun.
        vm.route = route
        // Must run before initViews, which branches on openType; if the argument is missing, the
        // dialog opens in TYPE_CREATE mode.
        initData()
        initViews()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether the buff was saved or abandoned.
        roleCardVM.toRefreshRoleCardTop()

    }

    private fun initData() {
        openType = requireArguments().getInt("openType",TYPE_CREATE)
    }

    private fun initViews() {
        binding.apply {
            edtName.hint = "请输入异常状态名称"
            edtDesc.hint = "请输入异常状态内容"
            // For any other openType, the title is never set.
            when(openType){
                TYPE_CREATE -> {
                    layoutTitle.updateTitle("自创异常状态")
                }
                TYPE_UPDATE -> {
                    layoutTitle.updateTitle("编辑异常状态")
                    // Each new buff value overwrites both fields, including anything the user has
                    // typed.
                    vm.buff.observe(viewLifecycleOwner){
                        binding.edtName.setText(it.bufName)
                        binding.edtDesc.setText(it.bufDesc)
                    }
                }

            }
        }
    }
    /**
     * Inside apply, dismiss() closes the confirm dialog, so thisDismiss() is needed to close this
     * fragment.
     */
    override var onBackPressed:(()->Unit)? = {
        BaseConfirmDialogFragment.getInstance().apply {
            title = "确认返回"
            cancel = "留在这里"
            content = "修改的文字不会保存。是否确认返回？"
            setConfirmListener {
                dismiss()
                thisDismiss()
            }
        }.show(childFragmentManager)
    }

    private fun setClicks() {
        binding.apply {
            layoutTitle.setBackListener {
                onBackPressed?.invoke()
            }
            layoutTitle.setConfirmListener {
                dealWithBuff()
            }
        }
    }

    private fun dealWithBuff() {
        // 验证空
        if(TextUtils.isEmpty(binding.edtName.getTrimedString())){
            showToast("请输入特点名称")
            return
        }
        val name = binding.edtName.getTrimedString()
        val desc = binding.edtDesc.getTrimedString()

        // Any other openType makes confirm do nothing.
        when(openType){
            TYPE_CREATE -> {
               vm.addBuff(name,desc)
            }
            TYPE_UPDATE -> {
                vm.updateBuff(name, desc)
            }
        }
    }

    /**
     * Gives the back-confirm lambda a way to dismiss this fragment rather than the inner dialog.
     */
    internal fun thisDismiss() {
        dismiss()
    }
}
