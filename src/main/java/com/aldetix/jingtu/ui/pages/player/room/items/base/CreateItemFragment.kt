/*
 * Shows a dialog that either creates a new item or edits an existing one, depending on the
 * openType argument given to getInstance. initView binds the layout, reads the arguments, fills
 * the form for that mode and wires the buttons. Type and rarity are held as list indices in an
 * activity-scoped CreateItemViewModel, and observers copy them into the text views. On confirm the
 * form is validated and turned into an Item: a new one when creating, or the copied newItem when
 * editing. It is then sent to the user or GM view model depending on isGM(), and the dialog closes
 * only if that suspend call returns true.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.databinding.FragmentCreateItemBinding
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.CreateItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.GmItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleItemViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CreateItemFragment : BaseDialogFragment() {

    override val layoutId = R.layout.fragment_create_item
    private lateinit var binding: FragmentCreateItemBinding

    /**
     * Starts at TYPE_CREATE_ITEM and is replaced by the argument in initData; it picks both the
     * form setup and the confirm action.
     */
    private var openType = 0
    /**
     * Runs the create and update calls; it is cancelled in onDestroy, so a call still pending then
     * never reaches its dismiss step.
     */
    private val scope = MainScope()
    /**
     * In create mode this is the default Item() supplied by getInstance and is not read; in edit
     * mode it is the baseline that editItem compares against.
     */
    private lateinit var oldItem: Item
    /**
     * Set only in edit mode, as a copy of oldItem; getUpdatedItem writes into it, so it must not
     * be read on the create path.
     */
    lateinit var newItem: Item

    /**
     * Activity-scoped, which requires the host activity to be a ViewModelStoreOwner; this one is
     * used for non-GM users.
     */
    private val roleItemVM: RoleItemViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        )[RoleItemViewModel::class.java]
    }
    private val gmItemVM: GmItemViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        )[GmItemViewModel::class.java]
    }

    /**
     * Activity-scoped, so any other fragment in the same activity that obtains it this way shares
     * the same selectedType and selectedRarity.
     */
    private val createItemVM: CreateItemViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[CreateItemViewModel::class.java]
    }

    /**
     * initData must run before initViews, because initViews branches on openType and reads
     * oldItem.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCreateItemBinding.bind(view)
        initData()
        initViews()
        setClicks()
    }

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun initData() {
        openType = requireArguments().getInt("openType", TYPE_CREATE_ITEM)
        // The cast expects the argument to be present; getInstance always puts one in.
        oldItem = requireArguments().getSerializable("oldItem") as Item
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.tvMoneyUnit.text = GameInfoData.getMoneyUnit()
        when (openType) {
            TYPE_CREATE_ITEM -> {
                // Only non-GM users start with a count of 1; for GM the count field is not used,
                // since getCreatedItem forces 999.
                if (!isGM()) {
                    binding.edtCount.setText("1")
                }
                // Index 0 makes the observers show the first type and rarity, and it gives
                // getCreatedItem non-null values for its !! reads.
                createItemVM.setSelectedType(0)
                createItemVM.setSelectedRarity(0)
                setVisible(binding.layoutItemMethod)
            }

            TYPE_EDIT_ITEM -> {
                // A copy, so the form's writes into newItem leave oldItem unchanged for the
                // equality check in editItem.
                newItem = oldItem.copy()
                binding.layoutTitle.updateTitle("修改物品")
                binding.layoutTitle.updateConfirmText("保存")
                binding.edtName.setText(newItem.itmName)
                binding.edtCount.setText(newItem.itmCount.toString())
                binding.tvType.text = newItem.type
                binding.tvRarity.text = newItem.rarity
                binding.tvWeight.text = newItem.itmWeight.toString()
                binding.edtDesc.setText(newItem.itmDesc)
                binding.edtMoney.setText(newItem.itmPrice.toString())
                // With the selections cleared, the observers return early and the item's own type
                // and rarity text stays; the getSelected helpers then return null, so
                // getUpdatedItem keeps the old values unless the user picks new ones.
                createItemVM.clearSelected()
                setGone(binding.layoutItemMethod)
                // "0" is the consumable method (see getCreatedItem); non-consumable items show no
                // count row.
                if (newItem.itmMethod == "0") {
                    setVisible(binding.layoutCount)
                    binding.tvCountDurableTitle.text = "数量"
                } else {
                    setGone(binding.layoutCount)
                }
            }
        }

        // GM users can type a price; for other users the price is read-only and restyled as plain
        // text with its step buttons hidden.
        if (isGM()) {
            binding.edtMoney.isEnabled = true
        } else {
            binding.edtMoney.isEnabled = false
            setGone(binding.btnMoneyReduce)
            setGone(binding.btnMoneyIncrease)
            setGone(binding.ivMoneyUnderline)
            // The cast assumes the money field sits in a LinearLayout.
            val params = binding.edtMoney.layoutParams as LinearLayout.LayoutParams
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT
            params.marginStart = dp2px(9f)
            binding.edtMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            binding.edtMoney.setTextColor(Color.parseColor("#333333"))
        }

        // Shows listValue for display, while getSelectedType stores listName; for example, index 0
        // shows the first entry's listValue.
        createItemVM.selectedType.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            binding.tvType.text = GameInfoData.ITEM_TYPE_LIST[it].listValue
        })
        createItemVM.selectedRarity.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            binding.tvRarity.text = GameInfoData.ITEM_RARITY_TYPE_LIST[it].listValue
        })
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            back()
        }
        binding.layoutTitle.setConfirmListener {
            // Validation runs first, so a failing field shows a toast and neither create nor edit
            // starts.
            if (!isEditAvailable()) return@setConfirmListener
            when (openType) {
                TYPE_CREATE_ITEM -> createItem()
                TYPE_EDIT_ITEM -> editItem()
            }
        }
        binding.layoutType.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            // The argument 0 opens the type choice; rarity below uses 1.
            ItemSelectAttrFragment.getInstance(0).show(childFragmentManager, "item_select")
        }
        binding.layoutRarity.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            ItemSelectAttrFragment.getInstance(1).show(childFragmentManager, "item_select")
        }
        // Clamps at 1: "5" becomes 4, and "1" becomes 0, which is shown as 1; an empty field is
        // left alone.
        binding.btnCountReduce.setOnClickListener {
            if (binding.edtCount.text.isEmpty()) return@setOnClickListener
            val newValue = binding.edtCount.text.toString().toInt() - 1
            binding.edtCount.setText((if (newValue > 1) newValue else 1).toString())
        }
        // Clamps at 999: "998" becomes 999, and "999" would become 1000, which is shown as 999.
        binding.btnCountIncrease.setOnClickListener {
            if (binding.edtCount.text.isEmpty()) return@setOnClickListener
            val newValue = binding.edtCount.text.toString().toInt() + 1
            binding.edtCount.setText((if (newValue >= 999) 999 else newValue).toString())
        }
        // Weight steps through 0, 1, 3, 6, 10
        binding.btnWeightReduce.setOnClickListener {
            // Weight moves only along the ladder; a value off the ladder, such as 4, or 0 when
            // reducing, stays as it is.
            var newValue = binding.tvWeight.text.toString().toInt()
            newValue = when (newValue) {
                1 -> 0
                3 -> 1
                6 -> 3
                10 -> 6
                else -> newValue
            }
            binding.tvWeight.text = newValue.toString()
        }
        binding.btnWeightIncrease.setOnClickListener {
            var newValue = binding.tvWeight.text.toString().toInt()
            newValue = when (newValue) {
                0 -> 1
                1 -> 3
                3 -> 6
                6 -> 10
                else -> newValue
            }
            binding.tvWeight.text = newValue.toString()
        }
        // The price uses the same 1 to 999 clamps as the count.
        binding.btnMoneyReduce.setOnClickListener {
            if (binding.edtMoney.text.isEmpty()) return@setOnClickListener
            val newValue = binding.edtMoney.text.toString().toInt() - 1
            binding.edtMoney.setText((if (newValue > 1) newValue else 1).toString())
        }
        binding.btnMoneyIncrease.setOnClickListener {
            if (binding.edtMoney.text.isEmpty()) return@setOnClickListener
            val newValue = binding.edtMoney.text.toString().toInt() + 1
            binding.edtMoney.setText((if (newValue >= 999) 999 else newValue).toString())
        }
        binding.btnMoneyReduce.setOnClickListener {
            if (binding.edtMoney.text.isEmpty()) return@setOnClickListener
            val newValue = binding.edtMoney.text.toString().toInt() - 1
            binding.edtMoney.setText((if (newValue > 1) newValue else 1).toString())
        }
        binding.btnMoneyIncrease.setOnClickListener {
            if (binding.edtMoney.text.isEmpty()) return@setOnClickListener
            val newValue = binding.edtMoney.text.toString().toInt() + 1
            binding.edtMoney.setText((if (newValue >= 999) 999 else newValue).toString())
        }
        // Only the title and the count field change here; the chosen method is read later from
        // checkedRadioButtonId in getCreatedItem.
        binding.groupItemMethod.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_consumable -> {
                    updateCosumableItemLayout()
                }

                R.id.rb_durable -> {
                    updateDurableItemLayout()
                }
            }
        }
        binding.btnCountReduce.setOnClickListener {
            if (binding.edtCount.text.isEmpty()) return@setOnClickListener
            val newValue = binding.edtCount.text.toString().toInt() - 1
            binding.edtCount.setText((if (newValue > 1) newValue else 1).toString())
        }
        binding.btnCountIncrease.setOnClickListener {
            if (binding.edtCount.text.isEmpty()) return@setOnClickListener
            val newValue = binding.edtCount.text.toString().toInt() + 1
            binding.edtCount.setText((if (newValue >= 999) 999 else newValue).toString())
        }
    }

    private fun updateCosumableItemLayout() {
        binding.tvCountDurableTitle.text = "数量"
    }

    /**
     * In durable mode the count field holds durability and is seeded from the weight: weight 6
     * gives 6, and weight 0 gives 1.
     */
    private fun updateDurableItemLayout() {
        binding.tvCountDurableTitle.text = "耐久"
        val newValue = getString(binding.tvWeight).toInt()
        binding.edtCount.setText((if (newValue == 0) 1 else newValue).toString())
    }

    private fun createItem() {
        scope.launch {
            // The form is read inside the coroutine, so it reflects the fields at the moment the
            // coroutine runs.
            val result = if (!isGM()) roleItemVM.createItemByUser(
                getEditedItem()
            ) else gmItemVM.createItemByGM(getEditedItem())
            // On false the dialog stays open so the user can retry.
            if (result) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun editItem() {
        val editedItem = getEditedItem()
        // Item supports copy(), so this equality is structural: an unchanged form closes the
        // dialog without any update call.
        if (editedItem == oldItem) {
            dismissAllowingStateLoss()
            return
        }
        scope.launch {
            val result = if (!isGM()) roleItemVM.updateItemByUser(
                editedItem, oldItem
            ) else gmItemVM.updateItemByGM(editedItem, oldItem)
            if (result) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Fields are checked in order and focus moves to the first empty one. GM users must give a
     * price but not a count, since their count is forced to 999; other users need a count.
     */
    private fun isEditAvailable(): Boolean {
        if (binding.edtName.text.isEmpty()) {
            "物品名称不可为空".showToast()
            binding.edtName.requestFocus()
            return false
        }
        if (binding.tvType.text.isEmpty()) {
            "物品种类不可为空".showToast()
            binding.tvType.requestFocus()
            return false
        }
        if (binding.tvRarity.text.isEmpty()) {
            "物品品质不可为空".showToast()
            binding.tvRarity.requestFocus()
            return false
        }
        if (isGM()) {
            if (binding.edtMoney.text.isEmpty()) {
                "物品价格不可为空".showToast()
                binding.edtMoney.requestFocus()
                return false
            }
        } else {
            if (binding.edtCount.text.isEmpty()) {
                "物品数量不可为空".showToast()
                binding.edtCount.requestFocus()
                return false
            }
        }
        return true
    }

    /**
     * Any unknown openType falls back to building a new item.
     */
    private fun getEditedItem(): Item {
        return when (openType) {
            TYPE_CREATE_ITEM -> {
                getCreatedItem()
            }

            TYPE_EDIT_ITEM -> {
                getUpdatedItem()
            }

            else -> {
                getCreatedItem()
            }
        }
    }

    private fun getCreatedItem(): Item {
        val name = binding.edtName.text.toString()
        val desc = binding.edtDesc.text.toString()
        // The !! reads rely on initViews having set both indices to 0 in create mode.
        val type = GameInfoData.ITEM_TYPE_LIST[createItemVM.selectedType.value!!].listName
        val rarity = GameInfoData.ITEM_RARITY_TYPE_LIST[createItemVM.selectedRarity.value!!].listName
        val weight = binding.tvWeight.text.toString().toInt()
        val count = if (isGM()) {
            999
        } else {
            binding.edtCount.text.toString().toInt()
        }
        val price = if (isGM()) binding.edtMoney.text.toString().toInt() else 0
        // The last two arguments come from the count field, falling back to count. A GM with an
        // empty field gets 999 for both. A durable item with the field at "6" keeps 6 there, while
        // itmCount is reset to 1 below.
        val item = Item(
            name,
            desc,
            price,
            type,
            weight,
            count,
            rarity,
            "0",
            getString(binding.edtCount).toIntOrNull() ?: count,
            getString(binding.edtCount).toIntOrNull() ?: count
        )
        // Stores the displayed type text, which is the selected listValue.
        item.itmTypeName = binding.tvType.text.toString()
        // If neither button is checked, itmMethod keeps the "0" passed to the constructor.
        when (binding.groupItemMethod.checkedRadioButtonId) {
            R.id.rb_consumable -> {
                item.itmMethod = "0"
            }

            R.id.rb_durable -> {
                item.itmMethod = "1"
                item.itmCount = 1
            }
        }
        return item
    }

    /**
     * Mutates and returns the same newItem instance; itmMethod and the last two constructor fields
     * stay as they were copied from oldItem.
     */
    private fun getUpdatedItem(): Item {
        newItem.itmName = binding.edtName.text.toString()
        newItem.itmDesc = binding.edtDesc.text.toString()
        getSelectedType()?.let {
            newItem.itmType = it
        }
        getSelectedTypeName()?.let {
            newItem.itmTypeName = it
        }
        getSelectedRarity()?.let {
            newItem.itmRarity = it
        }
        newItem.itmWeight = binding.tvWeight.text.toString().toInt()
        if (isGM()) {
            newItem.itmCount = 999
            newItem.itmPrice = binding.edtMoney.text.toString().toInt()
        } else {
            newItem.itmCount = binding.edtCount.text.toString().toInt()
            newItem.itmPrice = 0
        }
        return newItem
    }

    /**
     * These helpers return null when nothing is selected, which tells getUpdatedItem to keep the
     * existing value.
     */
    private fun getSelectedType(): String? {
        createItemVM.selectedType.value?.let {
            return GameInfoData.ITEM_TYPE_LIST[it].listName
        }
        return null
    }

    private fun getSelectedTypeName(): String? {
        createItemVM.selectedType.value?.let {
            return GameInfoData.ITEM_TYPE_LIST[it].listValue
        }
        return null
    }

    private fun getSelectedRarity(): String? {
        createItemVM.selectedRarity.value?.let {
            return GameInfoData.ITEM_RARITY_TYPE_LIST[it].listName
        }
        return null
    }

    companion object {
        const val TYPE_CREATE_ITEM = 0
        const val TYPE_EDIT_ITEM = 1
        /**
         * Create-mode callers can omit oldItem; the default keeps the argument that initData
         * requires present.
         */
        fun getInstance(
            openType: Int, oldItem: Item = Item()
        ): CreateItemFragment {
            val fragment = CreateItemFragment()
            setArguments(
                fragment,
                "openType" to openType,
                "oldItem" to oldItem
            )
            return fragment
        }
    }
}
