/*
 * Shows an item's details as a purchase dialog, built on the base item-info dialog. Each time the
 * view model publishes the item, the layout switches into buy mode. A quantity field drives a
 * price line computed from the item's price. Durables and keepsakes are held to a quantity of one.
 * The field is rewritten to one, and the plus and minus buttons show a warning instead. The
 * confirm tap is passed to the view model's buyItem.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("SetTextI18n")
@AndroidEntryPoint(BaseItemInfoDialog::class)
class UsShopBuyItemInfoDialog : Hilt_UsShopBuyItemInfoDialog() {


    //物品详细信息ViewModel
    override val itemInfoVM: UsShopBuyItemInfoViewModel by viewModels()

    /**
     * Runs the base dialog's setup first, then adds this dialog's observer and click handlers.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
    }

    private fun initView() {
        val binding = binding

        //数据监听
        itemInfoVM.item.observe(viewLifecycleOwner) {
            // On every emission the layout is forced into buy mode. The stock count and popup icon
            // are hidden, and the quantity selector and confirm button are shown. Durability
            // appears as text instead of a progress bar.
            binding.tvItemCount.visibility = View.INVISIBLE
            binding.layoutSelectCount.visibility = View.VISIBLE
            binding.tvBuyDesc.visibility = View.GONE
            binding.btnConfirm.visibility = View.VISIBLE
            binding.ivShowPopup.visibility = View.INVISIBLE
            updateBuyDesc()
            binding.btnConfirm.text = "确认购买"
            updateBuyDesc()
            //设置耐久
            binding.layoutDurableText.visibility = View.VISIBLE
            binding.pbDurable.visibility = View.GONE
        }


    }

    private fun setClicks() {
        // The check runs only after an edit. For durables and keepsakes, any text other than
        // exactly "1", including an empty field, is replaced with "1".
        binding.edtCurrentCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                //耐用品限制1个
                if (itemModel.useType == ItemModel.ItemUseType.Durables || itemModel.useType == ItemModel.ItemUseType.Keepsake) {
                    val warnString = if (itemModel.useType == ItemModel.ItemUseType.Durables) "耐用品一次只能购买一个" else "纪念品一次只能购买一个"
                    val text = editable.toString().trim()
                    if (text.isEmpty() || text != "1") {
                        showToast(warnString)
                        // setText makes afterTextChanged run again. The new text is "1", so the
                        // check passes and the recursion stops.
                        binding.edtCurrentCount.setText("1")
                    }
                }
            }
        })
        //耐用品 纪念品
        if (itemModel.useType == ItemModel.ItemUseType.Durables || itemModel.useType == ItemModel.ItemUseType.Keepsake) {
            // The item type is read once here, so these warning listeners are set only when the
            // dialog is built for a durable or keepsake.
            val warnString = if (itemModel.useType == ItemModel.ItemUseType.Durables) "耐用品一次只能购买一个" else "纪念品一次只能购买一个"
            binding.ivReduce.setOnClickListener {
                showToast(warnString)
            }
            //点击加号 showToast
            binding.ivIncrease.setOnClickListener {
                showToast(warnString)
            }
        }

        //点击确认
        binding.btnConfirm.setOnClickListener(@SingleClick {
            itemInfoVM.buyItem(childFragmentManager)
        })

    }


    /**
     * Builds the purchase prompt by multiplying the quantity by the item price. For example, price
     * 50 and quantity 3 give 150, shown with the stored money unit and the item name. An empty
     * field leaves the prompt unchanged.
     */
    fun updateBuyDesc() {
        val binding = binding
        if (binding.edtCurrentCount.text.isNotEmpty()) {
            val num = binding.edtCurrentCount.text.toString().toInt()
            val money = itemModel.price * num
            binding.tvBuyDesc.text = "以${money.toFormatedMoney()}${GameInfoLocalStorage.moneyUnit}购买${binding.edtCurrentCount.text}${itemModel.name}?"
        }
    }

    companion object {
        /**
         * Creates the dialog with the item stored in its arguments under the key "item".
         */
        fun getInstance(itemModel: ItemModel): UsShopBuyItemInfoDialog {
            val frag = UsShopBuyItemInfoDialog()
            frag.setArguments(
                "item" to itemModel,
            )
            return frag
        }
    }


}
