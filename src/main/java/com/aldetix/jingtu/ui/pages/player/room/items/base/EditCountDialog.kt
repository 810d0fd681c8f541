/*
 * A dialog fragment that shows an integer count and lets the user step it between a minimum and a
 * maximum. getInstance stores the settings as fragment arguments, and initView reads them back
 * through initData before setting up the views, so the arguments must be in place before the view
 * is created. The minus and plus buttons rewrite the field's text within those bounds. The confirm
 * button rejects empty text or "0" before calling the listener from setConfirmListener, and the
 * value property parses the field's current text.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import android.os.Bundle
import android.view.View
import com.aldetix.jingtu.R
import com.example.common_base.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.databinding.PopupEditCountBinding

class EditCountDialog : BaseDialogFragment() {

    override val dialogType = 1
    override val dialogWidth = dp2px(265f)

    private lateinit var title: String
    private var currentValue = 0
    private var minValue = 0
    private var maxValue = 0
    override val layoutId = R.layout.popup_edit_count
    private var isEditable: Boolean = true
    private var lockTip = ""
    private var isEdit = true
    private var confirmFunction: (() -> Unit) ?= null

    lateinit var binding : PopupEditCountBinding
    companion object {
        /**
         * With the defaults the field starts at 1 with a range of 1 to 999. The argument keys must
         * match the ones initData reads.
         */
        fun getInstance(
            isEditable: Boolean,
            title: String = "修改",
            currentValue: Int = 1,
            minValue: Int = 1,
            maxValue: Int = 999,
            lockTip: String = "",
            isEdit: Boolean = true
        ): EditCountDialog {
            val dialog = EditCountDialog()
            dialog.setArguments(
                "isEditable" to isEditable,
                "title" to title,
                "currentValue" to currentValue,
                "minValue" to minValue,
                "maxValue" to maxValue,
                "lockTip" to lockTip,
                "isEdit" to isEdit
            )

            return dialog
        }
    }


    /**
     * binding is assigned first because every later step uses it, and initData runs before
     * initView because initView shows title and currentValue.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding = PopupEditCountBinding.bind(view)
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData(){
        isEditable = requireArguments().getBoolean("isEditable")
        // The "" default keeps the lateinit title from being set to null when the key is missing.
        title = requireArguments().getString("title","")
        currentValue = requireArguments().getInt("currentValue")
        minValue = requireArguments().getInt("minValue")
        maxValue = requireArguments().getInt("maxValue")
        lockTip = requireArguments().getString("lockTip", "")
        isEdit = requireArguments().getBoolean("isEdit", true)
    }

    private fun initView(){
        binding.apply {
            tvTitle.text = title
            edtCurrentValue.setText(currentValue.toString())
            if (isEditable){
                ivEdtBg.setVisible()
                edtCurrentValue.isClickable = true
                // When editable but isEdit is false, the field cannot take focus by touch, so only
                // the buttons change the value.
                edtCurrentValue.isFocusableInTouchMode = isEdit
            }else{
                // INVISIBLE keeps the background's layout space, while GONE removes the buttons
                // from the layout.
                ivEdtBg.visibility = View.INVISIBLE
                edtCurrentValue.isClickable = false
                btnReduce.setGone()
                btnIncrease.setGone()
            }
        }
        updateButton()
    }

    private fun setClicks(){
        binding.apply {

            btnReduce.setOnClickListener {


                // 降低
                edtCurrentValue.clearFocus()
                val valString = edtCurrentValue.text.toString()

                if (valString.isEmpty())
                    return@setOnClickListener

                // Example: with minValue 1 and the text "1", the value stays 1 and the same text
                // is written back.
                var value = valString.toInt()
                if (value > minValue)
                    value--
                edtCurrentValue.setText(value.toString())
                updateButton()
            }

            btnIncrease.setOnClickListener {

                // 增加
                edtCurrentValue.clearFocus()
                val valString = edtCurrentValue.text.toString()

                if (valString.isEmpty())
                    return@setOnClickListener

                var value = valString.toInt()
                // Example: at 999 with maxValue 999, the value stays 999 and lockTip is shown if
                // it is not empty.
                if (value < maxValue)
                    value++
                else if (lockTip.isNotEmpty())
                    showToast(lockTip)
                edtCurrentValue.setText(value.toString())
                updateButton()
            }

            tvConfirm.setOnClickListener {

                // 确定
                val value = edtCurrentValue.getString()

                // Only empty text and the exact text "0" are rejected here; this step does not
                // compare the input with minValue or maxValue.
                if (value.isEmpty() || value == "0") {
                    showToast("数值不能为空")
                }else{
                    // The callback takes no value and reads getValue() from the view; the caller
                    // closes the dialog once its answer has come.
                    this@EditCountDialog.confirmFunction?.invoke()
                    }
            }

            // Touching the field clears it for fresh input
            edtCurrentValue.setOnTouchListener { _, _ ->
                if (isEditable && isEdit) edtCurrentValue.setText("")
                // Returning false lets the EditText go on handling the touch itself, for focus and
                // the cursor.
                false
            }

        }
    }

    /**
     * The field is re-parsed on each read, so toInt throws if the text is empty or not a number.
     */
    val value: Int
        get() = binding.edtCurrentValue.text.toString().toInt()

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    private fun setBindings(){
    }

    private fun updateButton(){}


}
