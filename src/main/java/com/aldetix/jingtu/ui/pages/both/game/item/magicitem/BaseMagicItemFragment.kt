/*
 * Provides a dialog fragment for editing a magic item's name and description, with confirmation on
 * leaving. initView runs initViews, setClicks and initData in that order. initData loads the item
 * from the "item" argument into the subclass's view model, fills the fields and sets their length
 * limits. On the official server, both text fields are also filtered for words. Subclasses supply
 * magicItemVM and confirmEdit.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.GameConstant
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.FragmentMagicItemBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.ItemGmNameDescDialog
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.sys.sensitive.MagicWordFilter
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
abstract class BaseMagicItemFragment : Hilt_BaseMagicItemFragment() {
    // Binds the fragment's view through the generated static bind(View) method
    val binding by FragmentBindingDelegate<FragmentMagicItemBinding> {
        // The binding is built by calling the static bind method through reflection with a null
        // receiver. It uses requireView(), so it can only be read once the view exists.
        FragmentMagicItemBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentMagicItemBinding
    }
    override val layoutId = R.layout.fragment_magic_item

    override val dialogType = 0

    /**
     * The confirmation dialog is dismissed before this fragment, so neither is left showing.
     */
    override var onBackPressed: (() -> Unit)? = {
        val dialog = BaseConfirmDialogFragment.getInstance()
        dialog.title = "确认返回"
        dialog.cancel = "留在这里"
        dialog.content = "修改的文字不会保存。是否确认返回？"
        dialog.setConfirmListener {
            dialog.dismiss()
            thisDismiss()
        }
        dialog.show(childFragmentManager)
    }

    /**
     * initViews runs before initData, so on the official server the setText calls in initData
     * already pass through the filtering watchers.
     */
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
        initData()
    }

    fun initData() {
        // The ItemModel under "item" goes both to setOriginItem and to setItem, and the view model
        // is bound to the layout only when that argument exists.
        requireArguments().getSerializable("item")?.let {
            magicItemVM.setOriginItem(it as ItemModel)
            magicItemVM.setItem(it)
            binding.vm = magicItemVM
        }
        binding.edtName.setText(magicItemVM.item.value?.name?.ifEmpty { "" })
        binding.edtName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        // The description limit depends on the item id. An itmId listed in MAGIC_ITEM_1200 allows
        // 1200 characters, and any other id allows 600.
        binding.edtDesc.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if (GameConstant.MAGIC_ITEM_1200.contains(magicItemVM.item.value!!.itmId)) 1200 else 600))
        binding.tvExplain.setText(magicItemVM.item.value?.explain?.ifEmpty { "-" })
        binding.edtDesc.setText(magicItemVM.item.value?.desc?.ifEmpty { "" })
        binding.tvPrice.setText("${magicItemVM.item.value?.price?.toFormatedMoney()} ")
        binding.tvSecret.setText(magicItemVM.item.value?.secret)

        // The description hint differs between the official server and other servers.
        if (SpUtil.isOfficialServer()) {
            binding.edtDesc.hint = "描述该物品的样貌、故事。请避免出现具体效果: 【格斗+3D】、【召唤一个动物伙伴】、【可以在水下呼吸】等。"
        } else {
            binding.edtDesc.hint = "记录发生在物品背后的故事"
        }
    }

    private fun initViews() {
        // Shared by both watchers so that a replacement in one field does not re-trigger filtering
        var isUpdating = false
        if (SpUtil.isOfficialServer()) {
            binding.edtDesc.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Replacing the Editable fires afterTextChanged again. The isUpdating flag
                    // makes that nested call return at once instead of filtering again.
                    if (isUpdating || s.isEmpty()) return

                    isUpdating = true
                    val filteredText = s.toString()
                    // Two filter passes run in order, first SensitiveWordFilter and then
                    // MagicWordFilter on its result. Both use maxMatchType and replace matches
                    // with "*".
                    var filteredText2 =
                        SensitiveWordFilter.getInstance().replaceSensitiveWord(filteredText, SensitiveWordFilter.maxMatchType, "*")
                    filteredText2 = MagicWordFilter.getInstance().replaceSensitiveWord(filteredText2, SensitiveWordFilter.maxMatchType, "*")
                    // The text is rewritten only when a filter changed it, so unchanged input
                    // triggers no extra change events.
                    if (filteredText != filteredText2) {
                        s.replace(0, s.length, filteredText2)
                    }
                    isUpdating = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })

            // The name field gets the same two-pass filtering as the description.
            binding.edtName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (isUpdating || s.isEmpty()) return

                    isUpdating = true
                    val filteredText = s.toString()
                    var filteredText2 =
                        SensitiveWordFilter.getInstance().replaceSensitiveWord(filteredText, SensitiveWordFilter.maxMatchType, "*")
                    filteredText2 = MagicWordFilter.getInstance().replaceSensitiveWord(filteredText2, SensitiveWordFilter.maxMatchType, "*")
                    if (filteredText != filteredText2) {
                        s.replace(0, s.length, filteredText2)
                    }
                    isUpdating = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setConfirmListener {
            // The title bar's confirm action opens ItemGmNameDescDialog with an empty string and
            // 1; it does not call confirmEdit here.
            val dialog = ItemGmNameDescDialog.getInstance("", 1)
            dialog.show(childFragmentManager)
        }

        binding.layoutTitle.setBackListener {
            // Back in the title bar goes through the same confirmation as onBackPressed.
            onBackPressed?.invoke()
        }


    }

    /**
     * Subclasses provide the view model that initData fills and the layout binds to.
     */
    abstract val magicItemVM: BaseMagicItemViewModel
    abstract fun confirmEdit()

    fun thisDismiss() {
        this.dismiss()
    }

    companion object {
        /**
         * These values match the default 0 of openType in BaseMagicItemViewModel.
         */
        const val TYPE_CREATE = 0
        const val TYPE_UPDATE = 1
    }
}
