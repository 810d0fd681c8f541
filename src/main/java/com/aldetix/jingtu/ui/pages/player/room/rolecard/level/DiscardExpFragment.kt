/*
 * Lets the player choose how much experience to discard, from 0 up to the amount the
 * activity-shared UpdateLevelViewModel publishes in availableExp. The chosen amount lives in
 * editedValue and is mirrored into an edit field, a progress bar and an "amount/max" label. The
 * minus and plus buttons step it by one, and typing sets it through two text watchers: one strips
 * separators and the other parses the digits. Confirming with 0 just closes the dialog; otherwise
 * the amount is checked against availableExp, discarded through the view model in a coroutine, and
 * the field is reset before closing.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level

import com.example.common_base.base.BaseDialogFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogDiscardExpBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class DiscardExpFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_discard_exp

    private val binding by FragmentBindingDelegate { DialogDiscardExpBinding.bind(requireView()) }

    override val dialogType: Int = 1

    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 317)

    private val vm by activityViewModels<UpdateLevelViewModel>()

    /**
     * Updated by every availableExp emission; the plus button uses it as its upper bound, and the
     * label shows it as the denominator.
     */
    var maxExp = 0
    var editedValue = 0

    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    /**
     * The sanitizing watcher is registered in initView() before setClicks() adds the parsing
     * watcher, so on each edit the text is cleaned first and parsed afterwards.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        // Strip spaces, signs and separators so only digits remain
        binding.edtValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Example: typing "1,200" gives "1200". Setting that text re-enters the watchers, and
            // the parsing watcher then sets editedValue to 1200.
            override fun afterTextChanged(s: Editable?) {
                val origin = s.toString()
                val newValue = origin.replace(" ", "")
                    .replace("-", "")
                    .replace(".", "")
                    .replace(",", "")
                // Cleaned text compares equal to itself on the re-entrant call, so this check
                // stops setText from recursing forever.
                if (newValue != origin) {
                    binding.edtValue.setText(newValue)
                    binding.edtValue.setSelection(newValue.length)
                }
            }
        })
        // Runs before the parsing watcher exists, so this initial text does not feed back into
        // editedValue.
        binding.edtValue.setText(editedValue.toString())
        binding.pbDurable.progress = editedValue

        // Bound to the view lifecycle, so updates stop when the dialog's view is destroyed. The
        // label keeps the current editedValue and only changes the denominator.
        vm.availableExp.observe(viewLifecycleOwner) {
            maxExp = it
            binding.tvExp.text = "$editedValue/$it"
            binding.pbDurable.max = it
        }

    }

    private fun setClicks() {
        binding.btnReduce.setOnClickListener {
            // Keeps the stepped amount at 0 or above. The plus button below caps it at maxExp.
            if (editedValue <= 0)
                return@setOnClickListener
            editedValue -= 1
            updateExpUI()
        }
        binding.btnIncrease.setOnClickListener {
            if (editedValue >= maxExp)
                return@setOnClickListener
            editedValue += 1
            updateExpUI()
        }
        binding.edtValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text counts as 0. Text that does not parse as an Int, such as an overly long
            // number, returns early and leaves editedValue unchanged. A typed value is not limited
            // to maxExp here; confirm compares it with availableExp.
            override fun afterTextChanged(s: Editable?) {
                editedValue = if (!s.isNullOrEmpty()) {
                    s.toString().toIntOrNull() ?: return
                } else 0
                binding.pbDurable.progress = editedValue
                binding.tvExp.text = "$editedValue/$maxExp"
            }
        })
        binding.tvConfirm.setOnClickListener {
            if (editedValue == 0) {
                back()
                return@setOnClickListener
            }
            // Compared against the view model's current value, not the cached maxExp.
            val max = vm.availableExp.value!!
            if (editedValue > max) {
                showToast("经验点不足")
                return@setOnClickListener
            }
            // discardExp is awaited inside this lifecycle-bound coroutine, so the reset and back()
            // only run after it returns.
            lifecycleScope.launch {
                vm.discardExp(maxExp, editedValue)
                editedValue = 0
                binding.edtValue.setText(editedValue.toString())
                back()
            }
        }
    }

    /**
     * setText also fires the parsing watcher, which writes the same value and label again.
     */
    private fun updateExpUI() {
        binding.edtValue.setText(editedValue.toString())
        binding.pbDurable.progress = editedValue
        binding.tvExp.text = "$editedValue/$maxExp"
    }

}
