/*
 * Shows a fixed-width dialog built from the popup_invite_desc layout. Apart from the layout, width
 * and type inherited through BaseDialog, it has no behaviour. initView calls the same four setup
 * steps in the same order as IviteCityDialog, but here each step has an empty body.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupInviteDescBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialog

@AndroidEntryPoint
class IviteDescDialog : BaseDialog() {
	private var showType = 0
	override val layoutId: Int = R.layout.popup_invite_desc
	private val binding by viewBinding<PopupInviteDescBinding>()
	override val dialogType: Int = 1
	/**
	 * Width is 288 dp converted to pixels, the same as the city dialog.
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

	private fun setClicks() {

	}

	private fun setBindings() {

	}

	companion object {
		/**
		 * Nothing reads arguments in this dialog, so setArguments is called with no pairs.
		 */
		fun getInstance(): IviteDescDialog {
			val iviteDescDialog = IviteDescDialog()
			iviteDescDialog.setArguments()
			return iviteDescDialog
		}
	}
}
