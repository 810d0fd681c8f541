/*
 * Builds the tag views for the item filter flow layout and restyles them as the TagAdapter base
 * reports selection changes. Each tag shows its text with either a plus or a minus marker chosen
 * by mode. openType switches to the GM-label variant, which never shows the plus marker. Selected
 * and unselected states swap the background and repaint the text and both markers in one shared
 * color.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.filter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.views.MinusView
import com.example.common_base.views.PlusView
import com.aldetix.jingtu.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import timber.log.Timber

/**
 * 物品筛选标签的 TagAdapter
 */
class ItemFilterLabelAdapter(list : List<String>, val openType : Int = 0): TagAdapter<String>(list) {

    private var selectedSet = HashSet<Int>()

    /**
     * Read only inside getView, so a change takes effect on tags created afterwards, not on ones
     * already built.
     */
    var mode = MODE_CONTAIN_SELECTED

    companion object{
         /**
          * Any mode other than MODE_CONTAIN_SELECTED, this one included, shows the minus marker
          * instead of the plus.
          */
         const val MODE_NOT_CONTAIN_SELECTED = 1
         const val MODE_CONTAIN_SELECTED = 0

        //道具tag和已经成为gm标签的tag标志
        const val ITEM_LABEL = 0
        const val GM_LABEL = 1
    }

    override fun getView(parent: FlowLayout, position: Int, t: String?): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_popup_item_filter_new,parent,false)

        val textView = view.findViewById<TextView>(R.id.tv_content)
        val plusView = view.findViewById<PlusView>(R.id.iv_plus)
        val minusView =  view.findViewById<MinusView>(R.id.iv_minus)

        textView.text = t

        if (mode == MODE_CONTAIN_SELECTED){
            plusView.visibility = View.VISIBLE
            minusView.visibility = View.GONE
        }else{
            plusView.visibility = View.GONE
            minusView.visibility = View.VISIBLE
        }
        // Runs after the mode branch, so in GM-label mode the plus marker stays hidden even under
        // MODE_CONTAIN_SELECTED; an empty or null tag text is shown as the placeholder 无.
        if (openType == GM_LABEL){
            if (StringUtils.isEmpty(t))
                    textView.text = "无"
            plusView.visibility =View.GONE
        }
        return view
    }

    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        view.setBackgroundResource(R.drawable.background_3d4456_r4)

        val textView = view.findViewById<TextView>(R.id.tv_content)
        val plusView = view.findViewById<PlusView>(R.id.iv_plus)
        val minusView =  view.findViewById<MinusView>(R.id.iv_minus)

        val selectedColor = Color.parseColor("#FFFFFF")
        textView.setTextColor( selectedColor )
        plusView.setPaintColor(selectedColor)
        minusView.setPaintColor(selectedColor)

        Timber.d("onSelected")
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
        view.setBackgroundResource(R.drawable.background_f3f4f5_r4)

        val textView = view.findViewById<TextView>(R.id.tv_content)
        val plusView = view.findViewById<PlusView>(R.id.iv_plus)
        val minusView =  view.findViewById<MinusView>(R.id.iv_minus)

        val unSelectedColor = Color.parseColor("#111111")
        textView.setTextColor( unSelectedColor )
        plusView.setPaintColor(unSelectedColor)
        minusView.setPaintColor(unSelectedColor)

        Timber.d("unSelected")
    }

}
