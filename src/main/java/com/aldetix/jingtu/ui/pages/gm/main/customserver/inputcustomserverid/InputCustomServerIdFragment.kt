/*
 * A dialog fragment that collects a typed ID. As text is entered, a watcher strips separators from
 * the field, and the field's soft keyboard is requested during setup. Tapping the root view
 * dismisses the dialog. Callers read the result through getInputRoomId, which returns the field's
 * current text. Width and keyboard behaviour come from the overridden properties.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogInputRoomidBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class InputCustomServerIdFragment : Hilt_InputCustomServerIdFragment() {

    override val layoutId: Int = R.layout.dialog_input_roomid

    /**
     * The binding is created from requireView(), so it may only be read once the view exists,
     * which holds from initView onward.
     */
    val binding: DialogInputRoomidBinding by FragmentBindingDelegate { DialogInputRoomidBinding.bind(requireView()) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }


    companion object {
        fun getInstance(): InputCustomServerIdFragment {
            return InputCustomServerIdFragment()
        }
    }


    private fun initView() {
        val edtContent = binding.edtContent
        // Strips spaces, dashes, dots and commas so only digits remain
        edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Calling setText here fires this watcher again, but the second pass finds nothing to
            // strip, so result equals content and the loop stops; for example, "12 3-4" becomes
            // "1234" and the next pass leaves it unchanged.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                val result =
                    content.replace(" ", "").replace("-", "").replace(".", "").replace(",", "")
                if (result != content) {
                    edtContent.setText(result)
                    // setText resets the cursor, so it is moved to the end (index 4 for "1234") to
                    // keep typing natural.
                    edtContent.setSelection(result.length)
                }
            }
        })

        KeyboardUtils.showSoftInput(binding.edtContent)
    }

    private fun setClicks() {
        // Only clicks that reach the root view itself dismiss the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Returns the already-cleaned text, or an empty string if nothing was typed.
     */
    fun getInputRoomId(): String {
        return binding.edtContent.text.toString()
    }


    override val dialogType: Int = 1

    /**
     * 265 dp is converted to pixels once, when the fragment is constructed.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.getAppContext(), 265)

    /**
     * The dialog window is neither resized nor panned when the keyboard opens.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

}
