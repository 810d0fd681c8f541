/*
 * Shows an item's details in a view-only dialog opened from a chat link. The factory converts a
 * server ItemResp into an ItemModel and stores it as the "item" argument. After the base setup,
 * initView sets the big-item state, then hides the purchase, count and confirm controls each time
 * the item LiveData emits. Audit state is always set to Passed here.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item.GmItemInfoCheckRoleViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatLinkShowItemDialog : BaseItemInfoDialog() {

    /**
     * Scoped to this dialog through viewModels, so each dialog instance gets its own item view
     * model in place of the base one.
     */
    override val itemInfoVM: GmItemInfoCheckRoleViewModel by viewModels()

    val chatVM by activityViewModels<RoomChatViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Base initialization runs before the local setup, which then uses binding and itemModel.
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
    }


    private fun initView() {
        // True only when the item has a non-empty itmUrl and the client is on the official server;
        // an empty URL gives false on any server.
        itemInfoVM.changeBigItemState(itemModel.itmUrl.isNotEmpty() && SpUtil.isOfficialServer())
        binding.apply {
            // Bound to viewLifecycleOwner, so the hiding is reapplied on every emission of item
            // while the view exists and stops when it is destroyed.
            itemInfoVM.item.observe(viewLifecycleOwner) {
                itemInfoVM.changeBigItemIconState(false)// 物品只存在查看状态
                ivShowPopup.isGone = true
                layoutSelectCount.isGone = true
                tvBuyDesc.isGone = true
                tvItemCount.isGone = true
                btnConfirm.isGone = true
            }
        }
    }

    private fun setClicks() {}


    // 物品信息
    companion object {
        fun getInstance(itemResp: ItemResp): ChatLinkShowItemDialog {
            val dialog = ChatLinkShowItemDialog()
            // Secret text is kept only in GM mode and is otherwise empty. An empty description
            // becomes a default text, and unmatched type or rarity keys fall back to placeholder
            // labels. An empty itmRarity becomes 1; otherwise toInt parses it and throws
            // NumberFormatException on non-numeric text.
            val itemModel =
                ItemModel(
                    name = itemResp.itmName,
                    secret = if (SpUtil.isGmMode()) itemResp.itmDescSecret else "",
                    desc = if (itemResp.itmDesc.isEmpty()) "无故事" else itemResp.itmDesc,
                    explain = itemResp.itmExplain,
                    type = GameInfoData.ITEM_TYPE[itemResp.itmType] ?: "种类",
                    count = itemResp.itmCount,
                    price = itemResp.itmPrice,
                    typeId = itemResp.itmType,
                    methodId = itemResp.itmMethod,
                    useType =
                        when (itemResp.itmMethod) {
                            // itmMethod 0, 1 and 2 map to their use types; any other value, such
                            // as 5, falls back to Consumables.
                            0 -> ItemModel.ItemUseType.Consumables
                            1 -> ItemModel.ItemUseType.Durables
                            2 -> ItemModel.ItemUseType.Keepsake
                            else -> ItemModel.ItemUseType.Consumables
                        },
                    weight = itemResp.itmWeight,
                    rarity = GameInfoData.RARITY_TYPE[itemResp.itmRarity] ?: "品质",
                    itmBelong = itemResp.itmBelong,
                    durableValue = itemResp.itmDurValue,
                    durableMax = itemResp.itmDurMax,
                    rolItmId = itemResp.rolItmId,
                    itmId = itemResp.itmId,
                    itmRarity = if (itemResp.itmRarity.isEmpty()) 1 else itemResp.itmRarity.toInt(),
                    auditState = ItemAuditState.Passed,
                    itmDurTemp = itemResp.itmDurTemp,
                    modFlag = itemResp.modFlag,
                    isMagic = itemResp.isMagic,
                    styName = itemResp.styName,
                    nameOfficial = itemResp.itmNameOfficial,
                    descOfficial = itemResp.itmDescOfficial,
                    gmNickName = itemResp.gmNickName,
                    isTrade = itemResp.isTrade,
                    fixPrice = itemResp.itmFixPrice,
                    csiId = itemResp.csiId,
                    csiName = itemResp.csiName,
                    gubId = itemResp.gubId,
                    dbiId = itemResp.dbiId,
                    itmUrl = itemResp.itmUrl,
                )
            // The model travels in the fragment arguments under the key "item" rather than a
            // constructor parameter.
            dialog.setArguments("item" to itemModel)
            return dialog
        }
    }

}
