/*
 * Shows an app update dialog filled from a VersionResp: version code, package size, formatted
 * update time and message text. The caller sets appversion and an optional contentTextSize before
 * initView reads them, and supplies the confirm action through setConfirmListener. Back presses
 * and outside touches cannot cancel the dialog, so only the close icon dismisses it.
 */
package com.aldetix.jingtu.ui.customview.layout

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.login.VersionResp
import com.aldetix.jingtu.databinding.DialogUpdateAppVersionBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseSimpleDialogFragment

/**
 * @Des: APP 判别是否更新弹窗
 */
@AndroidEntryPoint
class UpdateAppVewsionConfirmFragment: BaseSimpleDialogFragment() {

    private val binding by viewBinding<DialogUpdateAppVersionBinding>() // viewbinding
    private val isLodingDilogValue: Boolean = true

    var appversion: VersionResp? = null //APP数据
    var contentTextSize: Int? = null //内容字体大小
    var confirmText: String? = null //确认按钮文字

    private var confirmListener: () -> Unit = {}  //确认监听

    override fun getDialogType(): Int = 1

    override fun getLayoutId(): Int = R.layout.dialog_update_app_version

    override fun isLodingDilog(): Boolean = isLodingDilogValue

    override fun getDialogWidth(): Int {
        // Width is 90% of the app screen width, truncated, e.g. 1080 px gives 972.
        return (ScreenUtils.getAppScreenWidth() * 0.9).toInt()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun initViews(){
        appversion?.let {
            binding.tvVersionCode.text = "版本号："+it.versionCode
            binding.tvVersionSize.text = "包大小："+it.varsionSize
            // updateTime must be non-null and at least 12 characters long, or this throws.
            // Characters abcdefghijkl are joined as abcd-ef-gh ij:kl.
            binding.tvVersionTime.text = "更新时间："+ "${it.updateTime!!.substring(0, 4)}-${it.updateTime!!.substring(4, 6)}-${it.updateTime!!.substring(6, 8)} ${it.updateTime!!.substring(8, 10)}:${it.updateTime!!.substring(10, 12)}"
            binding.tvContent.text = it.versionMsg
        }
        contentTextSize?.let {
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat())
        }
    }

    private fun setClicks(){
        isCancelable = false
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Unlike the close icon, confirm does not dismiss the dialog; the listener decides
            // whether the dialog stays open.
            confirmListener.invoke()
        }
    }

    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }

    companion object {
        fun getInstance():UpdateAppVewsionConfirmFragment = UpdateAppVewsionConfirmFragment()
    }
}
