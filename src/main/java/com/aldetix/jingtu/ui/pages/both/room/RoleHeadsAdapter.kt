/*
 * Binds a list of role entries to head items that show a name, a circular avatar and a status
 * overlay, which is either an offline label or a mic icon. A full bind redraws everything and
 * forces the status. A partial bind with a payload updates only the name, the avatar or the
 * status. The last status for each user id is kept in statusMap. Two counter maps debounce voice
 * changes, so a single not-speaking tick, or a single speaking tick right after mute, does not
 * change the icon.
 */
package com.aldetix.jingtu.ui.pages.both.room

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.loadCircleRes
import com.aldetix.jingtu.common.setInvisible
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import timber.log.Timber

/**
 * 角色头像适配器
 */
class RoleHeadsAdapter(list: List<RoleInfo>) :
    BaseQuickAdapter<RoleInfo, RoleHeadsAdapter.RoleHeadViewHolder>(
        R.layout.item_role_head, list.toMutableList()
    ) {
    /**
     * Codes read from the first payload of a partial bind: 0 and 1 refresh the name or the avatar,
     * while 2 to 6 are status values that are also stored in statusMap.
     */
    companion object {
        // 更新名称
        const val UPDATE_NAME = 0
        // 更新头像
        const val UPDATE_HEAD = 1
        // 已离线
        const val IS_LEAVED = 2
        // 已静音
        const val IS_MUTED = 3
        // 未静音
        const val NOT_MUTED = 4
        // 未说话
        const val NOT_SPEAKING = 5
        // 说话
        const val IS_SPEAKING = 6
    }


    /**
     * Last status applied per user id; getStatus reads it so a recycled holder gets the right
     * overlay back, and updateStatus compares against it to skip repeat refreshes.
     */
    private val statusMap = mutableMapOf<String, Int>()

    // 未说话的策略，连续两次后才执行
    private val notSpeakingTimesMap = mutableMapOf<String, Int>()
    // 说话的策略，从静音状态切换时，连续说话达到2次才进行显示刷新
    private val speakingTimesMap = mutableMapOf<String, Int>()

    /**
     * A full bind always forces the status, so a reused view never keeps the overlay of the user
     * it showed before.
     */
    override fun convert(holder: RoleHeadViewHolder, item: RoleInfo) {
        Timber.e("onbind: position: ${holder.position}, status: ${item.getStatus()}")
        holder.tvName.text = item.rolName
        loadCircleRes(holder.ivHead , Constant.Net.FILE_URL + item.rolHead)

        // The else branch resets the background because holders are reused across positions.
        if (holder.adapterPosition == 0) {
            // 第一个头像显示边框背景
            holder.layoutFrame.setBackgroundResource(R.drawable.bg_gm_head_round)
        } else {
            holder.layoutFrame.setBackgroundResource(R.drawable.background_transparent)
        }
        updateStatus(holder, item.getStatus(), item.usrId, true)
    }

    override fun convert(holder: RoleHeadViewHolder, item: RoleInfo, payloads: List<Any>) {
        Timber.e("onbind: payload:  position: ${holder.position}, status: ${item.getStatus()}")
        // Only payloads[0] is read; any value other than 0 or 1 is turned into a status code via
        // toString().toInt().
        when (val payload = payloads[0]) {
            UPDATE_NAME ->
                holder.tvName.text = item.rolName
            UPDATE_HEAD -> {
                Timber.e("rolHeadTest: payload:  "+Constant.Net.FILE_URL + item.rolHead)
                loadCircleRes(holder.ivHead , Constant.Net.FILE_URL + item.rolHead)
            }

            else -> {
                updateStatus(holder, payload.toString().toInt(), item.usrId)
            }
        }
    }

    /**
     * Linear scan that returns the index of the first matching usrId, or -1 when none matches, so
     * callers must check before notifying a position.
     */
    fun getPositionByUserId(userId: String): Int {
        for (i in 0 until data.size) {
            if (userId == data[i].usrId) {
                return i
            }
        }
        return -1
    }

    /**
     * isForceUpdated skips only the unchanged-state early returns; statusMap is written only if
     * the method reaches its end, so every early return leaves the stored status as it was.
     */
    private fun updateStatus(
        holder: RoleHeadViewHolder,
        status: Int,
        userId: String,
        isForceUpdated: Boolean = false
    ) {
        Timber.e("updateStatus:  position: ${holder.position}, oldStatus: ${statusMap[userId]}, newStatus: $status")

        val oldStatus = statusMap[userId]
        val offlineTv = holder.offlineTv
        val micIv = holder.micIv
        when (status) {
            IS_LEAVED -> {
                if (oldStatus == IS_LEAVED && !isForceUpdated) {
                    // 状态未变化，不重复刷新
                    return
                }
                setVisible(offlineTv)
                setInvisible(micIv)

            }
            IS_MUTED -> {
                // Resetting here means that after a mute, two IS_SPEAKING calls are needed before
                // the speak icon appears.
                speakingTimesMap[userId] = 0
                if (oldStatus == IS_MUTED && !isForceUpdated) {
                    return
                }
                setInvisible(offlineTv)
                micIv.setImageResource(R.drawable.icon_role_mute)
                setVisible(micIv)
            }
            NOT_MUTED -> {
                if (oldStatus == NOT_MUTED && !isForceUpdated) {
                    return
                }
                setInvisible(offlineTv)
                setInvisible(micIv)
            }
            NOT_SPEAKING -> {
                // While muted, not-speaking is dropped entirely, even on a forced bind.
                if (oldStatus == IS_MUTED) {
                    // 静音状态下忽略未说话状态
                    return
                }
                // Example: the first NOT_SPEAKING after speaking makes times 1 and returns with no
                // change; the second makes it 2, hides the icons and stores NOT_SPEAKING. Only
                // IS_SPEAKING resets this counter.
                var times = notSpeakingTimesMap[userId] ?: 0
                notSpeakingTimesMap[userId] = ++times
                Timber.d("测试语音 不说话的时间 $times")
                if (times >= 2 || isForceUpdated) {
                    if (oldStatus == NOT_SPEAKING && !isForceUpdated) {
                        return
                    }
                    setInvisible(offlineTv)
                    setInvisible(micIv)
                } else {
                    return
                }
            }
            IS_SPEAKING -> {
                notSpeakingTimesMap[userId] = 0
                var times = speakingTimesMap[userId] ?: 0
                speakingTimesMap[userId] = ++times
                Timber.d("测试语音 连续说话的时间 $times")
                // If the stored status is not IS_MUTED, the speak icon shows at once; coming from
                // IS_MUTED, the first call (times 1) returns and the second (times 2) shows it.
                if (times >= 2 || oldStatus != IS_MUTED) {
                    if (oldStatus == IS_SPEAKING && !isForceUpdated) {
                        return
                    }
                    setInvisible(offlineTv)
                    micIv.setImageResource(R.drawable.icon_role_speak)
                    setVisible(micIv)
                } else {
                    return
                }
            }
        }
        statusMap[userId] = status
    }

    /**
     * A user with no stored status falls back to a room-wide default: isMute "0" gives
     * NOT_SPEAKING, anything else gives IS_LEAVED.
     */
    private fun RoleInfo.getStatus() = statusMap[usrId] ?: getDefaultStatus()

    private fun getDefaultStatus(): Int {
        if (GameInfoData.gameInfo.roomInfo.isMute == "0") {
            return NOT_SPEAKING
        } else {
            return IS_LEAVED
        }
    }

    /**
     * Each holder looks up its child views once, when it is created.
     */
    inner class RoleHeadViewHolder(view: View) : BaseViewHolder(view) {
        var tvName: TextView = getView(R.id.tv_role_name)
        var ivHead: ImageView = getView(R.id.iv_head)
        var layoutFrame: FrameLayout = getView(R.id.layout_head_view_frame)
        var offlineTv: TextView = getView(R.id.tv_head_offline)
        var micIv: ImageView = getView(R.id.iv_head_mic)
    }


}
