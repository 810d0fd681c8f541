/*
 * Shows a dialog whose text view reads a fixed label, a newline, then a mod name from the fragment
 * arguments. getInstance stores the name in the arguments, and initView reads it before filling
 * the text.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogModInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class ModInfoFragment:BaseDialogFragment(){
    private val binding: DialogModInfoBinding by viewBinding()
    override val layoutId = R.layout.dialog_mod_info
    override val dialogType = 1
    /**
     * 267 dp (287 minus 20), converted to pixels against the application context when the fragment
     * is constructed.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext,287-20)
    lateinit var modName:String
    /**
     * Only applied if set before the view is created; null keeps the layout's size. It is a plain
     * field, not an argument.
     */
    var contentTextSize:Int?=null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
    }

    private fun initData(){
        // A missing argument gives an empty name instead of a crash.
        modName=requireArguments().getString("modName","")
    }
    private fun initViews(){
        contentTextSize?.let{ binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,it.toFloat()) }
        binding.tvContent.text="世界设定:\n${modName}"
    }

    companion object{
        fun getInstance(modName:String): ModInfoFragment {
            val fragment=ModInfoFragment()
            fragment.setArguments(
                "modName" to modName
            )
            return fragment
        }
    }
}
