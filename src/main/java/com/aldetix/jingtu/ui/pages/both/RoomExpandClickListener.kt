package com.aldetix.jingtu.ui.pages.both

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.di.scope.SingleClick

class RoomExpandClickListener(private val activity: RoomActivity): View.OnClickListener {
    @SingleClick
    override fun onClick(v: View?) {
        // Toggling swaps the role list between the single-line and expanded layout managers and
        // sets a matching arrow icon.
        activity.ishorizontal = !activity.ishorizontal
        if (activity.ishorizontal) {
            activity.findViewById<ImageView>(R.id.iv_extent_headview).setImageResource(R.drawable.icon_arrow_down)
            activity.findViewById<RecyclerView>(R.id.rv_rolelist).layoutManager = activity.singleLineLayoutManager
        } else {
            activity.findViewById<ImageView>(R.id.iv_extent_headview).setImageResource(R.drawable.icon_arrow_up)
            activity.findViewById<RecyclerView>(R.id.rv_rolelist).layoutManager = activity.expandedLayoutManager
        }
    }
}
