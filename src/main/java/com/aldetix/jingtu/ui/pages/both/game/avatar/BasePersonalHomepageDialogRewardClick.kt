/*
 * Reward click handler that only toasts that the GM was already rewarded in this game.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import android.view.View
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.sys.aop.SingleClick

object BasePersonalHomepageDialogRewardClick : View.OnClickListener {

	@SingleClick
	override fun onClick(view: View?) {
		"您已在该场游戏中赞赏过主持人了~".showToast()
	}
}
