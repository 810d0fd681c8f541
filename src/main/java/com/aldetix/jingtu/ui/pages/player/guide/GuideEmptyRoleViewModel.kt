/*
 * Searches for guide game info for the empty-roles screen and, on a Success result, moves on to
 * the custom role screen through the route. The search flow shows the app-wide loading indicator
 * when it starts and hides it when it fails or completes. Failures become toasts and log lines.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo
import com.aldetix.jingtu.network.data.DataResult

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

class GuideEmptyRoleViewModel @Inject constructor(
  val repo: GuideCreateRoleRepo,
  val enterRoomRepo: EnterRoomRepo,
) : BaseViewModel() {
  /**
   * This must be set before a Success result arrives, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var route: GuideEmptyRoleFragmentRoute

  fun searchGameInfo(modModel: ModModel) {
    viewModelScope.launch {
      // These flags are fixed locals: loading always shows, toastMsg is always empty, and the
      // toast inside catch never fires.
      val showLoading = true
      val toastMsg = ""
      val errorShowToast = false
      repo.searchGuideGameInfo("0", 1, modModel)
        .onStart {
          if (showLoading) {
            (App.appContext as App).showLoading()
          }
        }
        .catch { err ->
          if (showLoading) {
            (App.appContext as App).destroyLoading()
          }
          if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast(toastMsg + "失败")
          }
          Timber.e("catch: msg:$err")
          for (element in err.stackTrace) {
            Timber.e(element.toString())
          }
        }
        .onCompletion {
          // This also runs after catch handles an error, so on failure destroyLoading is called
          // twice.
          if (showLoading) {
            (App.appContext as App).destroyLoading()
          }
        }
        .collectLatest { result ->
          if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            // Because toastMsg is empty, errorMsg is shown alone, and only when it is non-empty.
            if (toastMsg.isEmpty()) {
              if (errorMsg.isNotEmpty()) {
                showToast(errorMsg)
              }
            } else {
              showToast("${toastMsg}失败: $errorMsg")
            }
            Timber.e("fail: $errorMsg")
          }
          if (result is DataResult.Success) {
            if (toastMsg.isNotEmpty() && !errorShowToast) {
              showToast(toastMsg + "成功")
            }
            // A game info was found, continue with a custom role
            route.toCustomRoute()
          }
        }
    }
  }
}
