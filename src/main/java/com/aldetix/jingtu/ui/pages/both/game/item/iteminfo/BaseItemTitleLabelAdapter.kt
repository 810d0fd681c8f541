/*
 * Builds an item's title tags in a flow layout and styles each tag by its type and, for type 0, by
 * its mod flag. Each view first gets a default style with the question icon hidden, and the
 * matching type branch then overrides it. Types 2 to 4 make the tag clickable and pass the click
 * to the view model's description dialogs. The view model therefore needs its route set, and its
 * item as well for those clicks to do anything.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.iteminfo

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemTitleLabelModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class BaseItemTitleLabelAdapter(list: List<ItemTitleLabelModel>,itemInfoVM:BaseItemInfoViewModel) : TagAdapter<ItemTitleLabelModel>(list) {
    /**
     * Kept only to forward tag clicks to the view model's dialog methods.
     */
    private var vm = itemInfoVM
    override fun getView(parent: FlowLayout, position: Int, item: ItemTitleLabelModel ?): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_base_item_title_label, parent, false)

        val layoutMain = rootView.findViewById<RelativeLayout>(R.id.layout_main)
        val layoutHole = rootView.findViewById<LinearLayout>(R.id.layout_hole)
        val layoutImage = rootView.findViewById<FrameLayout>(R.id.layout_image)
        val ivIcon = rootView.findViewById<ImageView>(R.id.iv_icon)
        val tvName = rootView.findViewById<TextView>(R.id.tv_name)
        val ivQuestion = rootView.findViewById<ImageView>(R.id.iv_question)

        // The defaults come first, so a type not matched below, or a null item, keeps this look
        // with no icon and no click listener.
        ivQuestion.visibility = View.GONE
        layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_b7b7b7)
        layoutImage.setBackgroundColor(Color.parseColor("#B7B7B7"))
        tvName.setTextColor(Color.parseColor("#B7B7B7"))
        tvName.text = item?.name

        when(item?.type){
            0 -> {
                // A null flag gets the same style as an unknown flag in the inner else branch.
                val flag = item?.modFlag
                if (flag != null) {
                    // Flags are matched exactly. "BEWIN" and "ZYZF" share one style, and any other
                    // value falls to the else branch.
                    when(flag){
                        "FAN" -> {
                            layoutHole.setBackgroundResource(R.drawable.background_ffffff_4)
                            layoutImage.setBackgroundColor(Color.parseColor("#ffffff"))
                            ivIcon.setImageResource(R.drawable.ic_item_label_fan)
                            tvName.setTextColor(Color.parseColor("#D4AC6C"))
                        }
                        "BEWIN","ZYZF" -> {
                            layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_c2a581)
                            layoutImage.setBackgroundColor(Color.parseColor("#C2A581"))
                            ivIcon.setImageResource(R.drawable.ic_item_label_bewin)
                            tvName.setTextColor(Color.parseColor("#C2A581"))
                        }
                        "SAS_WZZF" -> {
                            layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_434343)
                            layoutImage.setBackgroundColor(Color.parseColor("#434343"))
                            ivIcon.setImageResource(R.drawable.ic_item_label_ss)
                            tvName.setTextColor(Color.parseColor("#434343"))
                        }
                        else -> {
                            layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_154193)
                            layoutImage.setBackgroundColor(Color.parseColor("#154193"))
                            ivIcon.setImageResource(R.drawable.ic_item_label_duli)
                            tvName.setTextColor(Color.parseColor("#154193"))
                        }
                    }
                } else {
                    layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_154193)
                    layoutImage.setBackgroundColor(Color.parseColor("#154193"))
                    ivIcon.setImageResource(R.drawable.ic_item_label_duli)
                    tvName.setTextColor(Color.parseColor("#154193"))
                }
            }
            // Keeps the default colours and only sets an icon, with no click handling.
            1 -> {
                ivIcon.setImageResource(R.drawable.ic_item_label_story)
            }
            2 -> {
                // The listener sits on layoutHole, so only that area responds to taps.
                layoutHole.setOnClickListener { vm.toShowGmNameDescDialog() }
                ivIcon.setImageResource(R.drawable.ic_item_label_gm)
                ivQuestion.visibility = View.VISIBLE
            }
            3 -> {
                layoutHole.setOnClickListener { vm.toShowMagicItemDescDialog() }
                ivIcon.setImageResource(R.drawable.ic_item_label_magic)
                ivQuestion.visibility = View.VISIBLE
            }
            4 -> {
                // Shows a fixed label instead of the name, while the name itself goes to the
                // dialog as the custom item key. A null name throws when the tag is tapped.
                tvName.text = "故事工坊"
                layoutHole.setOnClickListener { vm.toShowCustomItemDescDialog(item?.name!!) }
                ivIcon.setImageResource(R.drawable.ic_item_label_custom)
                ivQuestion.visibility = View.VISIBLE
            }
        }

        // Returns layoutMain rather than the inflated root, so layoutMain is the view the flow
        // layout gets for this tag.
        return layoutMain
    }
    /**
     * Hides the question icon in a list holder and sets nothing else on it.
     */
    fun convert(helper: BaseViewHolder, item: ItemTitleLabelModel) {
        helper.getView<View>(R.id.iv_question).visibility = View.GONE

    }

}
