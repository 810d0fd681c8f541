/*
 * Shows a confirmation dialog for making a craft from a UserCraftInfoModel passed in the fragment
 * arguments. The view setup first loads the argument and creates the adapter, then fills the
 * texts, prices and held-item list, then wires the clicks. The modFlag chooses one of two colour
 * themes together with the action name and currency symbol used in every text. Confirming goes
 * through the activity-scoped CraftViewModel, and its callback refreshes materials, dismisses this
 * dialog and opens CraftMakeSuccessDialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogCraftMakeConfirmBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CraftMakeConfirmDialog : BaseDialogFragment() {
    override val layoutId: Int = R.layout.dialog_craft_make_confirm
    /**
     * The width is converted from 267dp using the application context, so it can be computed when
     * the fragment is constructed, before any context is attached.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 267f)
    override val dialogType: Int = 1

    /**
     * Scoped to the host activity, so roleInfo and craftMake work on the same view-model state
     * that other screens of that activity use.
     */
    private val vm: CraftViewModel by activityViewModels()
    private lateinit var craftInfo: UserCraftInfoModel
    /**
     * Binds lazily to requireView(), so it may only be touched after the view exists, which holds
     * inside initView(view, ...).
     */
    private val binding: DialogCraftMakeConfirmBinding by FragmentBindingDelegate<DialogCraftMakeConfirmBinding> {
        DialogCraftMakeConfirmBinding.bind(requireView())
    }
    private lateinit var shopItemAdapter: CraftShopItemAdapter
    private var title: String? = null

    companion object {
        fun getInstance(
            craftInfo: UserCraftInfoModel,
        ): CraftMakeConfirmDialog {
            // The key "craftInfo" must match the one read back in initData.
            return CraftMakeConfirmDialog().apply { setArguments("craftInfo" to craftInfo) }
        }
    }

    private var confirmFunction: (() -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initData must come first, because craftInfo and shopItemAdapter are lateinit and reading
        // them earlier throws UninitializedPropertyAccessException.
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        // If the argument is missing or of another type, this cast throws.
        craftInfo = requireArguments().getSerializable("craftInfo") as UserCraftInfoModel
        shopItemAdapter = CraftShopItemAdapter(mutableListOf())
    }

    private fun initView() {
        binding.apply {
            val modFlag = craftInfo.modFlag
            tvTrade.isVisible = craftInfo.itemModel.isTrade == 1
            var name = ""
            var symbol = ""
            // Any other modFlag value, including null, falls to the second theme.
            if (modFlag == "BEWIN") {
                layoutCard.setBackgroundResource(R.drawable.bg_invite_city)
                tvPriceItemTitle.setTextColor(Color.parseColor("#FFB950"))
                imageTitleColor.setBackgroundColor(Color.parseColor("#DFD2AD"))

                tvConfirm.setBackgroundResource(R.drawable.background_dfd3ad_r23)
                tvConfirm.setTextColor(Color.parseColor("#4C3D28"))
                name = "合成"
                symbol = "拜尔"
            } else {
                layoutCard.setBackgroundResource(R.drawable.bg_invite_city_ss)
                tvPriceItemTitle.setTextColor(Color.parseColor("#4AE8F8"))
                imageTitleColor.setBackgroundColor(Color.parseColor("#4AE8F8"))

                tvConfirm.setBackgroundResource(R.drawable.bg_craft_make_button_ss)
                tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                name = "嵌合"
                symbol = "SSC"
            }
            tvTrade.text = "该物品${name}后将无法放置或给予他人。"
            tvTitle.text = "${name}确认"
            tvPriceCraftTitle.text = "${name}费"
            tvConfirm.text = "确认${name}"

            // The fixed-price row only appears for a positive total, so zero hides it.
            if (craftInfo.dciFixPriceTotal > 0) {
                layoutPriceFix.isVisible = true
                tvPriceFix.text = craftInfo.dciFixPriceTotal.toString() + symbol
            } else {
                layoutPriceFix.isVisible = false
            }
            // The item-price title hides when that total is zero, while the list below is filled
            // either way.
            tvPriceItemTitle.isVisible = craftInfo.dciItemPriceTotal > 0
            tvPriceCraft.text = craftInfo.dciMakePrice.toString() + symbol
            rvShopItems.layoutManager = LinearLayoutManager(rvShopItems.context)
            rvShopItems.adapter = shopItemAdapter
            shopItemAdapter.setList(craftInfo.dciItemList)

            var missingText = ""
            var heldText = ""

            // missingText collects the missing part of each material, heldText the part covered by
            // held items
            craftInfo.craftMaterialList.forEach { material ->
                val materialList = craftInfo.dciItemList.filter { it.itmId == material.itmId }
                // With no held entry for this itmId, the full required count dcmNum counts as
                // missing.
                if (materialList.isEmpty()) {
                    missingText += " -${material.itmName}*${material.dcmNum}\n"
                } else {
                    // The !! holds because materialList is non-empty here. Only the first held
                    // entry with this itmId is compared, even if several entries share it.
                    val cost =
                        craftInfo.dciItemList.firstOrNull { it.itmId == material.itmId }!!
                    // Splits each material into a missing part (missingText) and a held part
                    // (heldText). For example, needing 5 and holding 3 adds "*2" to missingText and
                    // "*3" to heldText.
                    if (cost.itmCount >= material.dcmNum) {
                        heldText += " -${cost.itmName}*${material.dcmNum}\n"
                    } else {
                        missingText += " -${material.itmName}*${material.dcmNum - cost.itmCount}\n"
                        heldText += " -${cost.itmName}*${cost.itmCount}\n"
                    }
                }
            }
            // The materials block is shown only when at least one material is short.
            if (missingText == "") {
                tvContent.isVisible = false
            } else {
                tvContent.isVisible = true
                tvContent.text = "消耗材料\n" + missingText
            }
            // The total adds the make, fixed and item price totals. For example, 10 + 5 + 20 gives
            // 35 followed by the symbol, and the line after it asks to confirm the action on
            // itmName.
            tvEnd.text =
                "\n共计${craftInfo.dciMakePrice + craftInfo.dciFixPriceTotal + craftInfo.dciItemPriceTotal}${symbol}\n\n" + "${name}${craftInfo.itmName}?"
        }
    }

    fun close() {
        this.dismiss()
    }

    private fun setBindings() {
    }

    private fun setClicks() {
        binding.apply {
            tvConfirm.setOnClickListener {
                val roleInfo = vm.roleInfo

                // The success callback refreshes materials first, then dismisses, then shows the
                // success dialog through the same parentFragmentManager that held this dialog.
                vm.craftMake(roleInfo, craftInfo) {
                    vm.toRefrashMateria()
                    this@CraftMakeConfirmDialog.dismiss()
                    CraftMakeSuccessDialog.getInstance(craftInfo).show(parentFragmentManager)
                }
            }
            ivClose.setOnClickListener {
                this@CraftMakeConfirmDialog.dismiss()
            }
        }
    }

    /**
     * Only stores the function in confirmFunction.
     */
    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

}
