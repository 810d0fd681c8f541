/*
 * Shows one balance-change record per row: the signed amount with a currency label, a label for
 * the record's subtype, and a timestamp rebuilt from packed date and time strings. Rows can be
 * paged with load-more, and the followed button is registered for child clicks.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserJingchenListBinding

class UserJingchenListAdapter(
    list: MutableList<UserJingchenListModel>,
    val fragmentManager: FragmentManager
) : BaseQuickAdapter<UserJingchenListModel, BaseViewHolder>(
    R.layout.item_user_jingchen_list,
    list
), LoadMoreModule {

    init {
        // Registering the id makes taps on that button reach the listener set through
        // setOnItemChildClickListener, rather than acting as a row click.
        addChildClickViewIds(R.id.btn_followed)
    }

    override fun convert(holder: BaseViewHolder, item: UserJingchenListModel) {
        // bind only wraps the row view that already exists, so no inflation happens on each
        // convert.
        val v = ItemUserJingchenListBinding.bind(holder.itemView)
        // Only positive values get a "+", because negative ones already print their own minus and
        // zero prints unsigned. A luaType below 10 picks the first suffix and anything else picks
        // the second, so a value of 5 with type 3 shows "+5" followed by the first suffix.
        v.tvPrice.text = (if(item.luaValue > 0)"+"+ item.luaValue.toString() else item.luaValue.toString())+(if (item.luaType < 10) "镜尘" else "异界碎片")
        v.tvRole.text = getTypeName(item.luaSubType)
        // Format date (yyyyMMdd) and time (HHmm...) as yyyy.MM.dd HH:mm
        val year = item.luaDate.substring(0, 4)
        val month = item.luaDate.substring(4, 6)
        val day = item.luaDate.substring(6, 8)
        // The fields are read at fixed character positions, so substring throws
        // StringIndexOutOfBoundsException if luaDate has fewer than 8 characters or luaTime fewer
        // than 4.
        val hour = item.luaTime.substring(0, 2)
        val minute = item.luaTime.substring(2, 4)
        v.tvDate.text = "$year.$month.$day $hour:$minute"
    }

    fun getTypeName(type: Int):String{
        // Subtypes 0 and 50 share one label, as do 1 and 51, and any code not listed falls back to
        // the last label.
        return when(type){
            101 -> "奇物之地抽奖"
            102 -> "角色立绘形象生成"
            103 -> "角色立绘形象失败返还"
            201 -> "兑换镜尘"
            2 -> "异界碎片兑换"
            0 -> "商业跑团"
            51 -> "邮件领取"
            1 -> "邮件领取"
            50 -> "商业跑团"
            else -> "其他"
        }
    }

}
