/*
 * Shows a bottom tab bar with five slots tagged 0 to 4. Game masters (isGM) get all five slots;
 * other users get four, and slot 4 is hidden. A click toggles a slot. Selecting a slot makes the
 * bar 47dp tall, stretches that slot to full height and shows its selected icon, then tells
 * RoomPagesViewModel to show the bottom popup and switch to that tab. Clicking the selected slot
 * again restores the 40dp look and hides the popup. Selection state is shared through items, icons
 * and lastIndex, where -1 means no slot is selected.
 */
package com.aldetix.jingtu.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomViewModel

class RoomBottomBarView : LinearLayout, View.OnClickListener {

    /**
     * The first access casts the view's context to ViewModelStoreOwner and throws
     * ClassCastException if the context is not one. The ViewModel is the same instance the hosting
     * owner gives out.
     */
    private val roomPagesVM: RoomPagesViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(RoomPagesViewModel::class.java) }
    /**
     * This is reached only from onClick, and only for a game master clicking slot 1, where it
     * supplies the room member list.
     */
    val roomVM by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(RoomViewModel::class.java)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.view_bottom_bar_for_room, this)
        findViewById<RelativeLayout>(R.id.layout_item0).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_item1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_item2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_item3).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_item4).setOnClickListener(this)
        // The tags are the slot indexes that onClick reads back and casts to Int. They must match
        // the keys used in items and icons.
        findViewById<RelativeLayout>(R.id.layout_item0).tag = 0
        findViewById<RelativeLayout>(R.id.layout_item1).tag = 1
        findViewById<RelativeLayout>(R.id.layout_item2).tag = 2
        findViewById<RelativeLayout>(R.id.layout_item3).tag = 3
        findViewById<RelativeLayout>(R.id.layout_item4).tag = 4
        items.put(0, TabViewHolder(findViewById<RelativeLayout>(R.id.layout_item0), findViewById<ImageView>(R.id.image_item0)))
        items.put(1, TabViewHolder(findViewById<RelativeLayout>(R.id.layout_item1), findViewById<ImageView>(R.id.image_item1)))
        items.put(2, TabViewHolder(findViewById<RelativeLayout>(R.id.layout_item2), findViewById<ImageView>(R.id.image_item2)))
        items.put(3, TabViewHolder(findViewById<RelativeLayout>(R.id.layout_item3), findViewById<ImageView>(R.id.image_item3)))
        items.put(4, TabViewHolder(findViewById<RelativeLayout>(R.id.layout_item4), findViewById<ImageView>(R.id.image_item4)))
        initView()
    }

    /**
     * This is public, so the role layout can be applied again. Each run overwrites the icon
     * entries for the chosen role and resets the slot heights and colours.
     */
    fun initView() {
        try {
            if (isGM()) initGm() else initUser()
        }
        catch (e: UninitializedPropertyAccessException) {
            // If isGM() throws UninitializedPropertyAccessException, the regular user layout is
            // used.
            initUser()
        }

    }
    /**
     * All five slots get the unselected 40dp height. Assigning layoutParams again makes the new
     * height take effect.
     */
    private fun initHeight() {
        findViewById<RelativeLayout>(R.id.layout_item0).layoutParams = findViewById<RelativeLayout>(R.id.layout_item0).layoutParams.apply {
            height = dp2px(40F)
        }

        findViewById<RelativeLayout>(R.id.layout_item1).layoutParams = findViewById<RelativeLayout>(R.id.layout_item1).layoutParams.apply {
            height = dp2px(40F)
        }

        findViewById<RelativeLayout>(R.id.layout_item2).layoutParams = findViewById<RelativeLayout>(R.id.layout_item2).layoutParams.apply {
            height = dp2px(40F)
        }

        findViewById<RelativeLayout>(R.id.layout_item3).layoutParams = findViewById<RelativeLayout>(R.id.layout_item3).layoutParams.apply {
            height = dp2px(40F)
        }

        findViewById<RelativeLayout>(R.id.layout_item4)?.layoutParams = findViewById<RelativeLayout>(R.id.layout_item4).layoutParams.apply {
            height = dp2px(40F)
        }

    }

    /**
     * For users, slots 0 to 3 show role, item, note and dice, and slot 4 stays hidden. Each page
     * therefore has a tab index one lower than for game masters.
     */
    private fun initUser() {
        initHeight()
        icons.put(
            0, IconRes(
                R.drawable.icon_bottom_role, R.drawable.icon_bottom_role_selected
            )
        )
        icons.put(
            1, IconRes(
                R.drawable.icon_bottom_item, R.drawable.icon_bottom_item_selected
            )
        )
        icons.put(
            2, IconRes(
                R.drawable.icon_bottom_note, R.drawable.icon_bottom_note_selected
            )
        )
        icons.put(
            3, IconRes(
                R.drawable.icon_bottom_dice, R.drawable.icon_bottom_dice_selected
            )
        )
        findViewById<ImageView>(R.id.image_item0).setBackgroundResource(icons[0]!!.unSelectedImage)
        findViewById<ImageView>(R.id.image_item1).setBackgroundResource(icons[1]!!.unSelectedImage)
        findViewById<ImageView>(R.id.image_item2).setBackgroundResource(icons[2]!!.unSelectedImage)
        findViewById<ImageView>(R.id.image_item3).setBackgroundResource(icons[3]!!.unSelectedImage)
        // 人物
        (findViewById<RelativeLayout>(R.id.layout_item0).background as GradientDrawable).setColor(
            0x4DE8B300
        )
        // 物品
        (findViewById<RelativeLayout>(R.id.layout_item1).background as GradientDrawable).setColor(
            0x4DF78A8A
        )
        // 笔记
        (findViewById<RelativeLayout>(R.id.layout_item2).background as GradientDrawable).setColor(
            0x4D39C2EB
        )
        // 骰子
        (findViewById<RelativeLayout>(R.id.layout_item3).background as GradientDrawable).setColor(
            0x4D81CD60
        )
        // A view set to gone takes no clicks, so the missing icons[4] entry is never looked up
        // through setSelected in user mode.
        findViewById<RelativeLayout>(R.id.layout_item4).setGone()
    }

    /**
     * For game masters, slot 0 is story, and role, item, note and dice move to slots 1 to 4.
     */
    private fun initGm() {
        initHeight()
        icons.put(
            0, IconRes(
                R.drawable.icon_bottom_story, R.drawable.icon_bottom_story_selected
            )
        )
        icons.put(
            1, IconRes(
                R.drawable.icon_bottom_role, R.drawable.icon_bottom_role_selected
            )
        )
        icons.put(
            2, IconRes(
                R.drawable.icon_bottom_item, R.drawable.icon_bottom_item_selected
            )
        )
        icons.put(
            3, IconRes(
                R.drawable.icon_bottom_note, R.drawable.icon_bottom_note_selected
            )
        )
        icons.put(
            4, IconRes(
                R.drawable.icon_bottom_dice, R.drawable.icon_bottom_dice_selected
            )
        )
        findViewById<ImageView>(R.id.image_item0).setBackgroundResource(icons[0]!!.unSelectedImage)
        findViewById<ImageView>(R.id.image_item1).setBackgroundResource(icons[1]!!.unSelectedImage)
        findViewById<ImageView>(R.id.image_item2).setBackgroundResource(icons[2]!!.unSelectedImage)
        findViewById<ImageView>(R.id.image_item3).setBackgroundResource(icons[3]!!.unSelectedImage)
        findViewById<ImageView>(R.id.image_item4).setBackgroundResource(icons[4]!!.unSelectedImage)
        // 剧情
        (findViewById<RelativeLayout>(R.id.layout_item0).background as GradientDrawable).setColor(
            0x4D999AFF
        )
        // 人物
        (findViewById<RelativeLayout>(R.id.layout_item1).background as GradientDrawable).setColor(
            0x4DE8B300
        )
        // 物品
        (findViewById<RelativeLayout>(R.id.layout_item2).background as GradientDrawable).setColor(
            0x4DF78A8A
        )
        // 笔记
        (findViewById<RelativeLayout>(R.id.layout_item3).background as GradientDrawable).setColor(
            0x4D39C2EB
        )
        // 骰子
        (findViewById<RelativeLayout>(R.id.layout_item4).background as GradientDrawable).setColor(
            0x4D81CD60
        )
    }

    override fun onClick(v: View) {
        val type = v.tag
        if(type != null) {
            val typeObj = type as Int
            // For a game master, slot 1 is the role page. If the member list has exactly one
            // entry, a toast is shown and the click returns without changing the selection. A null
            // list does not block the click.
            if(isGM() && typeObj == 1) {
                // 人物页
                if(roomVM.memberList.value?.size == 1) {
                    "该房间内目前没有玩家".showToast()
                    return
                }
            }
            update(type)
        }
    }

    /**
     * Example: with slot 2 selected, clicking 2 restores it and hides the popup. Clicking 3
     * instead restores 2, selects 3, shows the popup and calls toTabAt(3).
     */
    private fun update(position: Int) {
        if (position == lastIndex) {
            restore()
            roomPagesVM.toShowBottomPopup(false)
        } else {
            restore()
            setSelected(position)
            roomPagesVM.toShowBottomPopup(true)
            roomPagesVM.toTabAt(position)
        }
    }

    /**
     * An index missing from items does nothing, and lastIndex is left as it was. The chosen slot
     * grows to MATCH_PARENT inside the 47dp bar, so it stands 7dp above the 40dp slots.
     */
    private fun setSelected(position: Int) {
        val item = items[position]
        item?.let {
            findViewById<LinearLayout>(R.id.layout_bottom_bar).layoutParams =
                findViewById<LinearLayout>(R.id.layout_bottom_bar).layoutParams.apply {
                    height = dp2px(47F)
                }
            it.container.layoutParams = it.container.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The `!!` throws if no icon entry exists for this index.
            it.image.setBackgroundResource(icons[position]!!.selectedImage)
            lastIndex = position
        }
    }

    /**
     * This is public, so other code can clear the selection without changing the popup. When
     * lastIndex is -1, items[-1] is null and the call does nothing.
     */
    fun restore() {
        val item = items[lastIndex]
        item?.let {
            findViewById<LinearLayout>(R.id.layout_bottom_bar).layoutParams =
                findViewById<LinearLayout>(R.id.layout_bottom_bar).layoutParams.apply {
                    height = dp2px(40F)
                }
            it.container.layoutParams = it.container.layoutParams.apply {
                height = dp2px(40F)
            }
            it.image.setBackgroundResource(icons[lastIndex]!!.unSelectedImage)
            // Resetting to -1 is what lets the next click on the same slot count as a fresh
            // selection.
            lastIndex = -1
        }
    }

    /**
     * With only secondary constructors, these initializers run before any constructor body, so
     * init can already fill the maps.
     */
    private val items = SparseArray<TabViewHolder>()
    private val icons = SparseArray<IconRes>()
    private var lastIndex = -1

    /**
     * The pair holds drawable resource ids for one slot, in unselected and selected form.
     */
    inner class IconRes(val unSelectedImage: Int, val selectedImage: Int)

    /**
     * The container's height is changed to mark the selection, and the image's background carries
     * the icon.
     */
    inner class TabViewHolder(val container: View, val image: View)
}
