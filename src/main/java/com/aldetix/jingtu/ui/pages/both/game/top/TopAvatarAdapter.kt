/*
 * Binds room members to avatar tiles and tracks each member's voice status by user id, apart from
 * any view holder. Full binds draw the name, avatar, frame and badges, then redraw the stored or
 * default status with force. Partial binds take an integer payload: 0 or 1 refreshes the name or
 * the avatar, and any other number goes to updateStatus as a status. updateStatus checks the last
 * drawn status and two per-user counters to skip some repeated or early reports, and statusMap is
 * written only when no early return fires.
 */
package com.aldetix.jingtu.ui.pages.both.game.top

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.RoomMember
import timber.log.Timber

/**
 * isMuted only chooses the default status for users with no entry in statusMap yet.
 */
class TopAvatarAdapter(data: MutableList<RoomMember>, private val isMuted: Boolean) :
    BaseQuickAdapter<RoomMember, TopAvatarAdapter.RoleHeadViewHolder>(R.layout.item_role_head, data) {

    init {
        // Routes taps on the avatar and the official badge to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_head, R.id.iv_is_official_gm)
    }

    companion object {
        /**
         * 0 and 1 ask for a partial redraw of the name or the avatar. 2 to 6 are member statuses,
         * used both as payloads and as the values kept in statusMap.
         */
        const val UPDATE_NAME = 0
        const val UPDATE_HEAD = 1
        const val IS_LEAVED = 2
        const val IS_MUTED = 3
        const val NOT_MUTED = 4
        const val NOT_SPEAKING = 5
        const val IS_SPEAKING = 6

    }

    /**
     * Last status drawn per usrId. Entries are never removed, so the state outlives recycled
     * holders.
     */
    private val statusMap = mutableMapOf<String, Int>()

    /**
     * Count of consecutive NOT_SPEAKING reports per user. It is reset to 0 by IS_SPEAKING.
     */
    private val notSpeakingTimesMap = mutableMapOf<String, Int>()

    /**
     * Count of IS_SPEAKING reports per user since the last IS_MUTED.
     */
    private val speakingTimesMap = mutableMapOf<String, Int>()

    override fun convert(holder: RoleHeadViewHolder, item: RoomMember) {
        // A GM tile shows the user name, and any other member shows the role name.
        holder.tvName.text = if (item.isGm) item.usrName else item.rolName
        with(holder.ivHead) {
            // A value starting with "$" is a drawable resource id. For example, "$123" loses its
            // first "$" and loads resource 123. Any other value is handed to Glide.
            item.fullAvatar.takeIf { !it.startsWith("$") }?.let {
                Glide.with(context)
                    .load(it)
                    .into(this)
            } ?: run {
                setImageResource(
                    item.fullAvatar
                        .replaceFirst("$", "").toInt()
                )
            }
        }
        holder.ivRoleFrame.setImageResource(item.frameIconRes)


        // Only the item at position 0 gets the highlighted frame and badges. The else branch
        // clears them because holders are reused.
        if (holder.adapterPosition == 0) {
            holder.layoutFrame.setBackgroundResource(R.drawable.bg_gm_head_round)

            if (item.grade == 4) {
                holder.ivIsSsGm.visibility = View.VISIBLE
                holder.ivIsOfficialGm.visibility = View.GONE
            } else {
                holder.ivIsSsGm.visibility = View.GONE
                holder.ivIsOfficialGm.visibility = if (item.isOfficialGm) View.VISIBLE else View.GONE
            }
        } else {
            holder.layoutFrame.setBackgroundResource(R.drawable.background_transparent)
            holder.ivIsSsGm.visibility = View.GONE
            holder.ivIsOfficialGm.visibility = View.GONE
        }
        // Forced, so a recycled holder is redrawn even when statusMap already holds this status.
        updateStatus(holder, getStatus(item), item.usrId,true)
    }

    override fun convert(holder: RoleHeadViewHolder, item: RoomMember, payloads: List<Any>) {
        Timber.d("onbind: payload:  position: " + holder.position + ", status: " + getStatus(item))
        // Only the first payload is used.
        when (payloads[0]) {
            UPDATE_NAME -> {
                holder.tvName.text = if (item.isGm) item.usrName else item.rolName
            }
            UPDATE_HEAD -> {
                with(holder.ivHead) {
                    item.fullAvatar.takeIf { !it.startsWith("$") }?.let {
                        Glide.with(context)
                            .load(it)
                            .into(this)
                    } ?: run {
                        setImageResource(
                            item.fullAvatar
                                .replaceFirst("$", "").toInt()
                        )
                    }
                }
            }
            else -> {
                // Example: payload 3 becomes "3", then 3 (IS_MUTED). This call is unforced, so an
                // unchanged status is skipped. A non-numeric payload throws NumberFormatException
                // here.
                updateStatus(holder, payloads[0].toString().toInt(), item.usrId)
            }
        }
    }

    /**
     * Linear scan that returns the index of the first member with that usrId, or -1 when there is
     * no match or the list is empty.
     */
    fun getPositionByUserId(userId: String): Int {
        val n = data.size
        if (n > 0) {
            for (i in 0 until n) {
                if (userId == data[i].usrId) {
                    return i
                }
            }
        }
        return -1
    }

    private fun updateStatus(holder: RoleHeadViewHolder, status: Int, userId: String,isForceUpdated: Boolean = false) {
        val oldStatus = statusMap[userId]
        with(holder) {
            when (status) {
                IS_LEAVED -> {
                    if (oldStatus == IS_LEAVED && !isForceUpdated)
                        return// 状态没变化，避免不必要的刷新

                    offlineTv.visibility = View.VISIBLE
                    micIv.visibility = View.GONE
                }
                IS_MUTED -> {
                    // The reset runs before the unchanged-status check, so even a repeated mute
                    // report restarts the speaking count.
                    speakingTimesMap[userId] = 0
                    if (oldStatus == IS_MUTED && !isForceUpdated)
                        return

                    offlineTv.visibility = View.GONE
                    micIv.setImageResource(R.drawable.icon_role_mute)
                    micIv.visibility = View.VISIBLE
                }
                NOT_MUTED -> {
                    if (oldStatus == NOT_MUTED && !isForceUpdated)
                        return

                    offlineTv.visibility = View.GONE
                    micIv.visibility = View.GONE
                }
                NOT_SPEAKING -> {
                    // A muted user ignores NOT_SPEAKING entirely, even when forced, so the mute
                    // icon stays.
                    if (oldStatus == IS_MUTED)
                        return

                    // The mic icon is hidden only on the second NOT_SPEAKING in a row. The first
                    // returns before statusMap is updated, unless the update is forced.
                    var times = notSpeakingTimesMap[userId] ?: 0
                    notSpeakingTimesMap[userId] = ++times
Timber.d("测试语音 不说话的时间 $times")
                    if(times < 2 && !isForceUpdated)
                        return


                    // Trace for unforced calls: report 1 gives times=1 and returns. Report 2 gives
                    // times=2, and with oldStatus IS_SPEAKING it hides the mic and stores
                    // NOT_SPEAKING. Report 3 gives times=3 and returns here.
                    if (oldStatus == NOT_SPEAKING && !isForceUpdated)
                        return

                    offlineTv.visibility = View.GONE
                    micIv.visibility = View.GONE
                }
                IS_SPEAKING -> {
                    // Speech ends the silence run, so the next silence again needs two reports.
                    notSpeakingTimesMap[userId] = 0
                    var times = speakingTimesMap[userId] ?: 0
                    speakingTimesMap[userId] = ++times
Timber.d("测试语音 连续说话的时间 $times")
                    // A muted user's first IS_SPEAKING is ignored. This count is reset when the
                    // user is muted, so later reports pass this check.
                    if(times < 2 && oldStatus == IS_MUTED)
                        return

                    // Repeated speaking reports keep counting above but do not redraw.
                    if (oldStatus == IS_SPEAKING && !isForceUpdated)
                        return

                    offlineTv.visibility = View.GONE
                    micIv.setImageResource(R.drawable.icon_role_speak);
                    micIv.visibility = View.VISIBLE
                }
            }
        }

        // A status that matches no branch is stored without any view change.
        statusMap[userId] = status
    }

    private fun getStatus(member: RoomMember): Int {
        // Users with no recorded status fall back to the room default.
        return statusMap[member.usrId] ?: getDefaultStatus()
    }

    private fun getDefaultStatus(): Int {
        if (isMuted) {
            return NOT_SPEAKING
        }
        return IS_LEAVED

    }

    /**
     * Views are looked up once per holder, and convert reuses them on every bind.
     */
    inner class RoleHeadViewHolder(view: View) : BaseViewHolder(view) {
        var tvName: TextView = getView(R.id.tv_role_name)
        var ivHead: ImageView = getView(R.id.iv_head)
        var ivRoleFrame: ImageView = getView(R.id.iv_role_frame)
        var layoutFrame: FrameLayout = getView(R.id.layout_head_view_frame)
        var offlineTv: TextView = getView(R.id.tv_head_offline)
        var micIv: ImageView = getView(R.id.iv_head_mic)
        var ivIsOfficialGm: ImageView = getView(R.id.iv_is_official_gm)
        var ivIsSsGm: TextView = getView(R.id.iv_is_ss_gm)
    }

}
