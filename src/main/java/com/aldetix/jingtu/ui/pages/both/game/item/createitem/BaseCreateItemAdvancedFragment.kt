/*
 * Abstract base fragment for the advanced step of creating an item: it shows the view model's
 * edited item price and secret text, strips separator characters from the price as it is typed,
 * and offers buttons that step the price between 0 and 999999. initView runs initData, initViews
 * and setClicks in that order, and subclasses may override each of them. Callers check
 * isInputValid before saveEditedItem, which writes price and filtered secret back into
 * createItemVM.editedItem. Subclasses must supply createItemVM.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem

import com.aldetix.jingtu.common.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentCreateItemAdvancedBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseCreateItemAdvancedFragment : BaseFragment() {

    /**
     * Source and destination of editedItem: it is read in initViews and written in saveEditedItem.
     */
    abstract val createItemVM: BaseCreateItemViewModel

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the hosting
     * activity.
     */
    open val selectionVM: CreateItemSelectionViewModel by activityViewModels()

    override val layoutId: Int = R.layout.fragment_create_item_advanced

    /**
     * The lambda calls requireView(), which throws if the fragment has no view.
     */
    val binding by FragmentBindingDelegate {
        FragmentCreateItemAdvancedBinding.bind(requireView())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 初始化静态数据
        initData()

        // 设置view并显示数据
        initViews()

        // 设置点击之类的事件监听器
        setClicks()
    }

    open fun initData() {

    }

    /**
     * 初始化各种view
     */
    @SuppressLint("SetTextI18n")
    open fun initViews() {
        binding.apply {
            edtMoney.addTextChangedListener(object : TextWatcher {
                // Example: typing "1,200.5" becomes "12005"; the setText call fires this watcher
                // again, but the second pass finds nothing to strip and stops.
                override fun afterTextChanged(s: Editable?) {
                    val input = s.toString()
                    val filtered =
                        input.replace(" ", "").replace("-", "").replace(".", "").replace(",", "")

                    if (filtered != input) {
                        // 防止无限递归
                        edtMoney.setText(filtered)
                        // Moves the cursor to the end after the text is replaced.
                        edtMoney.setSelection(filtered.length)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            tvMoneyUnit.text = GameInfoLocalStorage.moneyUnit
            val editedItem = createItemVM.editedItem
            binding.edtMoney.setText(editedItem.price.toString())
            binding.edtSecret.setText(editedItem.secret)

            // 官方服务器不显示出售开关和价格设置
            if (SpUtil.isOfficialServer()) {
                layoutSellable.isVisible = false
                layoutSellableTitle.isVisible = false

                layoutPriceTitle.isVisible = false
                layoutEditPrice.isVisible = false
            }

            // With no item labels available, the label title and its flow layout are hidden.
            if (GameInfoData.getItemLabelList().isEmpty()) {
                layoutLabelTitle.isVisible = false
                layoutFlow.isVisible = false
            }
        }

    }

    /**
     * 设置按钮的点击事件
     */
    open fun setClicks() {
        binding.apply {
            btnMoneyReduce.setOnClickListener {
                if (edtMoney.text.isEmpty()) return@setOnClickListener
                // Decrement stops at zero, so 5 becomes 4 but 0 stays 0.
                val curValue = binding.edtMoney.text.toString().toInt()
                if (curValue <= 0) return@setOnClickListener

                binding.edtMoney.setText((curValue - 1).toString())
            }

            btnMoneyIncrease.setOnClickListener {
                if (edtMoney.text.isEmpty()) return@setOnClickListener
                val curValue = binding.edtMoney.text.toString().toInt()
                val newValue = curValue + 1
                // Clamps at the upper bound: 999998 becomes 999999, and any larger value is reset
                // to 999999.
                if (newValue >= 999999) {
                    binding.edtMoney.setText("999999")
                } else {
                    binding.edtMoney.setText(newValue.toString())
                }

            }
        }
    }

    /**
     * 用户输入是否合法
     * @return false 有错误，true 没错滴没错的
     */
    open fun isInputValid(): Boolean {
        // When the fragment is detached, validation passes without checking, and saveEditedItem
        // returns early in that state too.
        if (!isAdded) return true

        binding.apply {
            if (edtMoney.text.isBlank()) {
                showToast("物品价格不可为空")
                edtMoney.requestFocus()
                return false
            }
        }
        return true
    }

    /**
     * 保存编辑后的物品数据
     */
    open fun saveEditedItem() {
        if (!isAdded) return

        // 替换敏感词为 *
        val newSecret = SensitiveWordFilter.getInstance().replaceSensitiveWord(binding.edtSecret.text.toString(), SensitiveWordFilter.maxMatchType, "*")

        // Writes straight into the view model's item object, so other holders of editedItem see
        // the new price and secret. The toInt parse relies on a non-blank price, which
        // isInputValid checks.
        val editedItem = createItemVM.editedItem
        editedItem.apply {
            price = binding.edtMoney.text.toString().toInt()
            secret = newSecret
        }
    }

}
