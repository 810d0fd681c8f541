/*
 * Shows one role experience in a dialog: its title, a scrollable description that copies to the
 * clipboard on tap, and a popup menu for editing or deleting it. The model arrives through
 * fragment arguments, is read in initData, and is then used by the view setup and the click
 * handlers. Deletion goes through a confirm dialog and then the fragment-scoped
 * EditExperienceViewModel, which is given a route whose callback dismisses this dialog. On
 * destroy, the activity-scoped RoleCardViewModel is asked to refresh its background.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.databinding.DialogTraitBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.CommonDialogFragmentRoute
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UsExperienceDialog : BaseDialogFragment() {

    companion object {
        /**
         * Use this factory rather than the constructor, because initData reads the "experience"
         * argument and throws when no arguments were set.
         */
        fun getInstance(experience: RoleExperienceModel) = UsExperienceDialog().apply {
            setArguments("experience" to experience)
        }
    }

    /**
     * Set in initData, so reading it before initView has run throws an uninitialized-property
     * error.
     */
    lateinit var experience: RoleExperienceModel

    override val layoutId: Int get() = R.layout.dialog_trait
    /**
     * Binds to requireView, so it is valid only while the fragment has a view.
     */
    private val binding: DialogTraitBinding by FragmentBindingDelegate { DialogTraitBinding.bind(requireView()) }
    override val dialogType: Int get() = 1
    /**
     * A width of 265dp, converted to pixels for the screen density.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)
    private val vm: EditExperienceViewModel by viewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Called in this order: the route is handed over first, and initData must run before
        // initView and setClicks because both read experience.
        vm.route = route
        initData()
        initView()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether the dialog closed after an edit, a delete or a plain
        // dismiss.
        roleCardVM.toRefreshBackground()
    }

    private fun initData() {
        experience = requireArguments().getSerializable("experience") as RoleExperienceModel
    }

    private fun initView() = binding.run {
        tvAuditState.isGone = true
        tvTitle.text = experience.run {
            // An empty name shows the default label instead of a blank title.
            name.ifEmpty { "经历" }
        }
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        tvContent.text = experience.desc

        // 主持模式下隐藏，但保留占位
        if (SpUtil.isGmMode()) ivShowPopup.isInvisible = true
    }

    private fun setClicks() = binding.run {
        // 内容支持一键复制
        tvContent.setOnClickListener {
            // 复制to剪贴板
            val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label and the clip text are both the full description.
            val clipData = ClipData.newPlainText(
                tvContent.text.toString(),
                tvContent.text.toString()
            )
            manager.setPrimaryClip(clipData)
            showToast("经历复制成功")
        }

        // 点击弹出popup(可以编辑、删除)
        ivShowPopup.setOnClickListener {
            val mPopup = FunctionPopup(context)
            mPopup.setFunctionList(
                mutableListOf(
                    FunctionPopup.FunctionPopupItem("编辑") {
                        // The edit fragment goes to the parent manager so that it is not destroyed
                        // when this dialog dismisses right after.
                        EditExperienceFragment.getInstance(1, false, experience).show(parentFragmentManager)
                        dismiss()
                    },
                    FunctionPopup.FunctionPopupItem("删除") {
                        deleteExperience(experience)
                    },
                )
            )
            // Anchored to the tapped icon, offset 52dp horizontally and 5dp upward.
            mPopup.show(
                it,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 52f),
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
            )
        }
    }

    /**
     * Created lazily on first access in initView, and its callback dismisses this dialog.
     */
    private val route by lazy { CommonDialogFragmentRoute({ dismiss() }) }

    /** 删除 */
    fun deleteExperience(experience: RoleExperienceModel) {
        // 先弹窗二次确认一下
        val dialog = BaseConfirmDialogFragment.getInstance()
        val text = "确定删除这段经历？\n此操作不可逆"
        dialog.content = text
        dialog.textViewGravity = Gravity.CENTER
        // The delete request is sent only on confirm, after which the confirm dialog closes.
        dialog.setConfirmListener {
            vm.deleteExperience(experience)
            dialog.dismiss()
        }
        // The confirm dialog is shown in the child manager, so it belongs to this dialog.
        dialog.show(childFragmentManager)
    }
}
