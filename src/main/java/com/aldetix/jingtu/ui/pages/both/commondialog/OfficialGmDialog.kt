/*
 * Shows the static dialog_official_gm layout as a dialog with no bound data.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogOfficialGmBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class OfficialGmDialog : BaseDialogFragment() {
    private val binding: DialogOfficialGmBinding by viewBinding()
    override val layoutId = R.layout.dialog_official_gm
    override val dialogType = 1
    /**
     * 247 dp (287 minus 40), converted to pixels once at construction, so this dialog is 20 dp
     * narrower than ModInfoFragment.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 287 - 40)

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setClicks()
    }

    private fun setClicks(){

    }


}
