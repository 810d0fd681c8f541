/*
 * Lets a player set a new display name and story for an item. initView fills both edit fields from
 * the shared magicItemVM.item and wires the confirm button. The button checks the name, then opens
 * a rules dialog. Confirming that dialog writes the fields into editedItem and submits it through
 * magicItemVM.magicItem. The callback's result is posted to the room chat, and then both dialogs
 * close.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.item.magicitem.BaseMagicItemFragment

class UsMagicItemFragment : BaseMagicItemFragment() {

    /**
     * Activity-scoped, so the chat message goes through the same RoomChatViewModel instance the
     * activity's other screens hold.
     */
    private val chatVM: RoomChatViewModel by activityViewModels()

    /**
     * Overrides the base class's view model with this activity-scoped one, so the base code and
     * this fragment share item and editedItem.
     */
    override val magicItemVM: UsMagicItemViewModel by activityViewModels()

    // Edits are submitted through editedItem from the confirm dialog in initView
    override fun confirmEdit() {
    }

    companion object {
        fun getEditInstance(item: ItemModel): UsMagicItemFragment =
            UsMagicItemFragment().also {
                it.setArguments(
                    "item" to item
                )
            }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Shows nameMagic when it has text and otherwise the plain name; if item.value is null the
        // field receives null.
        binding.edtName.setText(
            if (StringUtils.isEmpty(magicItemVM.item.value?.nameMagic)) magicItemVM.item.value?.name else magicItemVM.item.value?.nameMagic
        )
        // A null or empty descMagic falls back to desc.
        binding.edtDesc.setText(
            if (StringUtils.isEmpty(magicItemVM.item.value?.descMagic)) magicItemVM.item.value?.desc else magicItemVM.item.value?.descMagic
        )

        binding.btnConfirm.text = "以 10经验提交幻化"
        binding.layoutSecret.visibility = View.GONE
        binding.btnConfirm.setOnClickListener {
            // isEmpty only rejects null or zero-length text, so a name of spaces still passes to
            // the dialog.
            if (StringUtils.isEmpty(binding.edtName.text.toString())) {
                showToast("物品名称不可为空")
                binding.edtName.requestFocus()
                return@setOnClickListener
            }
            // Shown on childFragmentManager, so the dialog is owned by this fragment.
            val confirmDialog = BaseConfirmDialogFragment.getInstance("#999999")
            confirmDialog.title = "是否以10经验提交幻化审核？"
            confirmDialog.content = (
                "物品幻化规则\n" +
                        "\n" +
                        "1. “幻化”可以修改物品的名称或故事。但物品的效果无法被修改，并且会随着版本的迭代一同更新。\n" +
                        "\n" +
                        "2. “幻化”的主要目的是辅助玩家扮演，不应带来额外的利好。（例如将“长剑”改为“纯金长剑”向他人显示自己的富有。）\n" +
                        "\n" +
                        "3. 主持人有权按照“幻化物品”的原始名称和故事进行裁定。\n" +
                        "\n" +
                        "4. 官方有权对违背物品效果、不符合世界设定、不符合国家相关法律法规的“幻化物品”进行修正。\n"
            )
            confirmDialog.setConfirmListener {
                // The fields are copied only when the dialog is confirmed, so cancelling leaves
                // editedItem as it was.
                magicItemVM.editedItem.nameMagic = binding.edtName.text.toString()
                magicItemVM.editedItem.descMagic = binding.edtDesc.text.toString()
                // Both dismissals happen only inside this callback, after its result is sent to
                // chat, so the dialogs stay open until magicItem invokes it.
                magicItemVM.magicItem(magicItemVM.editedItem) {
                    chatVM.sendUnifiedMsg(it)
                    confirmDialog.dialog?.dismiss()
                    dismiss()
                }
            }
            confirmDialog.show(childFragmentManager)
        }
    }

    private fun toSubmitItemDialog(newItem: ItemModel) {
    }
}
