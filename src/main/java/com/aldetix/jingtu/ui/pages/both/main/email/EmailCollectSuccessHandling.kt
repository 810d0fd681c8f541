/*
 * Applies a successful collect response. It may toast success, then writes the new collect state
 * into the given email model. It then fires a refresh event on the view model and finally runs the
 * caller's callback.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.network.data.DataResult

internal fun handleEmailCollectSuccess(
    it: Any,
    toastMsg: String,
    errorShowToast: Boolean,
    emailInfo: EmailInfoModel,
    isCollect: Int,
    viewModel: EmailViewModel,
    successFunction: () -> Unit,
) {
    when {
        // No success toast is shown when errorShowToast is true or the prefix is empty.
        toastMsg.isNotEmpty() && !errorShowToast -> showToast("${toastMsg}成功")
    }
    val resp = it as DataResult<*>
    emailInfo.isCollect = isCollect
    viewModel._isFreshEmails.value = LiveEvent(true)
    successFunction()
}
