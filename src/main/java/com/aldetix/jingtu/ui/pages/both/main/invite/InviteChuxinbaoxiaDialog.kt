/*
 * Shows the popup_invite_chuxinbaoxia layout as a dialog fragment with dialogType 1 and a fixed
 * width of 288 dp. initView runs four private steps in a set order: data, views, bindings, then
 * click listeners. The showType field is not read by any of these steps.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupInviteChuxinbaoxiaBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class InviteChuxinbaoxiaDialog : BaseDialogFragment() {

    companion object {

        fun getInstance(): InviteChuxinbaoxiaDialog {
            val fragment = InviteChuxinbaoxiaDialog()
            fragment.setArguments()
            return fragment
        }
    }

    //dialog显示样式
    private var showType: Int = 0

    override val layoutId: Int
        get() = R.layout.popup_invite_chuxinbaoxia

    private val binding: PopupInviteChuxinbaoxiaBinding by viewBinding()

    override val dialogType: Int = 1

    /**
     * AutoSizeUtils converts 288 dp to pixels once, when the fragment is constructed, using the
     * application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 288)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {

    }

    private fun initView() {

    }


    private fun setBindings() {

    }

    private fun setClicks() {

    }
}
