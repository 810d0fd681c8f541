/*
 * Turns a consume-item result into toasts, logging and view-model updates. Failures are reported,
 * and successes either refresh the shown item or close the page. Use type 1 also resets the level
 * model and refunds points.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

/**
 * Handles the result of consuming a bag item.
 */
class ConsumeItemResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UsBagItemInfoViewModel,
    private val useType: Int,
){
    /**
     * A result that is neither Failure nor Success fails both safe casts, so nothing happens.
     */
    suspend operator fun invoke(result: DataResult<ItemModel>){
        (result as? DataResult.Failure)?.let {
            // With an empty label, only a non-empty server message is toasted. Otherwise the label
            // and failure suffix come before the message.
            if (toastMsg.isEmpty()) {
                if (it.errorMsg.isNotEmpty())
                    showToast(it.errorMsg)
            } else {
                showToast("${toastMsg}失败: ${it.errorMsg}")
            }
            Timber.e("fail: ${it.errorMsg}")
        }
        (result as? DataResult.Success)?.let {
            // A success toast needs a label and errorShowToast false. For example, a set label
            // with the flag true shows nothing.
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }

            // No item left: leave the page, otherwise refresh the shown item
            val value: ItemModel? = it.value
            if (value == null)
                viewModel.route.back()
            else
                viewModel._item.value = value

            // Use type 1 resets the level model and refunds all points
            if (useType == 1){
                viewModel.levelModel.apply {
                    this.level = viewModel.roleInfoModel.rolLevel
                    // The maxima are derived from the level assigned just above, so that
                    // assignment must stay first.
                    this.attrPointMax = RoleLevelModel.getMaxAttrPoint(this.level)
                    this.pfcPointMax = RoleLevelModel.getMaxPfcPoint(this.level)
                    this.skillPointMax = RoleLevelModel.getMaxSkillPoint(this.level)
                }

                viewModel.levelDown()
                showToast("属性、专精、技能点已全部返还   ")
            }
        }
    }
}
