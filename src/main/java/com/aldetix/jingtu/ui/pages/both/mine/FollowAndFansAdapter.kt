/*
 * Binds one row per OtherUserModel in a follow or fans list, choosing a GM or regular avatar, a
 * sex icon and a follow button style for each row. The follow button and the avatar area are
 * registered at construction so the host gets their taps through the adapter's child click
 * listener. LoadMoreModule lets the list load more users as it is scrolled.
 */
package com.aldetix.jingtu.ui.pages.both.mine

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.ItemFollowAndFansUserBinding

class FollowAndFansAdapter(list: MutableList<OtherUserModel>, val fragmentManager: FragmentManager) :
    BaseQuickAdapter<OtherUserModel, BaseViewHolder>(R.layout.item_follow_and_fans_user,list),LoadMoreModule{

    init {
        // Only these two views in a row report child clicks.
        addChildClickViewIds(R.id.btn_followed,R.id.layout_head)
    }

    override fun convert(holder: BaseViewHolder, item: OtherUserModel) {

        with(ItemFollowAndFansUserBinding.bind(holder.itemView)) {
            // 当用户等级超过0级 表示用户为gm，gm用户则展示gm头像数据
            if (item.officialGmLevel > 0) {
                //展示gm官方头像，"$"开头的地址表示本地资源id
                val gmHeadUri = item.gmHead.toJingTuFileUri()
                if (gmHeadUri.startsWith("\$")) {
                    // The leading "$" is removed and the rest is parsed as a drawable resource id.
                    // A remainder that is not numeric throws NumberFormatException.
                    ivHeadGm.setImageResource(gmHeadUri.replaceFirst("\$", "").toInt())
                } else {
                    Glide.with(ivHeadGm.context).load(gmHeadUri).into(ivHeadGm)
                }
                ivIsOfficialGm.visibility = View.VISIBLE
                cvHeadGm.visibility = View.VISIBLE
                ivHeadGm.visibility = View.VISIBLE
                layoutHead.setBackgroundResource(R.drawable.background_c59d68_r8)
                ivHeadUser.visibility = View.GONE
            } else {//用户等级为0级 则为普通用户，显示普通用户数据
                //展示用户头像，"$"开头的地址表示本地资源id
                val usrHeadUri = item.usrHead.toJingTuFileUri()
                if (usrHeadUri.startsWith("\$")) {
                    ivHeadUser.setImageResource(usrHeadUri.replaceFirst("\$", "").toInt())
                } else {
                    Glide.with(ivHeadUser.context).load(usrHeadUri).into(ivHeadUser)
                }
                ivIsOfficialGm.visibility = View.GONE
                cvHeadGm.visibility = View.GONE
                ivHeadGm.visibility = View.GONE
                // Zero clears the background that a GM row sets on the reused view.
                layoutHead.setBackgroundResource(0)
                ivHeadUser.visibility = View.VISIBLE
            }

            tvUserNickName.text = item.usrNickName

            // Any value other than 0 or 1 shows the neutral icon.
            when (item.usrSex) {
                0 -> icSex.setBackgroundResource(R.drawable.ic_people_sex_man)
                1 -> icSex.setBackgroundResource(R.drawable.ic_people_sex_woman)
                else -> icSex.setBackgroundResource(R.drawable.ic_people_sex_middle)
            }
            //设置关注样式
            when (item.followStt) {
                // followStt 0 with fanStt 0 shows mutual follow, and followStt 0 with any other
                // fanStt shows followed. For example, followStt 0 with fanStt 2 gives the grey
                // followed button.
                0 -> {
                    when (item.fanStt) {
                        0 -> {
                            btnFollowed.setBackgroundResource(R.drawable.background_ffffff_21_boder)
                            btnFollowed.text = "互相关注"
                            btnFollowed.setTextColor(Color.parseColor("#3F3D56"))
                        }
                        else -> {
                            btnFollowed.setBackgroundResource(R.drawable.background_e8e8e8_21)
                            btnFollowed.text = "已关注"
                            btnFollowed.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                    }
                }
                // followStt 1 shows the follow prompt. Any other followStt value leaves the text
                // and style the reused button had before.
                1 -> {
                    btnFollowed.setBackgroundResource(R.drawable.background_3d4456_21)
                    btnFollowed.text = "+关注"
                    btnFollowed.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }
    }
}
