/*
 * Runs the role-creation form: the user picks an avatar from the gallery, crops it, picks a
 * setting from a bottom popup, optionally picks a head frame, types a name and confirms. Picked
 * images go to CreateRoleViewModel, whose roleHeadUri and roleHeadId observers update the preview.
 * The avatar placeholder's visibility serves as the "avatar chosen" flag for the confirm and frame
 * checks. Subclasses decide what happens after creation through createRoleReturn.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.databinding.FragmentCreateRoleBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardOwnModel
import com.aldetix.jingtu.ui.pages.player.main.roles.headframe.RoleSelectHeadFrameFragment
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.utils.activityresult.GalleryResultContract
import com.aldetix.jingtu.utils.activityresult.UcropResultContract
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
abstract class CreateRoleFragment : Hilt_CreateRoleFragment() {

    override val layoutId: Int = R.layout.fragment_create_role

    // Binds the fragment's view through the generated binding's static bind(View)
    val binding by FragmentBindingDelegate<FragmentCreateRoleBinding> {
        // Calls the binding's static bind on the fragment's root view, so binding can only be read
        // once the view exists.
        FragmentCreateRoleBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentCreateRoleBinding
    }

    protected val createRoleVM: CreateRoleViewModel by viewModels()

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    private lateinit var galleryLauncher: ActivityResultLauncher<Unit>

    private lateinit var uCropLauncher: ActivityResultLauncher<Uri>

    /**
     * Both launchers are registered here, before the fragment is created, as the Activity Result
     * API requires; the gallery callback uses uCropLauncher only when a result arrives, after both
     * are assigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null result means nothing was picked, so the crop step is skipped.
        galleryLauncher = registerForActivityResult(GalleryResultContract()) {
            it?.also { img ->
                uCropLauncher.launch(img)
            }
        }
        // The cropped image is shown at once and also handed to the view model, which keeps it for
        // role creation.
        uCropLauncher = registerForActivityResult(UcropResultContract()) {
            it?.also { img ->
                Glide.with(binding.ivRoleHead.context)
                    .load(img)
                    .into(binding.ivRoleHead)
                createRoleVM.addSelectedImage(img, requireContext())
            }
        }
    }

    /**
     * The gallery opens only if every requested permission is granted; otherwise a toast is shown.
     */
    fun toGallery() {
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    galleryLauncher.launch(Unit)
                } else {
                    showToast("需要打开读取权限才能使用~")
                }
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The frame row appears only when the user's head level is above zero and the server is
        // the official one.
        binding.layoutHeadFrame.visibility = if (SpUtil.userInfoModel?.usrHeadLevel!! > 0 && SpUtil.isOfficialServer())
            View.VISIBLE else View.GONE
        // Hiding the add placeholder marks the avatar as chosen for isInputCompleted and the frame
        // click.
        createRoleVM.roleHeadUri.observe(viewLifecycleOwner) {
            Glide.with(binding.ivRoleHead.context)
                .load(it)
                .into(binding.ivRoleHead)
            binding.ivAddHeadView.visibility = View.GONE
        }
        createRoleVM.roleHeadId.observe(viewLifecycleOwner) {
            // An id of "0" means no frame, so the frame overlay is hidden.
            if (it == "0") binding.ivRoleFrame.visibility = View.GONE
            else {
                UserCardOwnModel(
                    it, modFlag = createRoleVM.modModel!!.modFlag,
                ).also { model ->
                    binding.ivRoleFrame.visibility = View.VISIBLE
                    binding.ivRoleFrame.setBackgroundResource(model.getFrameIconRes())
                }
            }
        }
        initClick()
    }

    private fun initClick() {
        binding.layoutTitle.setBackListener { back() }
        binding.containerAvatar.setOnClickListener @SingleClick {
            toGallery()
        }
        binding.tvMod.expandTouchRange()
        binding.tvMod.setOnClickListener @SingleClick { showModSelection() }
        // Validation runs first. The sensitive-word check reads the raw text, but createRole gets
        // the trimmed name and calls createRoleReturn when it is done.
        binding.tvConfirm.setOnClickListener @SingleClick(5000L) {
            if (isInputCompleted()) {
                if (SensitiveWordFilter.getInstance().isHaveSensitiveWord(binding.edtRoleName.text.toString()))
                    showToast("输入名称含有敏感词汇")
                else
                    createRoleVM.createRole(binding.edtRoleName.getTrimedString()) {
                        createRoleReturn()
                    }
            }
        }
        // A frame can only be chosen after an avatar and a setting, because the picker needs the
        // avatar URI and the setting's modFlag.
        binding.layoutHeadFrame.setOnClickListener {
            if (binding.ivAddHeadView.visibility == View.VISIBLE)
                showToast("请先选择头像")
            else if (createRoleVM.modModel == null) showToast("请先选择设定")
            else {
                RoleSelectHeadFrameFragment.getInstance(
                    createRoleVM.roleHeadUri.value!!, createRoleVM.modModel!!.modFlag, "0"
                ).apply {
                    setConfirmListener {
                        createRoleVM.setRoleHeadId(it)
                    }
                }.show(childFragmentManager)
            }
        }
    }

    fun showModSelection() {
        val modList = ArrayList<BottomOption>()
        // Only settings with modLevel 1 are offered; choosing one stores it in the view model and
        // shows its name.
        GameInfoData.getModList()
            .filter { it.modLevel == 1 }
            .forEach { model ->
            modList.add(
                BottomOption(
                    model.modName,
                    function = {
                        createRoleVM.modModel = model
                        binding.tvMod.text = model.modName
                        SpUtil.userInfoModel?.isOfficialGm
                    }
                )
            )
        }
        BottomOptionPopup().apply {
            setOptions(modList)
        }.show(childFragmentManager)
    }

    /**
     * Called after the view model finishes createRole, so each subclass can decide where to go
     * next.
     */
    abstract fun createRoleReturn()

    /**
     * Checks run in order and only the first failure shows a toast. For example, with an avatar
     * and a name but no setting, the third branch returns false.
     */
    fun isInputCompleted(): Boolean = when {
        binding.ivAddHeadView.visibility == View.VISIBLE -> {
            showToast("请选择头像")
            false
        }
        binding.edtRoleName.text.isBlank() -> {
            showToast("请输入角色名称")
            false
        }
        createRoleVM.modModel == null -> {
            showToast("请选择设定")
            false
        }
        else -> true
    }
}
