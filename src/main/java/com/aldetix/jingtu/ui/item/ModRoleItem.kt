/*
 * Binds one RoleInfo into a full-width row of the tree list, showing the name, a sex label mapped
 * from a code, the class name and up to three extra basic values. onBindViewHolder looks up every
 * view again on each bind and stores it in the fields. It hides all three basic rows before
 * reading the data, then shows only the rows that have an entry. The view model is created lazily
 * from the context saved at bind time.
 */
package com.aldetix.jingtu.ui.item

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel

class ModRoleItem : TreeItem<RoleInfo>() {

    /**
     * These fields are reassigned on every bind, so they always point at the views of the holder
     * bound most recently.
     */
    private var item_root: View? = null
    private var image_view_avatar: ImageView? = null
    private var text_view_name: TextView? = null
    private var text_view_role_class: TextView? = null
    private var text_view_role_sex: TextView? = null
    private var text_view_basic1: TextView? = null
    private var text_view_basic1_value: TextView? = null
    private var text_view_basic2: TextView? = null
    private var text_view_basic2_value: TextView? = null
    private var text_view_basic3: TextView? = null
    private var text_view_basic3_value: TextView? = null

    /**
     * mContext must already be set by onBindViewHolder and must be a ViewModelStoreOwner before
     * the first read; lazy caches that first result, so later binds with another context do not
     * change it.
     */
    val xxxVM: XXXViewModel by lazy {
        ViewModelProvider(mContext as ViewModelStoreOwner)[XXXViewModel::class.java]
    }

    private var mContext: Context? = null

    override fun onBindViewHolder(holder: ViewHolder) {
        mContext = holder.itemView.context
        item_root = holder.getView(R.id.item_root)
        image_view_avatar = holder.getView<View>(R.id.image_view_avatar) as ImageView
        text_view_name = holder.getView<View>(R.id.tv_role_name) as TextView
        text_view_role_sex = holder.getView<View>(R.id.text_view_role_sex) as TextView
        text_view_role_class = holder.getView<View>(R.id.text_view_role_class) as TextView
        text_view_basic1 = holder.getView<View>(R.id.text_view_basic1) as TextView
        text_view_basic1_value = holder.getView<View>(R.id.text_view_basic1_value) as TextView
        text_view_basic2 = holder.getView<View>(R.id.text_view_basic2) as TextView
        text_view_basic2_value = holder.getView<View>(R.id.text_view_basic2_value) as TextView
        text_view_basic3 = holder.getView<View>(R.id.text_view_basic3) as TextView
        text_view_basic3_value = holder.getView<View>(R.id.text_view_basic3_value) as TextView


        // Hiding the rows before any return keeps a recycled holder from showing the previous
        // role's values when data is null or the list is empty.
        text_view_basic1!!.visibility = View.GONE
        text_view_basic1_value!!.visibility = View.GONE
        text_view_basic2!!.visibility = View.GONE
        text_view_basic2_value!!.visibility = View.GONE
        text_view_basic3!!.visibility = View.GONE
        text_view_basic3_value!!.visibility = View.GONE
        if (data == null) {
            return
        }
        text_view_name!!.text = data.rolName
        // The literal comes first, so a null rolSex does not throw: "0" gives 男, "1" gives 女, and
        // anything else, null included, gives 未知.
        if ("0" == data.rolSex) {
            text_view_role_sex!!.text = "男"
        } else if ("1" == data.rolSex) {
            text_view_role_sex!!.text = "女"
        } else {
            text_view_role_sex!!.text = "未知"
        }
        //职业名称
        text_view_role_class!!.text = data.rolClassName
        // A null or empty list returns here with all three basic rows still hidden.
        if (data.roleBasicList == null || data.roleBasicList.size == 0) {
            return
        }

        // Entries 1 to 3 of the basic list fill the three basic rows
        for (i in data.roleBasicList.indices) {
            // Index 0 is skipped and indices above 3 are ignored; for example, a list of size 3
            // shows rows 1 and 2 with entries [1] and [2], and row 3 stays hidden. Only the value
            // views get text; the label views keep the text from the layout.
            when (i) {
                1 -> {
                    text_view_basic1!!.visibility = View.VISIBLE
                    text_view_basic1_value!!.visibility = View.VISIBLE
                    text_view_basic1_value!!.text = data.roleBasicList[1].bscValue
                }
                2 -> {
                    text_view_basic2!!.visibility = View.VISIBLE
                    text_view_basic2_value!!.visibility = View.VISIBLE
                    text_view_basic2_value!!.text = data.roleBasicList[2].bscValue
                }
                3 -> {
                    text_view_basic3!!.visibility = View.VISIBLE
                    text_view_basic3_value!!.visibility = View.VISIBLE
                    text_view_basic3_value!!.text = data.roleBasicList[3].bscValue
                }
                else -> {
                }
            }
        }


    }

    override fun getSpanSize(maxSpan: Int): Int {
        // Dividing by 1 returns maxSpan unchanged, so the row takes the full width.
        return maxSpan / 1
    }

    override fun getLayoutId(): Int {
        return R.layout.item_mod_role
    }
}
