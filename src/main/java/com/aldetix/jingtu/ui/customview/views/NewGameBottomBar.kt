/*
 * Shows the game room's bottom tab row as a grid RecyclerView inflated from a binding layout.
 * setMode picks the tab set for a GameUIMode, sizes the grid to one column per tab and hands the
 * list to a lazily built adapter. setSingleItemClickListener both registers with the adapter and
 * keeps the callback, so setSelected can replay it for a selection made in code. unSelected and
 * setSelected change the adapter's selection state.
 */
package com.aldetix.jingtu.ui.customview.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ViewBottomBarForRoomNewBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GameUIMode
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The annotation declares FrameLayout as the superclass of Hilt_NewGameBottomBar, so this view is
 * a FrameLayout set up by Hilt.
 */
@AndroidEntryPoint(FrameLayout::class)
class NewGameBottomBar(context: Context, attrs: AttributeSet?) :
    Hilt_NewGameBottomBar(context, attrs) {

    private lateinit var binding: ViewBottomBarForRoomNewBinding

    /**
     * Created on first use, so a listener can be set before setMode installs the adapter on the
     * RecyclerView.
     */
    private val tabAdapter: NewGameBottomBarTabAdapter by lazy {
        NewGameBottomBarTabAdapter()
    }

    /**
     * Kept only for setSelected; it stays null until setSingleItemClickListener runs.
     */
    private var itemClickFun: ((position: Int, isUser: Boolean) -> Unit)? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated layout becomes this view's child, and binding is
        // ready before any public method runs.
        binding = ViewBottomBarForRoomNewBinding.inflate(layoutInflater, this, true)
    }

    fun setMode(mode: GameUIMode) {
        // Tab order here fixes the positions the click callback reports; the colors are ARGB ints,
        // with alpha byte 4D in the old modes and A0 in RoleNew.
        val tabList = when (mode) {
            GameUIMode.RoleOld -> {
                mutableListOf(
                    GameBottomBarTab(
                        R.drawable.icon_bottom_role,
                        R.drawable.icon_bottom_role_selected,
                        0x4DE8B300
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_item,
                        R.drawable.icon_bottom_item_selected,
                        0x4DF78A8A
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_note,
                        R.drawable.icon_bottom_note_selected,
                        0x4D39C2EB
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_dice,
                        R.drawable.icon_bottom_dice_selected,
                        0x4D81CD60
                    )
                )
            }
            GameUIMode.GMOld, GameUIMode.GMNew -> {
                mutableListOf(
                    GameBottomBarTab(
                        R.drawable.icon_bottom_story,
                        R.drawable.icon_bottom_story_selected,
                        0x4D999AFF
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_role,
                        R.drawable.icon_bottom_role_selected,
                        0x4DE8B300
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_item,
                        R.drawable.icon_bottom_item_selected,
                        0x4DF78A8A
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_note,
                        R.drawable.icon_bottom_note_selected,
                        0x4D39C2EB
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_dice,
                        R.drawable.icon_bottom_dice_selected,
                        0x4D81CD60
                    )
                )
            }
            GameUIMode.RoleNew -> {
                mutableListOf(
                    GameBottomBarTab(
                        R.drawable.icon_bottom_chat,
                        R.drawable.icon_bottom_chat_selected,
                        Color.parseColor("#A081CD60")
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_item,
                        R.drawable.icon_bottom_item_selected,
                        Color.parseColor("#A0F88181")
                    ),
                    GameBottomBarTab(
                        R.drawable.icon_bottom_roles,
                        R.drawable.icon_bottom_roles_selected,
                        Color.parseColor("#A0E8B300")
                    )
                )
            }
            else -> ArrayList()
        }
        // Column count equals tab count, so RoleOld gives 4, the GM modes 5 and RoleNew 3; only
        // the three-column case gets 6dp spacing, the rest 4dp, converted to pixels with the
        // application context.
        val column = tabList.size
        val padding = if (column == 3) {
            AutoSizeUtils.dp2px(BaseApplication.appContext, 6)
        } else {
            AutoSizeUtils.dp2px(BaseApplication.appContext, 4)
        }
        // These are set here rather than in init because the column count depends on the mode.
        binding.rvTab.apply {
            layoutManager = GridLayoutManager(context, column)
            addItemDecoration(GridLayoutDecoration(column, padding, 0))
            adapter = tabAdapter
        }
        tabAdapter.setList(tabList)
    }

    fun setSingleItemClickListener(clickFun: (Int, Boolean) -> Unit) {
        itemClickFun = clickFun
        // The adapter also passes the clicked view, which is dropped; only the position and the
        // flag reach clickFun.
        tabAdapter.setSingleItemClickListener { view, pos, user ->
            clickFun.invoke(pos, user)
        }
    }

    fun unSelected() {
        tabAdapter.setUnSelectedAll()
    }

    fun setSelected(position: Int) {
        // Besides marking the tab, this fires the stored callback with the flag true, so a
        // selection made in code runs the same click handling; before any listener is set, only
        // the adapter changes.
        tabAdapter.setSelected(position)
        itemClickFun?.invoke(position, true)
    }

}
