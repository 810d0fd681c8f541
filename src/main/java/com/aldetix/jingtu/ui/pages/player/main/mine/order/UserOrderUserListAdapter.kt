/*
 * Binds GmOrderUser entries to item_user_order_user rows that show an avatar, the role name, a
 * host or player label and a follow button styled by followStt. Taps on tv_role_state go to the
 * adapter's child-click listener.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.GmOrderUser
import com.aldetix.jingtu.databinding.ItemUserOrderUserBinding

class UserOrderUserListAdapter(private val openType: Int = 0) :
    BaseBindingAdapter<GmOrderUser, ItemUserOrderUserBinding>(ItemUserOrderUserBinding::inflate),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_role_state)
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: GmOrderUser
    ) {
        holder.getViewBinding<ItemUserOrderUserBinding>().apply {
            val headUri = item.rolHead.toJingTuFileUri()
            // A leading "$" marks a local drawable resource id
            if (headUri.startsWith("\$")) {
                // For "$123" the first "$" is removed and "123" is parsed as the resource id; a
                // non-numeric remainder throws NumberFormatException.
                ivHeadView.setImageResource(headUri.replaceFirst("\$", "").toInt())
            } else {
                Glide.with(ivHeadView.context).load(headUri).into(ivHeadView)
            }
            tvRoleName.text = item.rolName
            changeViewState(this,item.followStt)
            tvRoleLevel.text = if(item.isGm){"主持"}else{"玩家"}
            // Only items at positions 0 and 1 show the label. Later rows hide it with INVISIBLE,
            // so the label keeps its layout space.
            tvRoleLevel.visibility = if (getItemPosition(item) >= 2) View.INVISIBLE else View.VISIBLE
        }
    }
    fun changeViewState(binding: ItemUserOrderUserBinding,followStt:Int){
        // Both branches set background, text and colour, so a recycled row never keeps the other
        // state's look. 0 shows the followed style, and any other value shows the follow prompt.
        if(followStt==0){
            binding.apply {
                tvRoleState.setBackgroundResource(R.drawable.background_ffffff_3d4456_s1r21)
                tvRoleState.text="已关注"
                tvRoleState.setTextColor(Color.parseColor("#3D4456"))
            }
        }else{
            binding.apply {
                tvRoleState.setBackgroundResource(R.drawable.background_3d4456_21)
                tvRoleState.text="+ 关注"
                tvRoleState.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
}
