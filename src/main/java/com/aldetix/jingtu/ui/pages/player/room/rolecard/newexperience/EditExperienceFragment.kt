/*
 * Shows a dialog where the user adds or edits a role-card experience, made up of a name and a
 * description. `initData` reads the arguments from `getInstance` into fields. `initView` then sets
 * the title and fills the text fields, and `setClicks` wires the buttons. On confirm, the input is
 * filtered and validated, then sent to the add, update or guide-update call on
 * `EditExperienceViewModel`, chosen by `openType` and `isGuide`. The activity-scoped
 * `RoleCardViewModel` supplies the mode flag and guide results, and it is asked to refresh its
 * background when this fragment is destroyed.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.databinding.FragmentEditExperienceBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleContainerFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.CommonDialogFragmentRoute
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class EditExperienceFragment : Hilt_EditExperienceFragment() {

    override val layoutId = R.layout.fragment_edit_experience

    private var openType = TYPE_ADD_EXPERIENCE
    private var isGuide = false

    companion object {
        const val TYPE_ADD_EXPERIENCE = 0
        const val TYPE_UPDATE_EXPERIENCE = 1
        const val TYPE_ADD_EXPERIENCE_BY_GUIDE = 2

        fun getInstance(
            openType: Int,
            isGuide: Boolean,
            oldExperience: RoleExperienceModel? = null,
        ) =
            EditExperienceFragment().apply {
                // These keys must match the ones `initData` reads, and `oldExperience` is read
                // back with `getSerializable`.
                arguments = bundleOf(
                    "openType" to openType,
                    "isGuide" to isGuide,
                    "oldExperience" to oldExperience,
                )
            }
    }

    private val binding: FragmentEditExperienceBinding by FragmentBindingDelegate {
        FragmentEditExperienceBinding.bind(requireView())
    }
    private val vm: EditExperienceViewModel by viewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    private var oldExperience: RoleExperienceModel? = null

    /**
     * The route wraps a callback that dismisses this dialog, and `initView` hands it to the view
     * model.
     */
    private val route: CommonDialogFragmentRoute by lazy {
        CommonDialogFragmentRoute({
            dismiss()
        })
    }

    /**
     * Backing out asks for confirmation first. Confirming closes the confirm dialog, then this
     * one.
     */
    override var onBackPressed: (() -> Unit)? = {
        val dialog = BaseConfirmDialogFragment.getInstance()
        dialog.title = "确认返回"
        dialog.cancel = "留在这里"
        dialog.content = "修改的文字不会保存。是否确认返回？"
        dialog.confirmListener = {
            dialog.dismiss()
            thisDismiss()
        }
        dialog.show(childFragmentManager)
    }

    fun thisDismiss() {
        dismiss()
    }

    override val dialogType = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The route is assigned before the click listeners exist, so any view model call already
        // has it.
        vm.route = route
        // `initData` must run before `initView`, which reads `openType` and `oldExperience`.
        initData()
        initView()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        roleCardVM.toRefreshBackground()
    }

    private fun initData() {
        requireArguments().run {
            openType = getInt("openType")
            // When no old experience was passed, the field stays null, as in add mode.
            getSerializable("oldExperience")?.let {
                oldExperience = it as RoleExperienceModel
            }
            isGuide = getBoolean("isGuide")
        }
    }

    fun initView() {

        // Any other `openType`, including 2, leaves the title unchanged.
        when (openType) {
            TYPE_ADD_EXPERIENCE -> {
                binding.layoutTitle.updateTitle("添加经历")
            }
            TYPE_UPDATE_EXPERIENCE -> {
                binding.layoutTitle.updateTitle("修改经历")
            }
        }

        binding.edtDesc.movementMethod = ScrollingMovementMethod.getInstance()

        oldExperience?.run {
            binding.edtName.setText(this.name)
            binding.edtDesc.setText(this.desc)
        }

        // Guide results are written into the fields after the old-experience prefill, so they
        // replace it.
        roleCardVM.guideBkgdReturn.runOnce(viewLifecycleOwner) {
            binding.edtName.setText(it.name)
            binding.edtDesc.setText(it.desc)
        }

        // A `modFlag` of "BEWIN" gives title type 1. Any other value gives 2.
        binding.layoutTitle.updateType(
            when (roleCardVM.roleInfoModel.modFlag) {
                "BEWIN" -> {
                    1
                }
                else -> {
                    2
                }
            }
        )
    }

    fun setClicks() {

        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }

        binding.ivQuestion.setOnClickListener {
            val dialog = ExperienceDecsPopup()
            dialog.show(childFragmentManager)
        }

        binding.tvConfirm.setOnClickListener {
            // The name is not trimmed, so a name of only spaces passes the emptiness check.
            val name = binding.edtName.text.toString()
            // Sensitive words in the trimmed description are masked with "*" rather than rejected.
            val desc = SensitiveWordFilter.getInstance().replaceSensitiveWord(
                binding.edtDesc.getTrimedString(),
                SensitiveWordFilter.maxMatchType,
                "*"
            )

            // The emptiness check runs on the description after masking.
            if (name.isEmpty() || desc.isEmpty()) {
                showToast("经历不能为空")
            } else if (SensitiveWordFilter.getInstance()
                    .isHaveSensitiveWord(binding.edtName.text.toString())
            ) {
                showToast("输入名称含有敏感词汇")
            } else
                when (openType) {
                    TYPE_UPDATE_EXPERIENCE -> {
                        // If nothing changed, the dialog just closes and no view model call is
                        // made. The description is compared in its masked form, and this relies on
                        // update mode always being given an old experience.
                        if (name == oldExperience!!.name && desc == oldExperience!!.desc) {
                            dismiss()
                            return@setOnClickListener
                        }
                        // In guide mode the old experience is not passed on, only the new name and
                        // description.
                        if (isGuide) {
                            vm.updateGuideExperience(name, desc)
                        } else {
                            vm.updateExperience(oldExperience!!, name, desc)
                        }
                    }
                    TYPE_ADD_EXPERIENCE -> {
                        if(isGuide){
                            vm.updateGuideExperience(name,desc)
                        }else{
                            vm.addExperience(name, desc)
                        }
                    }
                }
        }

        // The title's confirm action opens the guide container with "BKGD" as a child dialog.
        binding.layoutTitle.setConfirmListener {
            val dialog = GuideRoleContainerFragment.getInstance("BKGD")
            dialog.show(childFragmentManager)
        }
    }
}
