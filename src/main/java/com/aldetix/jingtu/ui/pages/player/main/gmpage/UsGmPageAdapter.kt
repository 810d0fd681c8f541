/*
 * Binds each OfficialGmInfoModel into a row showing head image, nickname, grade badge, sex icon
 * and a nested three-column grid of labels. The head image comes from a remote URI loaded with
 * Glide or from a local drawable id. Labels go to a UsGmPageGmLabelAdapter created on every bind.
 * Taps on the role layout reach the host through the base adapter's child-click mechanism.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.ItemGmInfoBinding
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import me.jessyan.autosize.utils.AutoSizeUtils

class UsGmPageAdapter :
    BaseBindingAdapter<OfficialGmInfoModel, ItemGmInfoBinding>(ItemGmInfoBinding::inflate),
    LoadMoreModule {

    init {
        // Registering this id makes taps on the role layout fire the child click listener rather
        // than only the item click listener.
        addChildClickViewIds(R.id.layout_item_role)
    }

    override fun convert(holder: BaseBindingHolder, item: OfficialGmInfoModel) {
        val binding = holder.viewBinding
        val iv = binding.ivHeadView
        val headImg = item.gmHead.toJingTuFileUri()
        // A leading "$" marks a local drawable resource id instead of a remote image
        if (headImg.startsWith("$")) {
            // For example "$123" becomes "123" and is then used as a drawable id; if the rest is
            // not an integer, toInt throws NumberFormatException.
            iv.setImageResource(headImg.replaceFirst("$", "").toInt())
        } else {
            Glide.with(iv.context)
                .load(headImg)
                .into(iv)
        }
        binding.tvName.text = item.usrNickName
        val gmLv = binding.tvGmLevel
        // The badge appears only for grades above 2: grade 3 shows "S级", grade 4 shows "SS级", and
        // a grade of 5 or more is visible but has empty text.
        gmLv.visibility = if (item.gmGrade > 2) View.VISIBLE else View.GONE
        gmLv.text = when (item.gmGrade) {
            3 -> "S级"
            4 -> "SS级"
            else -> ""
        }
        binding.ivSex.setBackgroundResource(
            if (item.usrSex == "0") {
                R.drawable.icon_sex_man_gm
            } else if (item.usrSex == "1") {
                R.drawable.icon_sex_woman_gm
            } else {
                R.drawable.icon_sex_default_gm
            }
        )
        val labelAdapter = UsGmPageGmLabelAdapter()
        val rvLabel = binding.rvGmLabel
        rvLabel.layoutManager = GridLayoutManager(rvLabel.context, 3)
        rvLabel.addItemDecoration(
            GridLayoutDecoration(
                2,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0f),
                0
            )
        )
        rvLabel.adapter = labelAdapter
        if (item.usrLabel.isNotEmpty()) {
            // Labels are pipe-separated, so "a|b|c" fills three grid cells.
            labelAdapter.setList(item.usrLabel.split("|"))
        } else {
            // An empty label string still shows one placeholder cell.
            rvLabel.visibility = View.VISIBLE
            labelAdapter.setList(mutableListOf("暂无标签"))
        }
    }
}
