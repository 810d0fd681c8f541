/*
 * Sends a pick-up request for the item shown on this page and turns the result into on-screen
 * feedback. pickItem runs the repository flow in viewModelScope, shows the app-wide loading
 * indicator when it starts, and clears it when the flow completes or fails. Failures become a
 * dialog or a toast. Successes either leave the page or, when backpack weight is short and storage
 * is open, offer to retry with the item sent to storage.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UsPickItemInfoViewModel @Inject constructor(
    private val repo: RoleItemRepo
) : BaseItemInfoViewModel() {
    fun pickItem(fm: FragmentManager, dealType: Int) {
        viewModelScope.launch {
            // item must already be set, because the !! throws otherwise; dealCount is taken from
            // the base view model.
            repo.pickItem(item.value!!, dealCount, dealType)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    showToast("物品拾取失败: ${it.message}")
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        // Only this exact server message gets the dialog, and any other failure
                        // text is shown in a toast.
                        if (it.errorMsg == "物品已被拾取或移除") {
                            (SimpleXConfirmFragment.getInstance().apply {
                                content = "物品已被拾取或移除(下次手快点)"
                            }).show(fm)

                        } else showToast("物品拾取失败: ${it.errorMsg}")
                    }
                    if (it is DataResult.Success) {
                        val res = (it.value)
                        // 1: backpack weight is insufficient
                        if (res.isHaveEnoughWeight==1) {
                            // The storage fallback is offered only while the room model reports
                            // storage open.
                            if (repo.roomItemModel.isStorageOpen) {
                                (BaseConfirmDialogFragment.getInstance().apply {
                                    title = "购买确认"
                                    cancel = "暂时不"
                                    content = "背包负重不足，是否将物品直接拾取入仓库？"
                                    confirmListener = {
                                        viewModelScope.launch {
                                            // Calls pickItem again with dealType 1, so its result
                                            // goes through these same branches and reports success
                                            // with the storage message.
                                            pickItem(fm,1)
                                        }
                                    }
                                }).show(fm)
                            }else{
                                showToast("背包负重不足（当前无法使用仓库）")
                            }
                        } else {
                            // A dealType of 0 gives the backpack message, and any other value
                            // gives the storage message.
                            showToast(
                                if (dealType==0) "物品拾取成功"
                                else "拾取成功,物品已进入仓库")
                            route.back()
                        }
                    }
                }
        }
    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }

}
