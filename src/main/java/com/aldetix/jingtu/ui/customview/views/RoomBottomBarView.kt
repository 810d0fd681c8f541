/*
 * Builds a bottom bar for a room screen with up to five tappable tabs, each a container holding an
 * icon, and tracks which one is selected. The layout is picked from the stored GM-mode flag: the
 * GM layout fills all five slots, while the other fills four and hides the fifth. A click is
 * identified by the tag on the tapped container and passed to update. update always restores the
 * previous tab first, then either leaves nothing selected or selects the new tab and tells
 * GamePagesViewModel to show the popup and switch to that tab. lastIndex is the only selection
 * state, and both view-model fields must be assigned before the first click.
 */
package com.aldetix.jingtu.ui.customview.views

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ViewBottomBarForRoomBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Custom FrameLayout that is its own click listener for every tab container, so a single onClick
 * handles all five slots.
 */
@AndroidEntryPoint
class RoomBottomBarView : FrameLayout, View.OnClickListener {
    /**
     * Maps a slot index to its unselected and selected drawables; filled by initUser or initGm, so
     * it only has entries for the slots that layout uses.
     */
    private val icons = SparseArray<IconRes>()
    /**
     * Maps a slot index, 0 to 4, to its container and icon views; filled once in init and never
     * changed.
     */
    private val items = SparseArray<TabViewHolder>()
    /**
     * Index of the selected tab, or -1 when none is selected; -1 also makes items.get return null,
     * which is what turns restore into a no-op.
     */
    private var lastIndex = -1
    private lateinit var binding: ViewBottomBarForRoomBinding
    /**
     * Must be set by the host before any tab is clicked, because update calls it on every click.
     */
    lateinit var gamePagesVM: GamePagesViewModel
    /**
     * Read only in GM mode, when slot 1 is tapped, to refuse selection while the room has no
     * players.
     */
    lateinit var gameVM: OldGameViewModel
    /**
     * Source of the GM-mode flag that decides both the layout and the empty-room check in onClick.
     */
    val spUtil = SpUtil.getInstance()

    /**
     * All three constructors run the same init, so inflation and wiring do not depend on how the
     * view is created.
     */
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

    /**
     * Inflates the layout into this view, makes this view the click listener for each container,
     * tags each container with its slot index, and records the views in items before choosing a
     * layout.
     */
    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaching with true makes the inflated layout a child of this FrameLayout, so the
        // binding's views live inside this view.
        binding = ViewBottomBarForRoomBinding.inflate(inflater, this, true)
        binding.layoutItem0.setOnClickListener(this)
        binding.layoutItem1.setOnClickListener(this)
        binding.layoutItem2.setOnClickListener(this)
        binding.layoutItem3.setOnClickListener(this)
        binding.layoutItem4.setOnClickListener(this)

        // onClick reads these tags to find the slot; a container without a tag is ignored there.
        binding.layoutItem0.tag = 0
        binding.layoutItem1.tag = 1
        binding.layoutItem2.tag = 2
        binding.layoutItem3.tag = 3
        binding.layoutItem4.tag = 4

        // update and restore use these holders to reach a slot's views from its index alone.
        items.put(0, TabViewHolder(binding.layoutItem0, binding.imageItem0))
        items.put(1, TabViewHolder(binding.layoutItem1, binding.imageItem1))
        items.put(2, TabViewHolder(binding.layoutItem2, binding.imageItem2))
        items.put(3, TabViewHolder(binding.layoutItem3, binding.imageItem3))
        items.put(4, TabViewHolder(binding.layoutItem4, binding.imageItem4))
        // Runs during construction, so the mode is read as soon as the view is created.
        initView()
    }

    /**
     * Public so the layout can be rebuilt after the mode changes; calling it again overwrites the
     * icon entries and backgrounds for the chosen mode.
     */
    fun initView() {
        // If reading the mode throws UninitializedPropertyAccessException, the player layout is
        // used instead of failing construction.
        try {
            val isGM = spUtil.isGmMode()
            if (isGM) {
                initGm()
            } else {
                initUser()
            }
        } catch (e: UninitializedPropertyAccessException) {
            initUser()
        }
    }

    /**
     * Sets every container to its unselected height. Each change is posted, so it runs later on
     * the UI thread rather than inside the constructor.
     */
    private fun initHeight() {
        // In the layout editor a raw 40 is used instead of the converted value that the running
        // app computes.
        if (isInEditMode) {
            binding.layoutItem0.let { it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = 40
                    it.layoutParams = layoutParams
                }
            })}
            binding.layoutItem1.let { it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = 40
                    it.layoutParams = layoutParams
                }
            })}
            binding.layoutItem2.let { it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = 40
                    it.layoutParams = layoutParams
                }
            })}
            binding.layoutItem3.let { it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = 40
                    it.layoutParams = layoutParams
                }
            })}
            binding.layoutItem4.let { it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = 40
                    it.layoutParams = layoutParams
                }
            })}
        } else {
            // In the running app, 40 dp is converted to pixels through AutoSizeUtils with the
            // application context.
            binding.layoutItem0.let { val height = AutoSizeUtils.dp2px(BaseApplication.appContext, 40f)
                it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }
            })}
            binding.layoutItem1.let { val height = AutoSizeUtils.dp2px(BaseApplication.appContext, 40f)
                it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }
            })}
            binding.layoutItem2.let { val height = AutoSizeUtils.dp2px(BaseApplication.appContext, 40f)
                it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }
            })}
            binding.layoutItem3.let { val height = AutoSizeUtils.dp2px(BaseApplication.appContext, 40f)
                it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }
            })}
            binding.layoutItem4.let { val height = AutoSizeUtils.dp2px(BaseApplication.appContext, 40f)
                it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }
            })}
        }
    }

    /**
     * Player layout: four tabs at slots 0 to 3, each with its own fixed background color, and slot
     * 4 hidden.
     */
    private fun initUser() {
        initHeight()
        // Slot 4 gets no icon entry here, which matches the hidden container below.
        icons.put(0, IconRes(R.drawable.icon_bottom_role, R.drawable.icon_bottom_role_selected))
        icons.put(1, IconRes(R.drawable.icon_bottom_item, R.drawable.icon_bottom_item_selected))
        icons.put(2, IconRes(R.drawable.icon_bottom_note, R.drawable.icon_bottom_note_selected))
        icons.put(3, IconRes(R.drawable.icon_bottom_dice, R.drawable.icon_bottom_dice_selected))

        binding.imageItem0.setBackgroundResource(icons[0].unSelectedImage)
        binding.imageItem1.setBackgroundResource(icons[1].unSelectedImage)
        binding.imageItem2.setBackgroundResource(icons[2].unSelectedImage)
        binding.imageItem3.setBackgroundResource(icons[3].unSelectedImage)

        binding.layoutItem0.setBackgroundColor(0x4DE8B300)
        binding.layoutItem1.setBackgroundColor(0x4DF78A8A)
        binding.layoutItem2.setBackgroundColor(0x4D39C2EB)
        binding.layoutItem3.setBackgroundColor(0x4D81CD60)
        // GONE removes the fifth container from layout, so the remaining four share the bar.
        binding.layoutItem4.visibility = View.GONE
    }

    /**
     * GM layout: an extra icon takes slot 0, and the other four icons move one slot to the right,
     * so all five slots are shown.
     */
    private fun initGm() {
        initHeight()
        icons.put(0, IconRes(R.drawable.icon_bottom_story, R.drawable.icon_bottom_story_selected))
        icons.put(1, IconRes(R.drawable.icon_bottom_role, R.drawable.icon_bottom_role_selected))
        icons.put(2, IconRes(R.drawable.icon_bottom_item, R.drawable.icon_bottom_item_selected))
        icons.put(3, IconRes(R.drawable.icon_bottom_note, R.drawable.icon_bottom_note_selected))
        icons.put(4, IconRes(R.drawable.icon_bottom_dice, R.drawable.icon_bottom_dice_selected))
        binding.imageItem0.setBackgroundResource(icons[0].unSelectedImage)
        binding.imageItem1.setBackgroundResource(icons[1].unSelectedImage)
        binding.imageItem2.setBackgroundResource(icons[2].unSelectedImage)
        binding.imageItem3.setBackgroundResource(icons[3].unSelectedImage)
        binding.imageItem4.setBackgroundResource(icons[4].unSelectedImage)

        binding.layoutItem0.setBackgroundColor(0x4D999AFF)
        binding.layoutItem1.setBackgroundColor(0x4DE8B300)
        binding.layoutItem2.setBackgroundColor(0x4DF78A8A)
        binding.layoutItem3.setBackgroundColor(0x4D39C2EB)
        binding.layoutItem4.setBackgroundColor(0x4D81CD60)
    }

    /**
     * Handles a tap on any tab container, using its tag to find the slot index.
     */
    override fun onClick(v: View) {
        val tagObj = v.tag
        if (tagObj != null) {
            // The tags set in init are Ints, so this cast holds for the five containers.
            val tag = tagObj as Int
            if (spUtil.isGmMode()) {
                // In GM mode slot 1 carries the role icon; tapping it while the room is empty
                // shows a toast and changes no selection.
                if (tag == 1 && gameVM.isRoomEmpty()) {
                    showToast("该房间内目前没有玩家")
                    return
                }
            }
            update(tag)
        }
    }

    /**
     * Toggle logic. For example, with tab 2 selected, tapping 2 again deselects it and hides the
     * popup, leaving lastIndex at -1. Tapping 3 instead shrinks tab 2 back, enlarges tab 3, shows
     * the popup and switches the pages to tab 3.
     */
    private fun update(position: Int) {
        // restore resets lastIndex to -1, so the comparison must happen before restore is called.
        if (position == lastIndex) {
            restore()
            gamePagesVM.toShowBottomPopup(false)
        } else {
            restore()
            setSelected(position)
            gamePagesVM.toShowBottomPopup(true)
            gamePagesVM.toTabAt(position)
        }
    }

    /**
     * Enlarges the bar and the chosen container, swaps in the selected icon and records the index;
     * if the position has no holder, nothing changes.
     */
    private fun setSelected(position: Int) {
        items.get(position)?.let { tabViewHolder ->
            binding.layoutBottomBar.let { val height = AutoSizeUtils.dp2px(BaseApplication.appContext, 47f)
                // The bar grows to 47 dp while a tab is selected, against the 40 dp set by
                // restore.
                it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }
            })}
            tabViewHolder.container.let { it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    // -1 is MATCH_PARENT, so the selected container fills the taller bar.
                    layoutParams.height = -1
                    it.layoutParams = layoutParams
                }
            })}
            // Relies on icons having an entry for this position, which holds for every slot the
            // current layout shows.
            tabViewHolder.image.setBackgroundResource(icons[position].selectedImage)
            lastIndex = position
        }
    }

    /**
     * Public, so callers can clear the selection. It does nothing when lastIndex is -1, and it
     * does not hide the popup by itself.
     */
    fun restore() {
        items.get(lastIndex)?.let { tabViewHolder ->
            binding.layoutBottomBar.let { val height = AutoSizeUtils.dp2px(BaseApplication.appContext, 40f)
                it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }
            })}
            tabViewHolder.container.let { val height = AutoSizeUtils.dp2px(BaseApplication.appContext, 40f)
                it.post(object : Runnable {
                override fun run() {
                    val layoutParams = it.layoutParams
                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }
            })}
            // Must run before lastIndex is reset, since it uses lastIndex to pick the icon.
            tabViewHolder.image.setBackgroundResource(icons[lastIndex].unSelectedImage)
            lastIndex = -1
        }
    }

    /**
     * Pairs a slot's clickable container with the view whose background shows its icon.
     */
    inner class TabViewHolder(val container: View, val image: View)
    /**
     * Drawable resource ids for a tab's two states; setSelected and restore swap between them.
     */
    inner class IconRes(val unSelectedImage: Int, val selectedImage: Int)
}
