/*
 * Shows a dialog that slides in a left drawer listing the titles of story steps, highlights the
 * current one and reports which position the user picks. getInstance packs the list, title and
 * starting index into arguments; initView reads them back, fills the adapter, opens the drawer at
 * once and then wires the clicks. Every way of closing the drawer (the back press, a touch on the
 * drawer layout, a row click) ends in onDrawerClosed, which dismisses the dialog. chapterIndex is
 * shared state between the fragment and its inner adapter: clicks update it and convert reads it
 * to style each row, while lastSelectedHolder remembers the highlighted row so it can be reset.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.databinding.FragmentStoryDrawerChapterBinding

class StoryChapterDrawerFragment : BaseDialogFragment(0) {

    private lateinit var binding: FragmentStoryDrawerChapterBinding
    override val layoutId: Int? = R.layout.fragment_story_drawer_chapter
    private lateinit var storyDetails: List<WebViewStoryInfo.StoryDetailListBean>
    private lateinit var title: String
    /**
     * Position of the highlighted row; the inner adapter reads it on every bind, so it must hold
     * the right value before rows are drawn.
     */
    private var chapterIndex: Int = 0
    /**
     * When no listener is set, a click only moves the highlight and closes the drawer.
     */
    private var listener: IOnItemClick? = null // 点击事件接口
    private val newLeftAdapter =
        NewLeftAdapter(ArrayList())

    /**
     * Back only starts closing the drawer; the dialog is dismissed once the close finishes, in
     * onDrawerClosed.
     */
    override var onBackPressed: (() -> Unit)? = {
        requireView().findViewById<DrawerLayout>(R.id.drawer_chapter).closeDrawer(GravityCompat.START)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentStoryDrawerChapterBinding.bind(view)
        // The order matters: arguments must be read before initViews hands them to the adapter,
        // and clicks are wired only once the adapter is attached.
        initData()
        initViews()
        setClicks()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initData() {
        // The cast is unchecked, so the elements are not verified here; a missing chapterIndex
        // reads as 0.
        storyDetails = requireArguments().getSerializable("storyDetails") as List<WebViewStoryInfo.StoryDetailListBean>
        title = requireArguments().getString("title", "")
        chapterIndex = requireArguments().getInt("chapterIndex")
    }

    private fun initViews() {
        // Drawer
        requireView().findViewById<TextView>(R.id.tv_story).text = title
        newLeftAdapter.setList(storyDetails)
        val rvChapter = requireView().findViewById<RecyclerView>(R.id.rv_chapter)
        rvChapter.layoutManager = LinearLayoutManager(rvChapter.context)
        rvChapter.itemAnimator = DefaultItemAnimator()
        rvChapter.adapter = newLeftAdapter
        (requireView().findViewById(R.id.drawer_chapter) as DrawerLayout)
            .openDrawer(requireView().findViewById<NestedScrollView>(R.id.left_drawer_layout))
        // Closing the drawer is the only path to dismissal, so this listener ties the dialog's
        // lifetime to the drawer.
        requireView().findViewById<DrawerLayout>(R.id.drawer_chapter).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {
                dismiss()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    private fun setClicks() {
        // Every touch that reaches the drawer layout is consumed and closes the drawer.
        requireView().findViewById<DrawerLayout>(R.id.drawer_chapter).setOnTouchListener { _, _ ->
            requireView().findViewById<DrawerLayout>(R.id.drawer_chapter).closeDrawer(GravityCompat.START)
            true
        }

        newLeftAdapter.setOnItemClickListener { adapter, view, position ->
            if (newLeftAdapter.lastSelectedHolder != null) {
                newLeftAdapter.unPressChange(newLeftAdapter.lastSelectedHolder!!)
            }
            // The cast assumes the clicked row is currently laid out;
            // findViewHolderForLayoutPosition returns null otherwise.
            val holder = requireView().findViewById<RecyclerView>(R.id.rv_chapter)
                .findViewHolderForLayoutPosition(position) as BaseViewHolder
            // Updating chapterIndex keeps later rebinds in convert consistent with this click.
            chapterIndex = position
            newLeftAdapter.pressChange(holder)
            newLeftAdapter.lastSelectedHolder = holder

            requireView().findViewById<DrawerLayout>(R.id.drawer_chapter).closeDrawer(GravityCompat.START)
            // The listener gets the position right away, while the dismissal waits until the
            // drawer has finished closing.
            listener?.onItemClick(position)

        }
    }


    inner class NewLeftAdapter(list: MutableList<WebViewStoryInfo.StoryDetailListBean>) :
        BaseQuickAdapter<WebViewStoryInfo.StoryDetailListBean, BaseViewHolder>(
            R.layout.view_story_title, list
        ) {
        /**
         * 记录上一次的选中
         */
        var lastSelectedHolder: BaseViewHolder? = null

        override fun convert(holder: BaseViewHolder, item: WebViewStoryInfo.StoryDetailListBean) {
            // Strips curly and straight double quotes, so a title stored as "Chapter 1" shows as
            // Chapter 1.
            val sdtName = item.sdtName.replace("“", "").replace("”", "").replace("\"", "")  //可能返回的数据有“

            holder.setText(
                R.id.text_view_sty_title_name,
                sdtName
            )

            // Holders are recycled, so every bind must apply one of the two styles; otherwise a
            // reused row would keep an old highlight.
            if (chapterIndex == holder.adapterPosition) {
                this.pressChange(holder)
                lastSelectedHolder = holder
            } else {
                this.unPressChange(holder)
            }
        }

        fun pressChange(holder: BaseViewHolder) {
            // Negative hex literals are opaque ARGB colors, because a full alpha byte sets the
            // sign bit of an Int.
            holder.getView<LinearLayout>(R.id.sty_root).setBackgroundColor(-0x130908)
            holder.getView<ImageView>(R.id.image_sty_title_name).setVisible()
            holder.getView<TextView>(R.id.text_view_sty_title_name).setTextColor(-0xc63d15)

        }

        fun unPressChange(holder: BaseViewHolder) {
            holder.getView<LinearLayout>(R.id.sty_root).setBackgroundColor(Color.WHITE)
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when
            // the selection changes.
            holder.getView<ImageView>(R.id.image_sty_title_name).visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.text_view_sty_title_name).setTextColor(-0x666667)
        }

    }

    /**
     * Replaces any earlier listener; clicks are reported only after this is called.
     */
    fun setOnItemClick(listener: IOnItemClick) {
        this.listener = listener
    }

    /**
     * 定义点击事件接口
     */
    interface IOnItemClick {

        /**
         * 点击事件
         *
         * @param position
         */
        fun onItemClick(position: Int)
    }

    companion object {
        /**
         * The argument keys set here must match the ones initData reads back.
         */
        fun getInstance(
            storyDetails: List<WebViewStoryInfo.StoryDetailListBean>,
            title: String,
            chapterIndex: Int
        ): StoryChapterDrawerFragment {
            val drawer = StoryChapterDrawerFragment()
            drawer.setArguments(
                "storyDetails" to storyDetails,
                "title" to title,
                "chapterIndex" to chapterIndex
            )

            return drawer
        }
    }

}
