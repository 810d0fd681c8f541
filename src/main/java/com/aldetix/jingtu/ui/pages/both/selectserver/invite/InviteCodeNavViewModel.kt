/*
 * Loads the invite-code history from the repository's flow and publishes a summary line, with the
 * unused count coloured, as LiveData. getInviteCodeHistory collects the flow in viewModelScope. A
 * Success result counts the codes whose isUsed is false and builds the spanned text. A Failure
 * result toasts its error message and logs it. The loading and toast switches are local constants,
 * so the start, completion and catch hooks only log here.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.InviteCodeRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class InviteCodeNavViewModel @Inject constructor(val repo: InviteCodeRepo) :
    BaseViewModel() {
    /**
     * Written only on a Success result, so observers get no value until a fetch succeeds.
     */
    private val _inviteCodeUseStatus = MutableLiveData<SpannableString>()
    val inviteCodeUseStatus: LiveData<SpannableString> = _inviteCodeUseStatus
    fun getInviteCodeHistory() {
        // No loading indicator and no prefixed toast message for this request
        val showLoading = false
        val toastMsg = ""
        val errorShowToast = false
        viewModelScope.launch {
            repo.refreshInviteCodeHistory()
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch {
                    if (showLoading) (App.appContext as App).destroyLoading()

                    // With an empty prefix and errorShowToast false, thrown exceptions are only
                    // logged, never toasted.
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast(
                        "${toastMsg}失败"
                    )
                    Timber.e("catch: msg:${it}")
                    // Logs each stack frame on its own line after the exception summary.
                    for (id in it.stackTrace) {
                        Timber.e(id.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when (it) {
                        is DataResult.Success -> {
                            // A success toast needs a prefix and error toasts switched off.
                            if (toastMsg.isNotEmpty() && !errorShowToast) {
                                showToast("${toastMsg}成功")
                            }
                            val unUsedInviteCodeNum =
                                it.value.filter { !it.isUsed }.size.toString()
                            val msg =
                                SpannableString("已获取总数：${it.value.size} 未使用总数：$unUsedInviteCodeNum")
                            // The unused count ends the text, so the span starts that many
                            // characters before the end. A count of "12" colours the last two
                            // characters.
                            msg.setSpan(
                                ForegroundColorSpan(Color.parseColor("#39C2EB")),
                                msg.length - unUsedInviteCodeNum.length,
                                msg.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            _inviteCodeUseStatus.value = msg
                        }
                        is DataResult.Failure -> {
                            // Without a prefix, only a non-empty server message is toasted.
                            if (toastMsg.isNotEmpty()) {
                                showToast("${toastMsg}失败: ${it.errorMsg}")
                            } else {
                                if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
                            }
                            Timber.e("fail: ${it.errorMsg}")
                        }
                    }
                }
        }
    }
}
