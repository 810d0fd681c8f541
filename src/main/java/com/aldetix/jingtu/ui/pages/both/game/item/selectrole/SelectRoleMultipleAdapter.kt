/*
 * Multi-select grid adapter for room members that binds each row's name, avatar and frame and
 * keeps a LiveData count of selections. The count starts at the initial list size, rises in
 * convertSelected and falls in convertUnSelected, where it is clamped at 0; SelectRoleDialog
 * observes it.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.selectrole

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.RoomMember
import de.hdodenhof.circleimageview.CircleImageView

class SelectRoleMultipleAdapter(
    list: List<RoomMember>,
    selectMax: Int
) :
    MultipleSelectableAdapter<RoomMember>(R.layout.item_select_role, list, selectMax) {

    private val _selectNums = MutableLiveData<Int>()
    /**
     * Exposed read-only, so only this adapter changes the count.
     */
    val selectNums get() = _selectNums as LiveData<Int>

    init {
        _selectNums.value = list.size
    }


    override fun convert(holder: BaseViewHolder, item: RoomMember) {
        super.convert(holder, item)
        // 处理数据绑定
        holder.setText(R.id.tv_item_rolename, item.rolName)

        val avatar = holder.getView<CircleImageView>(R.id.helmet_avatar_view)
        val frame = holder.getView<ImageView>(R.id.iv_role_frame)

        // 头像，以 $ 开头时为本地资源 id
        val url = item.fullAvatar
        // A leading "$" marks a local resource id, so "$123" loads resource 123 and a non-numeric
        // remainder makes toInt throw; any other value is loaded by Glide.
        if (url.startsWith("\$")) {
            avatar.setImageResource(
                url.replaceFirst("\$", "").toInt()
            )
        } else {
            Glide.with(avatar.context).load(url).into(avatar)
        }


        // 角色框
        frame.setImageResource(item.frameIconRes)
    }

    override fun convertSelected(helper: BaseViewHolder, item: RoomMember) {
        helper.setGone(R.id.iv_select_role, false)
        _selectNums.value = _selectNums.value?.plus(1)
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: RoomMember) {
        helper.setGone(R.id.iv_select_role, true)
        _selectNums.value = _selectNums.value?.minus(1)
        // Observers can briefly receive -1 from the line above before this resets it to 0.
        _selectNums.value = if (_selectNums.value!! < 0) 0 else _selectNums.value
    }
}
