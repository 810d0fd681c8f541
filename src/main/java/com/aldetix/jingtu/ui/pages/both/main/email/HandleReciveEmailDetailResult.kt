/*
 * Applies the result of a request that receives detail entries of an email to the EmailViewModel
 * state. On success it may toast, then handles one of two cases. For reciveType 0 it marks the one
 * received entry with gemSts 0; for reciveType 1 it marks every entry of the matching email. It
 * lowers the per-module counter picked by modFlag, updates emailInfo.geiAnnexCount, posts refresh
 * events and finally calls successFunction. On failure it toasts and logs the error; any other
 * result kind does nothing.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.EmailDetailSearchResp
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

fun EmailViewModel.handleReciveEmailDetailResult(result: DataResult<EmailDetailSearchResp>,
                         toastMsg: String,
                         errorShowToast: Boolean,
                         reciveType: Int,
                         emailInfo: EmailInfoModel,
                         emailDetailModel: EmailDetailModel,
                         successFunction: () -> Unit
) {
    when (result) {
        is DataResult.Success -> {
            // The success toast needs a non-empty toastMsg and errorShowToast set to false.
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                (toastMsg + "成功").showToast()
            }
            val emailData = result.value

            when(reciveType) {
                // a single detail entry of the email
                0->{
                    // The email is matched by geiId in the current list. If the list or the match
                    // is missing, emailDetail is null and no gemSts changes, but the counters
                    // below still change.
                    var email = _emails.value?.filter { it.geiId == emailDetailModel.geiId }?.firstOrNull()
                    val emailDetail = email?.emailDetailList?.filter { it.gemId == emailDetailModel.gemId }?.get(0)
                    emailDetail?.gemSts = 0
                    // Each single receive counts one more taken annex. For example, a count of 2
                    // with a max of 3 becomes 3, which turns receiving off.
                    emailInfo.geiAnnexCount += 1
                    // modFlag picks which counter to lower; any other flag leaves all three
                    // counters unchanged.
                    when (emailInfo.modFlag) {
                        "SAS_WZZF"->ssNum -= 1
                        "FAN"->fanNum -= 1
                        "BEWIN"->bewinNum -= 1
                    }
                    if (emailInfo.geiAnnexCount >= emailInfo.geiAnnexMax) {
                        setIsReciveEamil(false)
                    }
                }
                // every detail entry of the email
                1->{
                    // Only entries still at gemSts 1 are counted before all are reset, so entries
                    // received earlier don't lower the counter again. For example, states 1, 0, 1
                    // give a count of 2.
                    var emailDetailcount = 0
                    _emails.value?.filter { it.geiId == emailDetailModel.geiId }?.firstOrNull()?.emailDetailList?.forEach {
                        if (it.gemSts == 1) {
                            emailDetailcount++
                        }
                        it.gemSts = 0
                    }

                    when (emailInfo.modFlag) {
                        "SAS_WZZF"->ssNum -= emailDetailcount
                        "FAN"->fanNum -= emailDetailcount
                        "BEWIN"->bewinNum -= emailDetailcount
                    }
                    // Receiving everything sets the count to its maximum and always turns
                    // receiving off.
                    emailInfo.geiAnnexCount = emailInfo.geiAnnexMax
                    setIsReciveEamil(false)
                }
            }

            // Both events are posted after the list has been changed, so observers see the updated
            // entries; successFunction runs last.
            _freshEmailGeiId.value = LiveEvent(emailDetailModel.geiId)
            _isFreshEmails.value = LiveEvent(true)
            successFunction()
        }

        is DataResult.Failure -> {
            val failMsg = result.errorMsg
            // With no toastMsg, the server message is shown alone and only if it is non-empty;
            // otherwise the two are joined. The failure is always logged.
            if (toastMsg.isEmpty()) {
                if (failMsg.isNotEmpty()) {
                    failMsg.showToast()
                }
            } else {
                (toastMsg + "失败: $failMsg").showToast()
            }
            Timber.e("fail: $failMsg")
        }
        else -> {
        }
    }
}
