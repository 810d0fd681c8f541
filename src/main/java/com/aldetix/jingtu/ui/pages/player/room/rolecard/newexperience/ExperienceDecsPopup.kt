/*
 * Shows a dialog 221 dp wide whose body is a fixed, multi-line prompt of questions about the
 * character's adventure. The overridden properties give the base class the layout, type and width,
 * and the overridden initView hook fills in the text.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupExperienceDescBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class ExperienceDecsPopup : BaseDialogFragment() {

    override val layoutId: Int = R.layout.popup_experience_desc

    private val binding: PopupExperienceDescBinding by viewBinding()

    override val dialogType: Int = 1

    /**
     * Converted from 221 dp to pixels once, when the fragment object is built, so the application
     * context must already be available by then.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 221f)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()

    }

    private fun initView() {
        // The text is set in code, and its newline characters put each question on its own line.
        binding.tvContent.text = "在这次冒险中，你的角色：\n" +
                "追求的是什么？\n" +
                "经历了什么？ \n" +
                "迎来了怎样的结局？\n" +
                "发生了什么改变？ 结识了哪些人？\n" +
                "…… \n" +
                "\n" +
                "除此之外，你也可以在“经历”中添加其他更多冒险过程中的收获。"
    }


}
