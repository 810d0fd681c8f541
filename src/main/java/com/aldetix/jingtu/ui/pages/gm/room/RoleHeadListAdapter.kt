/*
 * Adapts a list of room roles so that each entry shows an avatar head with its name, and the
 * drop-down shows a name-only row. Tapping a head moves a marker text onto that head and asks the
 * RoleInfoViewModel to look up the role's user info. lastRoleHeadText and lastIndex hold the
 * current selection across getView calls and click handlers, and at the start the first position-0
 * cell carries the marker.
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
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.view.HelmetAvatarView
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

class RoleHeadListAdapter(val context: Context, private val roleList: List<RoleInfo>) : BaseAdapter(), SpinnerAdapter {

    /**
     * Marker view in the currently selected cell; it is hidden when another head is tapped.
     */
    private var lastRoleHeadText: TextView? = null

    /**
     * -1 means nothing has been tapped yet, so the first tap at any position, 0 included, starts a
     * lookup.
     */
    private var lastIndex = -1

    /**
     * Lazy, so the ViewModel is fetched on the first selection. context must be a
     * ViewModelStoreOwner, or the cast throws, and the ViewModel is shared with anything else
     * using that owner.
     */
    val roleInfoVM: RoleInfoViewModel by lazy {
        val owner = context as ViewModelStoreOwner
        val factory = RoleInfoViewModelFactory(RoleInfoRepo.instance)
        ViewModelProvider(owner, factory).get(RoleInfoViewModel::class.java)
    }

    override fun getCount(): Int {
        return roleList.size
    }

    override fun getItem(position: Int): RoleInfo {
        return roleList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup?
    ): View {
        val inflater = LayoutInflater.from(context)
        val roleInfo = roleList[position]
        // Inflates a new view on every call and ignores convertView, so each click closure
        // captures its own cell's views.
        val convertView = inflater.inflate(R.layout.item_role_head, null)
        val roleHeadImage = convertView.findViewById<View>(R.id.iv_role_head) as HelmetAvatarView
        val roleHeadText = convertView.findViewById<View>(R.id.tv_head_offline) as TextView
        roleHeadText.setText("")
        // Only a position-0 cell built while no marker is set gets the marker; every later cell
        // starts hidden, including rebuilt ones.
        if (lastRoleHeadText == null && position == 0) {
            lastRoleHeadText = roleHeadText
            roleHeadText.setVisibility(View.VISIBLE)
        } else {
            roleHeadText.setVisibility(View.GONE)
        }
        val orlHead = roleInfo.rolHead
        roleHeadImage.loadAvatar("https://server.example/api", orlHead)
        roleHeadImage.setId(position)
        roleHeadImage.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Tapping the head that is already selected does nothing.
                if (lastIndex == position){
                    return
                }
                lastRoleHeadText?.visibility = View.GONE
                roleHeadText.visibility = View.VISIBLE
                lastRoleHeadText = roleHeadText
                lastIndex = position
                setSelect(position)
            }
        })
        val roleNameText = convertView.findViewById<View>(R.id.tv_role_name) as TextView
        roleNameText.setText(roleInfo.rolName)
        return convertView
    }

    /**
     * position must be inside roleList; a direct call runs the lookup without moving the marker.
     */
    public fun setSelect(position: Int){
        roleInfoVM.searchUserInfoByGM(context,roleList[position])
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val roleInfo = roleList[position]
        val convertView = inflater.inflate(R.layout.view_member_item_dorp, null)
        val roleNameText = convertView.findViewById<View>(R.id.text_view_member_name) as TextView
        roleNameText.text = roleInfo.rolName
        return convertView
    }


}
