/*
 * Edits a role card's avatar, name, sex and job in a dialog fragment backed by an activity-scoped
 * RoleCardViewModel. initView binds the layout, feeds the ViewModel's LiveData into the fields,
 * then wires the click handlers. Tapping the avatar asks for storage read permission, opens the
 * image picker, sends the picked Uri to uCrop, and compresses the cropped output with Luban into
 * headViewFile. Confirm starts one save coroutine that sends the fields, plus that file when one
 * exists, to the ViewModel and dismisses the dialog on success.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.ui.customview.fragment.BottomOption
import com.aldetix.jingtu.ui.customview.fragment.BottomOptionPopup
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.loadCircleRes
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoleCardBasicBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import com.aldetix.jingtu.thirdPart.UCropUtils
import com.permissionx.guolindev.PermissionX
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class RoleCardBasicFragment : BaseDialogFragment(0) {


    /**
     * The title bar's back button also goes through this, so both paths simply dismiss the dialog.
     */
    override var onBackPressed: (() -> Unit)? = { dismiss()}


    private lateinit var binding: FragmentRoleCardBasicBinding

    /**
     * Keeps the running save coroutine so confirm can ignore repeated taps and onDestroyView can
     * cancel it.
     */
    private var saveJob: Job? = null

    override fun onDestroyView() {
        // MainScope is not tied to the fragment, so without this cancel the save could keep
        // running and reach binding after the view is gone.
        saveJob?.cancel()
        super.onDestroyView()
    }



    override val layoutId: Int = R.layout.fragment_role_card_basic

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding = FragmentRoleCardBasicBinding.bind(view)


        initViews()
        setClicks()



    }


    fun initViews(){


        // Observers use viewLifecycleOwner and stop with the view; because the ViewModel lives in
        // the activity, any value already stored there is delivered as soon as observing starts.
        roleInfoVM.rolHead.observe(viewLifecycleOwner){

            // The head value is a server path appended to Constant.Net.FILE_URL and shown
            // circle-cropped.
            Glide.with(requireContext())
                .load(Constant.Net.FILE_URL + it)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivHeadView)
        }

        roleInfoVM.rolName.observe(viewLifecycleOwner){

            binding.edtName.setText(it)
        }

        roleInfoVM.rolSex.observe(viewLifecycleOwner){
            Timber.d("Basic: Sex: $it")
            binding.edtSex.setText(it)
        }

        roleInfoVM.job.observe(viewLifecycleOwner){
            Timber.d("Basic: Job: $it")
            binding.edtJob.setText(it)
        }
    }

    private fun setClicks(){

        binding.layoutTitle.setBackListener { onBackPressed?.invoke() }
        binding.layoutTitle.setConfirmListener {
            //点击确认，看是否需要更换头像
            if (saveJob?.isActive == true) return@setConfirmListener
            val scope = MainScope()
            saveJob = scope.launch {

                // The let block ends in Unit, never null, so the run branch executes only when no
                // new avatar file was produced; both paths send name, sex code and job, and the
                // first also sends the file.
                headViewFile?.let {
                    val isOk = roleInfoVM.updateRoleBasicNew(it,
                        binding.edtName.getString(),getSex(),
                        binding.edtJob.getString())

                    // When the update reports false the dialog stays open for another try.
                    if (isOk) this@RoleCardBasicFragment.dismiss()

                } ?: kotlin.run {
                    val isOk = roleInfoVM.updateRoleBasicNew(
                        binding.edtName.getString(),getSex(),
                        binding.edtJob.getString())
                    if (isOk) this@RoleCardBasicFragment.dismiss()
                }
            }


        }

        binding.ivHeadView.setOnClickListener {
            requestReadPermission()
        }

        // Returning true consumes every touch, so the field never takes focus or raises the
        // keyboard; each ACTION_DOWN builds and shows a new popup whose options write their label
        // into the field.
        binding.edtSex.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN ->{

                    val infoPopup = BottomOptionPopup().apply { setOptions(
                        mutableListOf(
                            BottomOption("男") {
                                binding.edtSex.setText("男")
                            },
                            BottomOption("女") {
                                binding.edtSex.setText("女")
                            },
                            BottomOption("其他") {
                                binding.edtSex.setText("其他")
                            }
                        )
                    ) }

                    infoPopup.show(childFragmentManager)
                }
            }
            true
        }
    }


    /**
     * Maps the field text to a code: the first label gives "0", the second "1", and anything else,
     * including empty text, gives "2". Example: "女" yields "1".
     */
    fun getSex():String{
        return when(binding.edtSex.getString()){

            "男" -> "0"
            "女" -> "1"
            else -> "2"
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity asking for RoleCardViewModel gets
     * this same instance; lazy defers the lookup until first use.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            activity
                    as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        )
            .get(RoleCardViewModel::class.java)
    }

    private fun requestReadPermission() {
        val permissionX = PermissionX.init(requireActivity())
        permissionX.permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    choosePhoto()
                }
            }
    }


    /**
     * Set only by Luban's onSuccess; while null, confirm saves without a new avatar.
     */
    var headViewFile: File? = null
    val GALLERY_REQUEST_CODE = 1
    var CAMERA_REQUEST_CODE = 0
        private set


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Timber.d("onActivityResult: $requestCode $resultCode")

        // CAMERA_REQUEST_CODE stays 0 and can only be set privately, so results with code 0 are
        // skipped and only the gallery code 1 and UCrop.REQUEST_CROP are handled.
        if (resultCode == RESULT_OK && requestCode != CAMERA_REQUEST_CODE) {


            when (requestCode) {


                GALLERY_REQUEST_CODE -> {
                    data?.let {
                        try {
                            data.data?.let {
                                // uCrop returns its result to this method under
                                // UCrop.REQUEST_CROP.
                                UCropUtils.startUCrop(it,this)
                            }
                        } catch (e: Exception) {
                            showToast("只能以图片作为头像")
                        }
                    }
                }
                //判断当前页面的操作的请求码
                UCrop.REQUEST_CROP -> {

                    addSelectedImage(UCrop.getOutput(data!!)!!)
                }
            }
        }
        // Called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)


    }


    private fun addSelectedImage(uri: Uri) {

        //判断一下格式，只允许jpg、jpeg和png
        val postFix = uri.path?.substring(uri.path!!.lastIndexOf(".") + 1)

        if (postFix != null && postFix != "jpg" && postFix != "jpeg" && postFix != "png") {
            showToast("只能以图片作为头像")
            return
        }

        val compressPath = spUtil.dirCompressedImage

        // Compression runs asynchronously, and the callbacks below update headViewFile and the
        // preview.
        Luban.with(context)

            //传入原图
            .load(uri.path)

            //不压缩的阈值，单位为K
            .ignoreBy(100)

            //设置压缩后文件存储位置
            .setTargetDir(compressPath)

            //压缩结果回调
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File) {
                    Timber.d("CropUri: ${file.path}")

                    headViewFile = file

                    // The preview shows the local file until rolHead emits again.
                    binding.ivHeadView.loadCircleRes(file)

                }

                override fun onError(e: Throwable) {
                    Timber.d("CropUri: ${e.message}")

                    showToast("只允许上传jpg/png格式图片，请重新选择")
                }
            }).launch()
    }


    private fun choosePhoto() {
        val intent =
            Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/jpeg"
        )
        // setType clears any data set before it, so only the last assignment counts: the intent
        // goes out with type "image/*", narrowed to JPEG and PNG by EXTRA_MIME_TYPES, and no data Uri.
        intent.type = "image/png"
        //设置类型,可设置为视频，音乐，图片等
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        // The picked image comes back through onActivityResult under GALLERY_REQUEST_CODE.
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }


    companion object {



        /**
         * Plain factory that takes no arguments.
         */
        fun getInstance(): RoleCardBasicFragment {

            return RoleCardBasicFragment()
        }
    }
}
