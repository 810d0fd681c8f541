/*
 * Lets the user edit the nickname and avatar, using a UserInfoViewModel scoped to the host
 * activity so its state is shared with other fragments of that activity. Picking an avatar runs a
 * chain of steps: read-storage permission, gallery pick, uCrop crop, Luban compression, then a
 * preview and the file passed to the view model. Confirm sends the trimmed nickname, then awaits
 * the head update in a main-thread scope and navigates up only when that returns true. The scope
 * lives from initView to onDestroyView, so initView must run before any confirm click.
 */
package com.aldetix.jingtu.ui.pages.both.person

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.databinding.FragmentCompleteAccountBinding
import com.aldetix.jingtu.ui.viewmodel.UserInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.UserInfoViewModel
import com.aldetix.jingtu.thirdPart.UCropUtils
import com.permissionx.guolindev.PermissionX
import com.yalantis.ucrop.UCrop

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import timber.log.Timber

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CompleteAccountFragment : BaseDialogFragment(0) {
    override val layoutId = R.layout.fragment_complete_account
    private var headFile: File? = null
    /**
     * Created in initView and cancelled in onDestroyView, so a pending confirm cannot navigate
     * after the view is destroyed.
     */
    private var confirmScope: CoroutineScope? = null
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }
    lateinit var binding: FragmentCompleteAccountBinding

    /**
     * The activity is the store owner, so this fragment gets the same instance as any other
     * fragment of that activity that asks for it.
     */
    val userInfoVM: UserInfoViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            UserInfoViewModelFactory(UserInfoRepo.getInstance())
        ).get(UserInfoViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCompleteAccountBinding.bind(view)
        confirmScope = MainScope()
        userInfoVM.usrNickName.observe(viewLifecycleOwner, {
            binding.edtName.setText(it)
        })
        // Loaded once from the current head value, not observed, so later head changes show only
        // through the local preview.
        binding.ivHeadview.loadAvatar(Constant.Net.FILE_URL + userInfoVM.usrHead.value)
        setClicks()
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener { back() }
        binding.layoutTitle.setConfirmListener {
            userInfoVM.updateUserNickName(binding.edtName.text.toString().trim())
            confirmScope?.launch {
                // updateUserHead suspends; when it returns false the page stays open so the user
                // can retry.
                if (userInfoVM.updateUserHead())
                    findNavController().navigateUp()
            }
        }
        binding.tvUpdateHeadview.setOnClickListener {
            requestReadPermission()
        }
    }

    override fun onDestroyView() {
        confirmScope?.cancel()
        confirmScope = null
        super.onDestroyView()
    }

    private fun requestReadPermission() {
        PermissionX.init(requireActivity())
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted)
                    choosePhoto()
            }
    }

    var CAMERA_REQUEST_CODE = 0
        private set
    val GALLERY_REQUEST_CODE = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult: $requestCode $resultCode")
        // Cancelled or failed results of every request end here without further handling.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
            }
            GALLERY_REQUEST_CODE -> {
                // 向裁剪活动发送图片地址进行裁剪
                if (data != null) {
                    try {
                        val selectedUri = data.data
                        if (selectedUri != null) {
                            // The crop result comes back to this fragment under
                            // UCrop.REQUEST_CROP.
                            UCropUtils.startUCrop(selectedUri, this)
                        }
                    } catch (e: Exception) {
                        showToast("只能以图片作为头像")
                    }
                }
            }
            UCrop.REQUEST_CROP -> {
                // Reached only with RESULT_OK, where uCrop puts the cropped file's Uri in the
                // intent.
                val resultUri = UCrop.getOutput(data!!)
                addSelectedImage(resultUri!!)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun addSelectedImage(selectedUri: Uri) {
        val imageFilePath = selectedUri.path
        // Takes the text after the last dot: "/c/head.png" gives "png" and passes, "/c/head.webp"
        // gives "webp" and is rejected. The match is case-sensitive, and a null path skips the
        // check.
        if (imageFilePath != null &&
            "jpg"!= imageFilePath?.substring(imageFilePath.lastIndexOf(".") + 1) &&
            "jpeg"!= imageFilePath?.substring(imageFilePath.lastIndexOf(".") + 1)&&
            "png"!= imageFilePath?.substring(imageFilePath.lastIndexOf(".") + 1))
        {
            showToast("只能以图片作为头像")
            return
        }
        val dirCompressedImage = spUtil.dirCompressedImage
        Luban.with(context)
            .load(selectedUri.path).ignoreBy(100)
            .setTargetDir(dirCompressedImage)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Keeps the compressed file, shows it as the avatar, and hands it to the view
                // model for the next confirm.
                override fun onSuccess(file: File) {
                    Timber.d("CropUri: ${file?.path}")
                    headFile = file
                    binding.ivHeadview.loadAvatar(file)
                    userInfoVM.updateHeadFromLocal(file)
                }

                override fun onError(e: Throwable) {
                    Timber.d("CropUri: ${e?.message}")
                    showToast("只允许上传jpg/png格式图片，请重新选择")
                }
            }).launch()
    }

    /**
     * 从相册选择图片
     */
    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/jpeg"
        )
        // setType clears the data Uri set above, and the last assignment wins, so the picker
        // starts with type image/jpeg only.
        intent.type = "image/png";//这是筛选
        intent.type = "image/jpeg";//这是筛选
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }
}
