/*
 * Adjusts the advanced page of the item create/edit form after the base setup runs: the sellable
 * choice becomes read-only text, the secret input is hidden, the money field is locked and
 * restyled, and the label flow gets its adapter. State comes from a view model scoped to the
 * activity, so the page reads the same edited item as the other pages of that activity. Each
 * setter reads the view model once during init and does not refresh later.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemAdvancedFragment
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemFragment.Companion.TYPE_CREATE
import me.jessyan.autosize.utils.AutoSizeUtils

class UsCreateItemAdvancedFragment : BaseCreateItemAdvancedFragment() {

    override val createItemVM: UsCreateItemViewModel by activityViewModels()

    private lateinit var labelAdapter: UsItemLabelAdapter

    /**
     * Base views are set up first, then these calls hide or restyle them.
     */
    override fun initViews() {
        super.initViews()
        setSellableLayout()
        setSecretLayout()
        setUnChangeAbleMoneyLayout()
        setLabelRv()
    }

    private fun setSellableLayout() {
        binding.groupItemSellable.visibility = View.GONE
        binding.tvIsSellable.visibility = View.VISIBLE
        // Fixed at init from the edited item's flag; the hidden toggle group no longer changes it
        // here.
        binding.tvIsSellable.text = if (createItemVM.editedItem.isSellable) "商品" else "非商品"
    }

    private fun setSecretLayout() {
        binding.layoutSecretTitle.visibility = View.GONE
        binding.edtSecret.visibility = View.GONE
    }

    private fun setUnChangeAbleMoneyLayout() {
        binding.edtMoney.isEnabled = false

        binding.btnMoneyReduce.visibility = View.GONE
        binding.btnMoneyIncrease.visibility = View.GONE
        binding.ivMoneyUnderline.visibility = View.GONE

        // The cast requires the money field's parent to be a LinearLayout.
        val params = binding.edtMoney.layoutParams as (LinearLayout.LayoutParams)
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Converts 9 dp to pixels with the application context.
        params.marginStart = AutoSizeUtils.dp2px(BaseApplication.appContext, 9)
        binding.edtMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
        binding.edtMoney.setTextColor(Color.parseColor("#333333"))
    }

    //创建和编辑标签总List
    private fun setLabelRv() {
        // With no global labels no adapter is set, and the lateinit labelAdapter stays
        // uninitialized, so reading it would throw.
        if (GameInfoData.itemLabelList.isEmpty()) {
            return
        }
        //创建时只有无标签，编辑时使用物品已有的标签
        val labelList = if (createItemVM.openType == TYPE_CREATE) {
            val l = ArrayList<String>()
            l.add("无")
            l
        } else {
            // An edited item without labels falls back to the single "无" entry, as in create mode.
            createItemVM.editedItem.labels.ifEmpty { ArrayList<String>().apply { add("无") } }
        }
        labelAdapter = UsItemLabelAdapter(labelList)
        // 物品已有标签在列表中的位置作为初始选中项
        val initialSelectedIndices = createItemVM.editedItem.labels.map { labelList.indexOf(it) }
        labelAdapter.setSelectedList(initialSelectedIndices.toSet())
        binding.layoutFlow.adapter = labelAdapter
    }


}
