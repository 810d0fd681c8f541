/*
 * Shows a pushed message as a fixed-size dialog with an optional title and scrollable content,
 * both taken from the fragment arguments. The title row is shown only for a real title.
 */
package com.aldetix.jingtu.ui.pages.both.room

import android.os.Bundle
import android.view.View
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setScrollable
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.databinding.DialogGamePushMessageBinding

class GamePushMessageDialogFragment : BaseDialogFragment {

    override val layoutId = R.layout.dialog_game_push_message

    /**
     * It passes 1 and a 265dp size converted to pixels to the base dialog.
     */
    constructor() : super(1, dp2px(265f))
    companion object {
        fun getInstance(title:String,content: String): GamePushMessageDialogFragment {
            val fragment = GamePushMessageDialogFragment()
            fragment.setArguments("title" to title, "content" to content)
            return fragment
        }
    }
    lateinit var binding: DialogGamePushMessageBinding

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogGamePushMessageBinding.bind(view)
        initViews()

    }

    private fun initViews(){

        // Lets long content scroll inside the fixed-height dialog.
        binding.tvContent.setScrollable()
        val title = requireArguments().getString("title")
        // `or` evaluates all three checks; a null, empty or "笔记" title hides the row, so "笔记"
        // shows no title while "通知" is displayed.
        if((title == null) or title.isNullOrEmpty() or (title == "笔记")){
            binding.layoutTitle.setGone()
        }else{
            binding.layoutTitle.setVisible()
            binding.tvTitle.text = title
        }
        binding.tvContent.text = requireArguments().getString("content")
    }

}
