/*
 * Shows a centered dialog with the story's title and description, taken from the given `RoomInfo`,
 * plus the author and creation date, read from the global `GameInfoData`. `update` must be called
 * after the layout is inflated, since it looks up the text views by id. Safe calls skip any view
 * that is not found, and the method returns this popup for chaining.
 */
package com.aldetix.jingtu.ui.view.popup

import android.content.Context
import android.widget.TextView

import com.jingtu.xpopup.core.CenterPopupView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoomInfo

class StoryInfoPopup : CenterPopupView {
    private val mContext: Context = context
    private val roomInfo: RoomInfo

    private var isGm: Boolean = false


    private var text_view_story_title: TextView? = null

    private var text_view_story_author: TextView? = null

    private var text_view_story_date: TextView? = null

    private var text_view_story_detail: TextView? = null


    constructor(mContext: Context, roomInfo: RoomInfo,isGm: Boolean):super(mContext){
        this.roomInfo=roomInfo
    }

    fun update(): StoryInfoPopup {
        text_view_story_title = findViewById(R.id.text_view_story_title)
        text_view_story_author = findViewById(R.id.text_view_story_author)
        text_view_story_date = findViewById(R.id.text_view_story_date)
        text_view_story_detail = findViewById(R.id.text_view_story_detail)
        text_view_story_title?.text = roomInfo.styName
        val styAuthor = GameInfoData.gameInfo.storyInfo.styAuthor
        text_view_story_author?.text = "作者: " + styAuthor
        // The substring calls need at least eight characters, and a shorter value throws
        // `StringIndexOutOfBoundsException`. The value is split at indices 4 and 6 into parts of
        // four, two and two characters, which are joined with hyphens.
        val styDate = GameInfoData.gameInfo.storyInfo.styDate
        // styDate is stored as yyyyMMdd
        val styDateStr =
            styDate.substring(0, 4) + '-' + styDate.substring(4, 6) + '-' + styDate.substring(6, 8)
        text_view_story_date?.text = "创作日期: " + styDateStr
        // A null `styDesc` shows the fixed fallback text, while an empty string is shown as it is.
        text_view_story_detail?.text = roomInfo.styDesc?:"无"
        return this
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {

    }

    override fun onShow() {
        super.onShow()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_story_info
    }
}
