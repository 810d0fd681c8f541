/*
 * Shows a dialog with a single text view. getInstance creates it, and the caller sets content and
 * contentTextSize before it is shown. initViews applies them when the view is created.
 */
package com.aldetix.jingtu.common.component

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.databinding.DialogModInfoBinding

class ModInfoFragment : BaseDialogFragment(1, dp2px(267f)) {
    companion object {
        fun getInstance() = ModInfoFragment()
    }

    override val layoutId: Int = R.layout.dialog_mod_info

    lateinit var binding : DialogModInfoBinding

    var content : String ?= null
    var contentTextSize : Int ?= null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogModInfoBinding.bind(view)
        initViews()
    }

    private fun initViews(){
        // The size is in sp. When it is null, the layout's size stays.
        contentTextSize?.let {
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,it.toFloat())
        }
        // When content is null, the layout's own text stays.
        content?.let {
            binding.tvContent.text = it
        }
    }
}
