/*
 * A dialog fragment that shows a title and a fixed explanatory text, picked by an integer type
 * passed in its arguments. The getInstance factory stores a name string and the type under the
 * companion keys, and initView later reads them back to fill the bound layout. The name string is
 * only shown in some types; in type 6 it is read as a percentage. The arguments must be set before
 * the dialog is shown, because they are read through requireArguments.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.PopupItemGmNameDescBinding
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 说明：物品名：显示具体的声明、规则等
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ItemGmNameDescDialog : Hilt_ItemGmNameDescDialog() {

    override val layoutId: Int = R.layout.popup_item_gm_name_desc
    /**
     * Bound lazily from requireView(), so it can only be used once the fragment's view exists, as
     * it does inside initView.
     */
    private val binding: PopupItemGmNameDescBinding by FragmentBindingDelegate<PopupItemGmNameDescBinding> {
        PopupItemGmNameDescBinding.bind(requireView())
    }

    override val dialogType: Int = 1
    /**
     * 288 dp converted to pixels through the AutoSize helper using the application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 288)

    //0:物品名声明 1:自定义物品规则 2：自定义物品说明 3:镜尘无法使用提示 4:注意事项 5.所属国家不允许 6.心愿集规则详情 7.心愿集非特定门店
    private var showType: Int = 0


    /**
     * initData, setBindings and setClicks have empty bodies, so initView() does all the work of
     * filling the layout.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initView() {
        // A missing type falls back to 0, the name-statement text.
        showType = requireArguments().getInt(ShowType, 0);
        // Type values with no branch here leave the title and description as the layout defines
        // them.
        when (showType) {
            0 -> {
                binding.tvTitle.text = "物品声明"
                val gmName = requireArguments().getString(GMName);
                binding.tvDesc.text =
                    "该物品解释权归【" + gmName + "】所有。如需在其他主持人团内使用，请友善征得当团主持人的同意。"
            }
            1 -> {
                binding.tvTitle.text = "物品幻化规则"
                binding.tvDesc.text =
                    "1. “幻化”可以修改物品的名称或故事。但物品的效果无法被修改，并且会随着版本的迭代一同更新。\n" +
                    "\n" +
                    "2. “幻化”的主要目的是辅助玩家扮演，不应带来额外的利好。（例如将“长剑”改为“纯金长剑”向他人显示自己的富有。）\n" +
                    "\n" +
                    "3. 主持人有权按照“幻化物品”的原始名称和故事进行裁定。\n" +
                    "\n" +
                    "4. 官方有权对违背物品效果、不符合世界设定、不符合国家相关法律法规的“幻化物品”进行修正。\n"
            }
            3 -> {
                binding.tvTitle.text = "镜尘不足"
                val gmName = requireArguments().getString(GMName);
                binding.tvDesc.text =
                    "获取镜尘途径:\n" +
                    "-在门店参与镜土团后获取\n" +
                    "-首页-“冒险邀请函”活动\n" +
                    "-更多活动敬请期待"
            }
            // Same rule text as type 1, under a different title.
            4 -> {
                binding.tvTitle.text = "注意事项"
                val gmName = requireArguments().getString(GMName);
                binding.tvDesc.text =
                    "1. “幻化”可以修改物品的名称或故事。但物品的效果无法被修改，并且会随着版本的迭代一同更新。\n" +
                    "\n" +
                    "2. “幻化”的主要目的是辅助玩家扮演，不应带来额外的利好。（例如将“长剑”改为“纯金长剑”向他人显示自己的富有。）\n" +
                    "\n" +
                    "3. 主持人有权按照“幻化物品”的原始名称和故事进行裁定。\n" +
                    "\n" +
                    "4. 官方有权对违背物品效果、不符合世界设定、不符合国家相关法律法规的“幻化物品”进行修正。\n"
            }
            2 -> {
                binding.tvTitle.text = "故事工坊物品说明"
                val gmName = requireArguments().getString(GMName);
                binding.tvDesc.text =
                    "在该房间获得的“自定义物品”仅在故事工坊【" + gmName + "】中修改、展示和使用。"
            }
            5 -> {
                binding.tvTitle.text = "所属国家/地区不符"
                val gmName = requireArguments().getString(GMName);
                // The default stays in place unless a non-empty province code below 100000 has an
                // entry in cityMap.
                var province = "中国";
                // The stored user info must be non-null, and a non-empty code must parse as an
                // integer, or toInt throws NumberFormatException.
                if (!StringUtils.isEmpty(SpUtil.getUserInfoModel()!!.msiProvinceCode)) {
                    if (SpUtil.getUserInfoModel()!!.msiProvinceCode.toInt() < 100000) {
                        province =
                            CityConstant.cityMap[SpUtil.getUserInfoModel()!!.msiProvinceCode] ?: province
                    }
                }
                binding.tvDesc.text =
                    "-你的“所属国家/地区”为" + province + "。\n" +
                    "-如果尝试在其他国家或地区参与,你将无法进入镜土房间。\n" +
                    "-详情请询问门店工作人员"
            }
            6 -> {
                // Types 6 and 7 are the only branches that recolour the title image.
                binding.ivTitle.setBackgroundColor(Color.parseColor("#32BCD9"))
                binding.tvTitle.text = "规则详情"
                val gmName = requireArguments().getString(GMName);
                binding.tvDesc.text =
                    "1,用户可以随时在“心愿集”中选择一个S级物品作为“心愿物品”。\n" +
                    "2,一旦用户设定了“心愿物品”，下一次用户获得S级物品时,有" + gmName + "%的概率获得“心愿物品”。有" + (100 - gmName!!.toInt()) + "%的概率获得随机非心愿S级物品。\n" +
                    "3,如果用户获得“心愿物品”,返回步骤2。\n" +
                    "4,如果用户获得非心愿的S级物品,则下一次获得S级物品时100%获得“心愿物品”。(如果用户在此过程中更改了“心愿物品”则在获得S级物品时,将按照最新的“心愿物品”为准),返回步骤2。"
            }
            7 -> {
                binding.ivTitle.setBackgroundColor(Color.parseColor("#32BCD9"))
                binding.tvTitle.text = "规则详情"
                val gmName = requireArguments().getString(GMName);
                binding.tvDesc.text =
                    "很抱歉，由于星门相关限制，您无法进入当前房间。请您在符合条件的门店进行游戏（详情请见【官方服】—首页左上角“?”）。感谢您的理解与配合。"
            }
            else -> {}
        }
    }

    private fun initData() {}

    companion object {
        /**
         * Keys shared by getInstance, which writes them, and initView, which reads them.
         */
        private const val GMName = "gmName"
        private const val ShowType = "showType"
        /**
         * Builds a dialog whose arguments carry the name and type, ready to be shown by the
         * caller.
         */
        fun getInstance(gmName: String, showType: Int): ItemGmNameDescDialog {
            return ItemGmNameDescDialog().apply {
                setArguments(
                    GMName to gmName,
                    ShowType to showType
                )
            }
        }
    }

    /**
     * Empty hook called after the text is filled; it binds nothing yet.
     */
    private fun setBindings() {

    }

    /**
     * Empty hook called last; no click handlers are attached.
     */
    private fun setClicks() {

    }


}
