/*
 * Loads the invite-code history from the repository and exposes it to the UI through LiveData: the
 * list of codes, a flag that tells the view to stop its refresh indicator, and a summary string
 * with a coloured unused count. refreshInviteCodeHistory collects the repository flow in
 * viewModelScope. Failures, exceptions and successes each set toStopRefresh to true, and only a
 * success updates the list and the summary.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.history

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.InviteCodeDetailModel
import com.aldetix.jingtu.data.repo.InviteCodeRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class InviteCodeHistoryViewModel @Inject constructor(
    val repo: InviteCodeRepo
) : BaseViewModel() {
    private val _codeDetails = MutableLiveData<List<InviteCodeDetailModel>>()
    val codeDetails: LiveData<List<InviteCodeDetailModel>> = _codeDetails
    /**
     * Only ever set to true. Setting a LiveData value notifies observers even when the value is
     * unchanged, so each refresh ends the indicator again.
     */
    val toStopRefresh = MutableLiveData<Boolean>()
    private val _inviteCodeUseStatus = MutableLiveData<SpannableString>()
    val inviteCodeUseStatus: LiveData<SpannableString> = _inviteCodeUseStatus

    fun refreshInviteCodeHistory() {
        viewModelScope.launch {
            // The collection runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared and nothing is posted afterwards.
            repo.refreshInviteCodeHistory().onStart {
                // no loading indicator for this refresh
            }.catch { e ->
                Timber.e("catch: msg:$e")
                toStopRefresh.value = true
                // Each stack frame is logged on its own line. After an exception nothing is
                // emitted, so only the refresh indicator is stopped.
                for (element in e.stackTrace) {
                    Timber.e(element.toString())
                }
            }.onCompletion {
                // no loading indicator for this refresh
            }.collectLatest { result ->
                run {
                    if (result is DataResult.Failure) {
                        // An empty error message skips the toast, but the failure is still logged.
                        if (result.errorMsg.isNotEmpty()) {
                            showToast(result.errorMsg)
                        }
                        Timber.e("fail: ${result.errorMsg}")
                        toStopRefresh.value = true
                    }
                    if (result is DataResult.Success) {
                        val codeDetail = result.value
                        _codeDetails.value = codeDetail
                        toStopRefresh.value = true
                        val total = codeDetail.size
                        // Kept as a string so its length marks where the highlighted span starts.
                        val unused = codeDetail.filter { !it.isUsed }.size.toString()
                        val content = "已获取总数：$total 未使用总数：$unused"

                        // highlight the unused count at the end of the text
                        val style = SpannableString(content).apply {
                            // The span covers the last unused.length characters. For example, 12
                            // unused codes colour the final 2 characters, and 0 unused colours the
                            // final "0".
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#39C2EB")),
                                length - unused.length, length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        _inviteCodeUseStatus.value = style
                    }
                }
            }
        }
    }
}
