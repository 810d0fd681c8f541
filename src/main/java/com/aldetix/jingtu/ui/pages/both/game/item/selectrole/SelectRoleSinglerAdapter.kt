/*
 * Binds RoomMember items into a single-select list of role rows and keeps a LiveData count that
 * goes up on each selected bind and down on each unselected bind. convertSingle draws the name,
 * avatar and frame for each row. convertSelected and convertUnSelected show or hide the check mark
 * and adjust the count. The base class decides when these are called.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.selectrole

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.databinding.ItemSelectRoleBinding

import de.hdodenhof.circleimageview.CircleImageView

class SelectRoleSinglerAdapter(list: List<RoomMember>) :
    SingleSelectBindingAdapter<RoomMember, ItemSelectRoleBinding>(
        ItemSelectRoleBinding::inflate,
        false
    ) {

    /**
     * Starts at the size of the constructor list, which is used only for this count; observers
     * read it through selectNums.
     */
    private val _selectNums = MutableLiveData(list.size)
    val selectNums: LiveData<Int> = _selectNums

    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: RoomMember) {
        holder.viewBinding.tvItemRolename.text = item.rolName

        val imageView: ImageView = holder.getView<CircleImageView>(R.id.helmet_avatar_view)
        val templeView = holder.getView<ImageView>(R.id.iv_role_frame)

        val headImg = item.fullAvatar

        // "$" 开头表示本地资源 id
        if (headImg.startsWith("$")) {
            // Strips the leading marker and parses the rest, so "$2131230" becomes resource id
            // 2131230; a non-numeric remainder makes toInt throw NumberFormatException.
            val headImgId = headImg.replaceFirst("$", "").toInt()
            imageView.setImageResource(headImgId)
        } else {
            // Any other string is handed to Glide as a location to load into the avatar view.
            Glide.with(imageView.context).load(headImg).into(imageView)
        }
        templeView.setImageResource(item.frameIconRes)
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: RoomMember) {
        holder.viewBinding.ivSelectRole.visibility = View.VISIBLE
        // The null-safe plus leaves the value null if it was ever null.
        _selectNums.value = _selectNums.value?.plus(1)
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: RoomMember) {
        holder.viewBinding.ivSelectRole.visibility = View.GONE
        _selectNums.value = _selectNums.value?.minus(1)
        // Clamps at zero, so more unselect binds than select binds cannot drive the count
        // negative; the !! assumes the line above left a non-null value.
        _selectNums.value = if (_selectNums.value!! < 0) 0 else _selectNums.value
    }

}
