/*
 * Shows a story's chapter list in a left drawer inside a dialog, highlights the current chapter
 * and reports taps to a registered listener. getInstance packs the list, title and starting index
 * into arguments. initView reads them back, fills and attaches the adapter, opens the drawer and
 * then wires the clicks. The selected index lives in chapterIndex and is shared by the click
 * handler and the adapter's convert. lastSelectedHolder tracks which row currently shows the
 * highlight. A back press, a touch on the drawer layout or an item tap closes the drawer, and the
 * drawer-closed callback then dismisses the dialog.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.databinding.FragmentStoryDrawerChapterBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class StoryChapterDrawerFragment : Hilt_StoryChapterDrawerFragment() {

    override val dialogType: Int = 0

    companion object {

        /**
         * initData reads these three keys back and casts the list from getSerializable, so the
         * keys and types here must stay in step with it.
         */
        fun getInstance(
            storyDetailsResp: List<StoryWholeContentResp.StoryDetailListBean>,
            title: String,
            chapterIndex: Int
        ): StoryChapterDrawerFragment =
            StoryChapterDrawerFragment().apply {
                setArguments(
                    "storyDetails" to storyDetailsResp,
                    "title" to title,
                    "chapterIndex" to chapterIndex
                )
            }
    }

    override val layoutId: Int = R.layout.fragment_story_drawer_chapter

    private val binding: FragmentStoryDrawerChapterBinding by FragmentBindingDelegate {
        FragmentStoryDrawerChapterBinding.bind(requireView())
    }

    /**
     * Set in initData during initView; reading it before then throws because it is lateinit.
     */
    private lateinit var storyDetailsResp: List<StoryWholeContentResp.StoryDetailListBean>

    private lateinit var title: String

    /**
     * Index of the highlighted chapter. It starts from the argument and is updated on each tap, so
     * rows that are bound again keep the right highlight.
     */
    private var chapterIndex: Int = 0

    interface IOnItemClick {
        fun onItemClick(position: Int)
    }

    /**
     * If no listener is set, taps still close the drawer but report nothing.
     */
    private var listener: IOnItemClick? = null

    fun setOnItemClick(listener: IOnItemClick) {
        this.listener = listener
    }

    /**
     * Only closes the drawer; the dialog is dismissed afterwards by the drawer-closed callback.
     */
    override var onBackPressed: () -> Unit = {
        binding.drawerChapter.closeDrawer(GravityCompat.START)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvChapter.adapter = null
    }

    private fun initData() {
        storyDetailsResp =
            requireArguments().getSerializable("storyDetails") as List<StoryWholeContentResp.StoryDetailListBean>
        // Falls back to an empty title when the key is absent.
        title = requireArguments().getString("title", "")
        // getInt yields 0 when the key is absent, so the first chapter is then highlighted.
        chapterIndex = requireArguments().getInt("chapterIndex")
    }

    private fun initViews() {
        binding.tvStory.text = title
        // Data goes in before the adapter is attached; convert relies on chapterIndex, which
        // initData has already set.
        newLeftAdapter.setList(storyDetailsResp)
        binding.rvChapter.layoutManager = LinearLayoutManager(binding.rvChapter.context)
        binding.rvChapter.itemAnimator = DefaultItemAnimator()
        binding.rvChapter.adapter = newLeftAdapter
        // Opens the drawer at once, so the dialog appears with the list already showing.
        binding.drawerChapter.openDrawer(binding.leftDrawerLayout)
        binding.drawerChapter.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {//抽屉打开
            }

            override fun onDrawerClosed(drawerView: View) {
                //抽屉关闭
                dismiss()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }


    private fun setClicks() {
        // Consumes every touch that reaches the drawer layout itself and closes the drawer, which
        // in turn dismisses the dialog.
        binding.drawerChapter.setOnTouchListener { _, _ ->
            binding.drawerChapter.closeDrawer(GravityCompat.START)
            true
        }

        newLeftAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clears the highlight on the row last marked, so that only one row shows as
                // selected.
                if (newLeftAdapter.lastSelectedHolder != null) {
                    newLeftAdapter.unPressChange(newLeftAdapter.lastSelectedHolder!!)
                }
                val viewHolder =
                    binding.rvChapter.findViewHolderForLayoutPosition(position) as BaseViewHolder
                // Updated before the drawer closes, so any later rebinding keeps this row
                // highlighted.
                chapterIndex = position
                newLeftAdapter.pressChange(viewHolder)
                newLeftAdapter.lastSelectedHolder = viewHolder
                binding.drawerChapter.closeDrawer(GravityCompat.START)
                // The listener runs right after closeDrawer starts; the dismissal comes later,
                // when the close finishes.
                listener?.onItemClick(position)
            }
        })
    }


    /**
     * Initialised with the instance, so it exists before initView runs, even though it is declared
     * after the methods that use it.
     */
    private val newLeftAdapter = NewLeftAdapter(arrayListOf())

    inner class NewLeftAdapter(list: MutableList<StoryWholeContentResp.StoryDetailListBean>) :
        BaseQuickAdapter<StoryWholeContentResp.StoryDetailListBean, BaseViewHolder>(
            R.layout.view_story_title,
            list
        ) {

        // Holder currently drawn as selected. It is set by convert and by the click handler, and
        // read to undo the old highlight.
        var lastSelectedHolder: BaseViewHolder? = null

        override fun convert(helper: BaseViewHolder, item: StoryWholeContentResp.StoryDetailListBean) {
            helper.setText(
                R.id.text_view_sty_title_name,
                item.sdtName.replace("“", "").replace("”", "").replace("\"", "")
            )
            // Holders are recycled, so each bind sets one state or the other explicitly; otherwise
            // a reused holder could keep another row's highlight.
            if (chapterIndex == helper.adapterPosition) {
                pressChange(helper)
                lastSelectedHolder = helper
            } else {
                unPressChange(helper)
            }
        }

        // Selected look: tinted background, icon shown and accent text colour.
        fun pressChange(viewHolder: BaseViewHolder) {
            viewHolder.getView<LinearLayout>(R.id.sty_root).setBackgroundColor(0xFFECF6F8.toInt())
            viewHolder.getView<View>(R.id.image_sty_title_name).visibility = View.VISIBLE
            viewHolder.getView<TextView>(R.id.text_view_sty_title_name)
                .setTextColor(0xFF39C2EB.toInt())
        }

        fun unPressChange(viewHolder: BaseViewHolder) {
            viewHolder.getView<LinearLayout>(R.id.sty_root).setBackgroundColor(0xFFFFFFFF.toInt())
            // INVISIBLE hides the icon but keeps its space, so the title does not shift between
            // the two states.
            viewHolder.getView<ImageView>(R.id.image_sty_title_name).visibility = View.INVISIBLE
            viewHolder.getView<TextView>(R.id.text_view_sty_title_name).setTextColor(0xFF999999.toInt())
        }

    }
}
