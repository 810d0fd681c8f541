/*
 * Shows a dialog telling the player that another user gave them currency or an item. getInstance
 * stores the display type, the giver's nickname, the amount and the item in the fragment
 * arguments. When the base class calls initView, initData reads them back into fields, initView
 * fills either the currency layout or the item card, and setClicks wires the OK button. Tapping
 * the item card opens a nested item detail dialog, and OK closes this one.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.dialog

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.PopupReciveInfoBinding
import com.aldetix.jingtu.ui.pages.player.room.items.bag.UsBagItemInfoDialog
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class ReciveInfoDialog : Hilt_ReciveInfoDialog() {

    private var showType = 0 //0 镁币 1 物品
    // binds the dialog view reflectively through the generated static bind(View)
    private val binding by FragmentBindingDelegate {
        PopupReciveInfoBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as PopupReciveInfoBinding
    }
    override val layoutId: Int = R.layout.popup_recive_info
    private lateinit var nickName: String
    private var value = 0
    private lateinit var itemModel: ItemModel

    override val dialogType: Int = 1
    override val isLodingDilog: Boolean = true

    /**
     * Width is 298 dp converted to pixels once, when the fragment is constructed, using the
     * application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 298)

    override var onBackPressed: () -> Unit = {}

    /**
     * initData must run first, because the title and the item card read the lateinit nickName and
     * itemModel that it assigns.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        showType = requireArguments().getInt("showType",0)
        nickName = requireArguments().getString("nickName","")
        value = requireArguments().getInt("value",0)
        // The cast is to a non-null type, so an itemModel argument must be present even for the
        // currency view; getInstance always supplies one.
        itemModel = requireArguments().getSerializable("itemModel") as ItemModel
    }

    private fun initView() {
        binding.run {
            tvTitle.text = "$nickName 给予了"
            // Any showType other than 0 or 1 leaves both layouts as inflated and sets only the
            // title.
            when(showType) {
                0 -> {
                    tvDesc.text = "${GameInfoLocalStorage.moneyUnit}将直接进入背包"
                    layoutTextContent.visibility = View.VISIBLE
                    layoutItem.layoutItem.visibility = View.GONE
                    tvTextContentValue.text = value.toString()
                    tvTextContentName.text = GameInfoLocalStorage.moneyUnit
                }
                1 -> {
                    tvDesc.text = "物品将直接进入背包"
                    layoutTextContent.visibility = View.GONE
                    layoutItem.layoutItem.visibility = View.VISIBLE
                    layoutItem.layoutItem.setOnClickListener {
                        UsBagItemInfoDialog.getInstance(itemModel, false, true).show(childFragmentManager)
                    }
                    // The mod badge appears only for itmBelong 0 on the official server. There,
                    // isMagic 0 picks the item's magic backing and any other value picks the plain
                    // circle, which every other item also gets.
                    if (itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {
                        layoutItem.ivIconMod.run {
                            setImageResource(itemModel.getModIconRes())
                            visibility = View.VISIBLE
                        }
                        if (itemModel.isMagic==0) {
                            layoutItem.ivIcon.setBackgroundResource(itemModel.getMagicIconRes())
                        }
                        else layoutItem.ivIcon.setBackgroundResource(R.drawable.circle_magic_item_none)
                    } else {
                        layoutItem.ivIcon.setBackgroundResource(R.drawable.circle_magic_item_none)
                        layoutItem.ivIconMod.visibility = View.GONE
                    }
                    // The flag passed to both resource lookups is true when itmBelong is 0 or 1.
                    layoutItem.ivIcon.setImageResource(itemModel.getIconRes(itemModel.itmBelong == 0 || 1 == itemModel.itmBelong))
                    layoutItem.layoutIcon.setBackgroundResource(itemModel.getItemBackIconSmallRes(itemModel.itmBelong == 0 || 1 == itemModel.itmBelong))
                    layoutItem.tvItemName.text = itemModel.name
                    // A count from 1 to 998 shows as, for example, x5; a count of 0, below 0, or
                    // 999 and above shows nothing.
                    layoutItem.tvCount.text = if (itemModel.count in 1..998) "x${itemModel.count}" else ""
                    layoutItem.tvType.text = itemModel.rarity //稀有度
                    layoutItem.tvWeight.text = "${itemModel.weight}"
                    layoutItem.tvPrice.text = "单价 ${itemModel.price.toFormatedMoney()} ${GameInfoLocalStorage.moneyUnit}"

                    // Only durables and keepsakes make the count visible. Consumables hide it, and
                    // other use types keep the layout's default visibility.
                    when(itemModel.useType) { //物品使用类型
                        ItemModel.ItemUseType.Durables, ItemModel.ItemUseType.Keepsake -> layoutItem.tvCount.visibility = View.VISIBLE
                        ItemModel.ItemUseType.Consumables -> layoutItem.tvCount.visibility = View.GONE
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setClicks() {
        // The OK button only dismisses the dialog; nothing is passed back to the caller.
        binding.tvOk.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * These argument keys must match the ones initData reads, and itemModel is read back with
         * getSerializable.
         */
        fun getInstance(showType:Int, nickName:String, value:Int, itemModel: ItemModel) :ReciveInfoDialog {
            return ReciveInfoDialog().apply {
                setArguments(
                    "showType" to showType,
                    "nickName" to nickName,
                    "value" to value,
                    "itemModel" to itemModel
                )
            }
        }
    }

}
