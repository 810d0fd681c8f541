// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this Kotlin
// no longer runs: the views of layout/activity_room.xml that the app's code reads, found by id as the
// plugin's generated accessors find them.
package kotlinx.android.synthetic.main.activity_room

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.customview.views.MySurfaceView
import com.aldetix.jingtu.ui.customview.views.RoomBottomBarView
import com.dongtu.store.widget.DTStoreEditView

/**
 * Each read looks the view up again with findViewById, whereas the plugin's accessors keep the
 * views they find in a per-activity cache.
 */
val Activity.cb_emoji: CheckBox get() = findViewById(R.id.cb_emoji)
val Activity.edt_chat: DTStoreEditView get() = findViewById(R.id.edt_chat)
val Activity.image_view_send: ImageView get() = findViewById(R.id.image_view_send)
val Activity.iv_house_setting: ImageView get() = findViewById(R.id.iv_house_setting)
val Activity.iv_mic_switch: ImageView get() = findViewById(R.id.iv_mic_switch)
val Activity.iv_plus: ImageView get() = findViewById(R.id.iv_plus)
val Activity.layout_bottom: LinearLayout get() = findViewById(R.id.layout_bottom)
val Activity.layout_bottom_menu_container: ViewPager2 get() = findViewById(R.id.layout_bottom_menu_container)
val Activity.layout_chat_input: LinearLayout get() = findViewById(R.id.layout_chat_input)
val Activity.layout_extent_headview: FrameLayout get() = findViewById(R.id.layout_extent_headview)
val Activity.layout_fragment_popup: RelativeLayout get() = findViewById(R.id.layout_fragment_popup)
val Activity.layout_swipe_refresh_chat: SwipeRefreshLayout get() = findViewById(R.id.layout_swipe_refresh_chat)
val Activity.recycler_chat: RecyclerView get() = findViewById(R.id.recycler_chat)
val Activity.room_bottom_bar: RoomBottomBarView get() = findViewById(R.id.room_bottom_bar)
val Activity.room_main_frame: FrameLayout get() = findViewById(R.id.room_main_frame)
val Activity.rv_rolelist: RecyclerView get() = findViewById(R.id.rv_rolelist)
val Activity.tv_house_number: TextView get() = findViewById(R.id.tv_house_number)
val Activity.view_dice: MySurfaceView get() = findViewById(R.id.view_dice)
