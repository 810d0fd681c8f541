/*
 * A dialog where the user writes a reason for reporting a player and may attach a gallery picture,
 * sharing an activity-scoped ReportViewModel with the other report screens. initView first
 * registers observers for the reason title, the chosen picture and the success event, then the
 * click handlers. A picked picture goes through a storage-permission request and the gallery
 * launcher into the view model, and the picture observer loads it with Glide. Confirming stores
 * the trimmed description and calls reportPlayer; on success a popup closes itself, any parent
 * ReportReasonFragment and this dialog after one second.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar.report

import com.example.common_base.base.BaseDialog
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentReportDescBinding
import com.aldetix.jingtu.utils.activityresult.GalleryResultContract
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportDescFragment : BaseDialog() {
    override val layoutId: Int = R.layout.fragment_report_desc

    /**
     * Built from requireView(), so it must only be read while the fragment has a view.
     */
    private val binding by FragmentBindingDelegate { FragmentReportDescBinding.bind(requireView()) }

    override val dialogType: Int = 0

    /**
     * Scoped to the activity, so a reason chosen on another screen of the same activity shows up
     * here.
     */
    private val reportVM by activityViewModels<ReportViewModel>()

    private lateinit var galleryLauncher: ActivityResultLauncher<Unit>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because result launchers must exist before the fragment is
        // started; a null uri from a cancelled pick is ignored, keeping any earlier picture.
        galleryLauncher =
            registerForActivityResult(GalleryResultContract()) { uri ->
                uri?.let { reportVM.setPictureToUpload(it) }
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    override var onBackPressed: () -> Unit = { dismiss() }

    fun initViews() {
        reportVM.reason.observe(viewLifecycleOwner) { reason ->
            binding.layoutTitle.updateTitle("举报-【${reason}】")
        }

        reportVM.picture.observe(viewLifecycleOwner) { uri ->
            Glide.with(binding.ivPictureToUpload.context)
                .load(uri)
                .into(binding.ivPictureToUpload)
        }

        reportVM.onReportSuccess.runOnce(viewLifecycleOwner) { showReportSuccessPopup() }
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener { back() }
        binding.layoutUploadPicture.setOnClickListener { toGallery() }
        binding.tvConfirm.setOnClickListener { report() }
    }

    private fun toGallery() {
        PermissionX.init(requireActivity())
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ).request { allGranted, _, _ ->
                if (allGranted) {
                    galleryLauncher.launch(Unit)
                } else {
                    "需要打开读取权限才能使用~".showToast()
                }
            }
    }

    private fun report() {
        val desc = binding.edtDesc.getTrimedString()
        // Text that is only whitespace trims to empty and is rejected without touching the view
        // model.
        if (desc.isEmpty()) {
            "请填写理由".showToast()
            return
        }
        reportVM.desc = desc
        reportVM.reportPlayer()
    }

    private fun showReportSuccessPopup() {
        val dialog =
            LayoutInflater.from(context).inflate(R.layout.fragment_use_item_loading, null).apply {
                findViewById<TextView>(R.id.tv_content).text = "举报提交成功"
            }
        // Passing true makes the popup focusable.
        val popupWindow = PopupWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.showAtLocation(
            view,
            Gravity.CENTER,
            0,
            0,
        )

        // 自动消失
        lifecycleScope.launch {
            // If the view is already gone, nothing is posted and none of the three dismissals run.
            view?.postDelayed({
                popupWindow.dismiss()
                (parentFragment as? ReportReasonFragment)?.dismiss()
                dismiss()
            }, 1000)
        }
    }
}
