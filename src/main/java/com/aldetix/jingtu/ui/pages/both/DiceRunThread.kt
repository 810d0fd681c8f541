package com.aldetix.jingtu.ui.pages.both

import android.view.View
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.ui.view.MySurfaceView

class DiceRunThread(private val activity: RoomActivity): Thread() {
    override fun run() {
        // An interrupt ends the wait early, but the dice is still hidden.
        try {
            //等待2秒后隐藏骰子
            sleep(2000)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        //需要通过post才可以修改View的属性
        activity.findViewById<MySurfaceView>(R.id.view_dice)!!.post {
            // The dice may already be hidden by now, so only a dice that is still visible is
            // stopped and hidden.
            if (activity.findViewById<MySurfaceView>(R.id.view_dice)!!.visibility == View.VISIBLE) {
                activity.findViewById<MySurfaceView>(R.id.view_dice)!!.diceMiss()
                setGone(activity.findViewById<MySurfaceView>(R.id.view_dice)!!)
            }
        }
    }
}
