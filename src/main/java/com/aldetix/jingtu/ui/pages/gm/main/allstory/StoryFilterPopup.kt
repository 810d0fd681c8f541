/*
 * Declares an angled popup window that keeps a nullable context and a StoryViewModel and adds no
 * behaviour of its own.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory

import android.content.Context
import com.example.common_base.views.BaseAnglePopupWindow
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel

class StoryFilterPopup(val context: Context?, val storyVM: StoryViewModel) : BaseAnglePopupWindow() {

}
