/*
 * Base fragment for the basic page of an item editor. It fills the form from the edited item held
 * by the subclass's view model, keeps the count and durability fields digit-only, and lets buttons
 * step count, durability and weight. Type and rarity are picked in a child dialog and come back
 * through the activity-scoped selection view model, whose observers write straight into the edited
 * item. isInputValid reports the first problem with a toast, and saveEditedItem copies the form
 * back into the edited item with sensitive words masked. Subclasses supply the edit view model and
 * the layout change for each use type.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.FragmentCreateItemBasicBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection.CreateItemSelectionViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemSelectAttrFragment
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_BaseCreateItemBasicFragment, which extends BaseFragment, so injection
 * happens in that generated parent.
 */
@AndroidEntryPoint(BaseFragment::class)
abstract class BaseCreateItemBasicFragment : Hilt_BaseCreateItemBasicFragment() {


    override val layoutId: Int = R.layout.fragment_create_item_basic

    /**
     * initViews runs before setClicks, so the radio group's check calls in initViews happen before
     * the checked-change listener is attached. That is why initViews applies the layout for the
     * stored use type itself.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    open fun initViews() {
        val binding = binding
        binding.edtCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val content = editable.toString()
                // Strips spaces, minus signs, dots and commas, so "1,2.5" becomes "125". The
                // setText below re-enters afterTextChanged, but the second pass finds nothing to
                // strip and stops. The caret is then moved to the end.
                val f = content.replace(" ", "").replace("-", "").replace(".", "")
                    .replace(",", "")
                if (f != content) {
                    binding.edtCount.setText(f)
                    binding.edtCount.setSelection(f.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.edtDurable.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val content = editable.toString()
                // Same digit-only filtering as the count field, applied to durability.
                val f = content.replace(" ", "").replace("-", "").replace(".", "")
                    .replace(",", "")
                if (f != content) {
                    binding.edtDurable.setText(f)
                    binding.edtDurable.setSelection(f.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.edtExplain.hint = "描述此物品产生的效果"

        binding.edtDesc.hint =
            if (SpUtil.isOfficialServer) {
                "描述该物品的样貌、故事。" +
                        "请避免出现具体效果: 【格斗+3D】、【召唤一个动物伙伴】、【可以在水下呼吸】等。"
            } else {
                "记录发生在物品背后的故事"
            }


        // openType 1 hides both the use-type row and the durability row.
        if (createItemVM.openType == 1) {
            binding.layoutItemMethod.visibility = View.GONE
            binding.layoutDurable.visibility = View.GONE
        }


        // 决定物品类型和品质
        selectionVM.clearSelected()

        // The observers are bound to the view lifecycle and skip null values, leaving the label
        // and the edited item untouched. A non-null pick updates both the label and the item's id
        // and name.
        selectionVM.selectedType.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            binding.tvType.text = it.name
            createItemVM.editedItem.typeId = it.id
            createItemVM.editedItem.type = it.name
        }
        selectionVM.selectedRarity.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            binding.tvRarity.text = it.name
            createItemVM.editedItem.rarityId = it.id
            createItemVM.editedItem.rarity = it.name
        }

        // The explain row is shown only for free or custom servers, judged by the room's csiId.
        // The same test gates loading explain below and saving it in saveEditedItem.
        binding.layoutExplain.visibility =
            if (SpUtil.isFreeServerOrCustomServer(createItemVM.roomInfo.csiId)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.edtExplain.visibility =
            if (SpUtil.isFreeServerOrCustomServer(createItemVM.roomInfo.csiId)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // 初始化内容
        val editedItem = createItemVM.editedItem

        binding.edtName.setText(editedItem.name)
        binding.edtCount.setText(editedItem.count.toString())
        binding.tvRarity.text = editedItem.rarity

        binding.tvWeight.text = editedItem.weight.toString()
        binding.edtDesc.setText(editedItem.desc)
        if (SpUtil.isFreeServerOrCustomServer(createItemVM.roomInfo.csiId)) {
            binding.edtExplain.setText(editedItem.explain)
        }

        // An item with an empty type gets the last entry of itemTypeSelections as its default
        // type. The observers then copy that choice into the edited item.
        if (editedItem.type.isEmpty()) {
            selectionVM.setSelectedType(selectionVM.itemTypeSelections.size - 1)
        } else {
            binding.tvType.text = editedItem.type
        }

        // The rarity default is also keyed on the type being empty; it selects the rarity at index
        // 1.
        if (editedItem.type.isEmpty()) {
            selectionVM.setSelectedRarity(1)
        } else {
            binding.tvRarity.text = editedItem.rarity
        }

        // check() runs before the listener exists, so each branch calls its layout update
        // directly. The durable branch also restores durableMax into the field. Other use types
        // leave the group unchecked.
        when (editedItem.useType) {
            ItemModel.ItemUseType.Consumables -> {
                binding.groupItemMethod.check(R.id.rb_consumable)
                updateCosumableItemLayout()
            }
            ItemModel.ItemUseType.Durables -> {
                binding.groupItemMethod.check(R.id.rb_durable)
                binding.edtDurable.setText(editedItem.durableMax.toString())
                updateDurableItemLayout()
            }
            ItemModel.ItemUseType.Keepsake -> {
                binding.groupItemMethod.check(R.id.rb_keepsake)
                updateKeepsakeItemLayout()
            }
            else -> {}
        }
    }

    // Binds the fragment's root view through the generated static bind(View) method
    val binding by FragmentBindingDelegate<FragmentCreateItemBasicBinding> {
        // The static bind is invoked with a null receiver. requireView throws if this runs while
        // the fragment has no view.
        FragmentCreateItemBasicBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentCreateItemBasicBinding
    }

    /**
     * Each subclass provides the view model that owns editedItem and roomInfo, which this page
     * reads and writes.
     */
    abstract val createItemVM: BaseCreateItemViewModel

    /**
     * Scoped to the activity, so every fragment of that activity obtaining it shares the same
     * selections.
     */
    open val selectionVM by activityViewModels<CreateItemSelectionViewModel>()

    open fun setClicks() {
        binding.layoutType.setOnClickListener {
            // The keyboard is hidden before the picker dialog opens over it.
            KeyboardUtils.hideSoftInput(it)
            ItemSelectAttrFragment.getInstance(ItemSelectAttrFragment.TYPE_ITEM_TYPE).show(childFragmentManager)
        }

        binding.layoutRarity.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            ItemSelectAttrFragment.getInstance(ItemSelectAttrFragment.TYPE_ITEM_RARITY).show(childFragmentManager)
        }

        // An empty field is ignored. Decrement clamps at 1, so "0" or "1" both become "1".
        binding.btnCountReduce.setOnClickListener {
            if (binding.edtCount.text.isEmpty()) {
                return@setOnClickListener
            }
            var value = binding.edtCount.text.toString().toInt() - 1
            if (value < 1) {
                value = 1
            }
            binding.edtCount.setText(value.toString())
        }

        // Increment clamps at 999, so "999" stays "999".
        binding.btnCountIncrease.setOnClickListener {
            if (binding.edtCount.text.isEmpty()) {
                return@setOnClickListener
            }
            var value = binding.edtCount.text.toString().toInt() + 1
            if (value >= 999) {
                value = 999
            }
            binding.edtCount.setText(value.toString())
        }

        binding.btnReduceDurable.setOnClickListener {
            if (binding.edtDurable.text.isEmpty()) {
                return@setOnClickListener
            }
            var value = binding.edtDurable.text.toString().toInt() - 1
            if (value < 1) {
                value = 1
            }
            binding.edtDurable.setText(value.toString())
        }

        binding.btnIncreaseDurable.setOnClickListener {
            if (binding.edtDurable.text.isEmpty()) {
                return@setOnClickListener
            }
            var value = binding.edtDurable.text.toString().toInt() + 1
            if (value >= 999) {
                value = 999
            }
            binding.edtDurable.setText(value.toString())
        }

        // Weight moves along the ladder 0, 1, 3, 6, 10. Reducing 10 gives 6, and reducing 0 leaves
        // 0. Any value off the ladder is left unchanged.
        binding.btnWeightReduce.setOnClickListener {
            val value: Int = when (binding.tvWeight.text.toString().toInt()) {
                10 -> 6
                6 -> 3
                3 -> 1
                1 -> 0
                else -> binding.tvWeight.text.toString().toInt()
            }
            binding.tvWeight.text = value.toString()
        }

        // Increasing walks the same ladder upward; 10 and off-ladder values stay as they are.
        binding.btnWeightIncrease.setOnClickListener {
            val value: Int = when (binding.tvWeight.text.toString().toInt()) {
                0 -> 1
                1 -> 3
                3 -> 6
                6 -> 10
                else -> binding.tvWeight.text.toString().toInt()
            }
            binding.tvWeight.text = value.toString()
        }

        // Only changes after setup reach this listener, and they switch the layout to match the
        // chosen use type.
        binding.groupItemMethod.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_consumable -> {
                    updateCosumableItemLayout()
                }
                R.id.rb_durable -> {
                    updateDurableItemLayout()
                }
                R.id.rb_keepsake -> {
                    updateKeepsakeItemLayout()
                }
            }
        }
    }

    /**
     * Checks run in order: name, sensitive words in the name, type, rarity, durability. The first
     * failure shows a toast and returns false; every field except the sensitive-word check also
     * takes focus.
     */
    open fun isInputValid(): Boolean {
        if (binding.edtName.text.isBlank()) {
            showToast("物品名称不可为空")
            binding.edtName.requestFocus()
            return false
        }
        // A name with sensitive words is rejected, whereas desc and explain are masked in
        // saveEditedItem.
        if (SensitiveWordFilter.getInstance().isHaveSensitiveWord(binding.edtName.text.toString())) {
            showToast("输入名称含有敏感词汇")
            return false
        }
        if (binding.tvType.text.isBlank()) {
            showToast("物品种类不可为空")
            binding.tvType.requestFocus()
            return false
        }
        if (binding.tvRarity.text.isBlank()) {
            showToast("物品品质不可为空")
            binding.tvRarity.requestFocus()
            return false
        }
        // Durability is required only for durable items (a keepsake's field is hidden). It must be
        // non-blank and non-zero.
        if (binding.groupItemMethod.checkedRadioButtonId == R.id.rb_durable) {
            if (binding.edtDurable.text.isBlank()) {
                showToast("物品耐久不可为空")
                binding.edtDurable.requestFocus()
                return false
            }
            if (binding.edtDurable.text.toString().toInt() == 0) {
                showToast("物品耐久不可为0")
                binding.edtDurable.requestFocus()
                return false
            }
        }
        return true
    }

    /**
     * Desc and explain have sensitive words replaced with "*" in max-match mode. The name is
     * stored as typed.
     */
    open fun saveEditedItem() {
        val desc = SensitiveWordFilter.getInstance().replaceSensitiveWord(
            binding.edtDesc.text.toString(),
            SensitiveWordFilter.maxMatchType, "*"
        )
        var explain = SensitiveWordFilter.getInstance().replaceSensitiveWord(
            binding.edtExplain.text.toString(),
            SensitiveWordFilter.maxMatchType, "*"
        )
        // Blank durability becomes 0. For example, a consumable with an empty field saves
        // durableMax and durableValue as 0.
        val durable: Int = binding.edtDurable.getTrimedString().let {
            if (it.isBlank()) {
                0
            } else {
                it.toInt()
            }
        }
        createItemVM.editedItem.apply {
            name = binding.edtName.text.toString()
            this.desc = desc
            weight = binding.tvWeight.text.toString().toInt()
            // A blank count keeps the item's previous count instead of failing to parse.
            count = binding.edtCount.text.toString().toIntOrNull() ?: count
            // On other servers explain is cleared, even if the item already had one.
            this.explain = if (SpUtil.isFreeServerOrCustomServer(createItemVM.roomInfo.csiId)) {
                explain
            } else {
                ""
            }
            // Both the maximum and the current durability are set to the entered value, so saving
            // resets wear.
            durableMax = durable
            durableValue = durable
            // methodId 0, 1 and 2 follow the three radio buttons. If no button is checked,
            // methodId keeps its old value.
            when (binding.groupItemMethod.checkedRadioButtonId) {
                R.id.rb_consumable -> {
                    methodId = 0
                }
                R.id.rb_durable -> {
                    methodId = 1
                }
                R.id.rb_keepsake -> {
                    methodId = 2
                }
            }
        }
    }

    /**
     * Called from initViews for the stored use type and from the radio listener on change, so each
     * subclass shows or hides the fields for that use type.
     */
    abstract fun updateCosumableItemLayout()

    abstract fun updateDurableItemLayout()

    abstract fun updateKeepsakeItemLayout()
}
