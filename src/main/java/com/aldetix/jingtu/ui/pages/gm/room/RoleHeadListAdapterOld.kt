/*
 * Backs a spinner of roles, where the closed view shows each role's avatar and name and the
 * drop-down shows the name alone. One label view is tracked across rows, so clicking an avatar
 * hides the previously clicked row's label and shows the clicked one's.
 */
package com.aldetix.jingtu.ui.pages.gm.room

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.view.HelmetAvatarView
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel

class RoleHeadListAdapterOld(
    val context: Context,
    private val roleList: List<RoleInfo>
) : BaseAdapter(), SpinnerAdapter {
    /**
     * The one label currently shown; null until the first row at position 0 is built or an avatar
     * is clicked.
     */
    private var lastRoleHeadText: TextView? = null
    /**
     * Works only if the context is a ViewModelStoreOwner such as an activity; otherwise the cast
     * throws when this is first read.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            context as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ).get(
            RoleCardViewModel::class.java
        )
    }
    private var lastIndex = -1

    override fun getCount(): Int {
        return roleList.size
    }

    override fun getItem(position: Int): RoleInfo {
        return roleList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        val info = roleList[position]
        // A new row is inflated on every call instead of reusing convertView, so no label state
        // carries over from a recycled view.
        val view = layoutInflater.inflate(R.layout.item_role_head, null)
        val rolHead = view.findViewById<HelmetAvatarView>(R.id.helmet_avatar_view)
        val heroOffline = view.findViewById<TextView>(R.id.tv_head_offline)
        heroOffline.text = ""
        // Only the first position-0 row built while nothing is tracked shows its label; later
        // rebuilds of row 0 stay hidden unless clicked.
        if (lastRoleHeadText == null && position == 0) {
            lastRoleHeadText = heroOffline
            heroOffline.setVisible()
        } else {
            heroOffline.setGone()
        }
        rolHead.loadAvatar("https://media.example/files", info.rolHead)
        rolHead.id = position
        // Hiding the previous label before recording this one keeps at most one tracked label
        // visible.
        rolHead.setOnClickListener {
            if (lastRoleHeadText != null) {
                lastRoleHeadText!!.setGone()
            }
            heroOffline.setVisible()
            lastRoleHeadText = heroOffline
            this.setSelect(position)
        }
        val roleName = view.findViewById<TextView>(R.id.tv_role_name)
        roleName.text = info.rolName
        return view
    }

    fun setSelect(position: Int) {
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        val info = roleList[position]
        val view = layoutInflater.inflate(R.layout.view_member_item_dorp, null)
        val roleName = view.findViewById<TextView>(R.id.text_view_member_name)
        roleName.text = info.rolName
        return view
    }
}
