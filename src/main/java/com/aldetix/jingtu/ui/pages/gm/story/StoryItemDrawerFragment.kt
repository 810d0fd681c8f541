/*
 * Shows a dialog with a left drawer holding a one-column list of story links and a title, both
 * passed in through arguments. initView reads the arguments before it builds the list, because
 * initViews uses both fields. The drawer opens in onResume. Any close (back press, a touch on the
 * drawer layout or an item tap) dismisses the dialog through the drawer listener. A tapped link is
 * posted to the activity-scoped StoryViewModel so the host can react to the choice.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.databinding.FragmentStoryDrawerItemBinding
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel

import timber.log.Timber

//剧情的抽屉列表
class StoryItemDrawerFragment : BaseDialogFragment() {
    override val layoutId: Int? = R.layout.fragment_story_drawer_item
    private lateinit var binding: FragmentStoryDrawerItemBinding
    /**
     * Set by initData, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storyLinks: List<WebViewStoryInfo.StoryLinkListBean>
    private lateinit var title: String
    //默认viewmodel
    val storyVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            StoryViewModelFactory(StoryRepo.instance)
        )
            .get(StoryViewModel::class.java)
    }
    /**
     * Back only closes the drawer; the dismiss happens afterwards in onDrawerClosed.
     */
    override var onBackPressed: () -> Unit = {
        requireView().findViewById<DrawerLayout>(R.id.drawer_item).closeDrawer(GravityCompat.START)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentStoryDrawerItemBinding.bind(view)
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        // The cast is unchecked, so the element type is not verified at this point.
        storyLinks =
            requireArguments().getSerializable("storyLinks") as List<WebViewStoryInfo.StoryLinkListBean>

        // Falls back to an empty title when the key is missing.
        title = requireArguments().getString("title", "")

    }

    /**
     * Created empty together with the fragment; initViews fills it and setClicks attaches its
     * listener.
     */
    private val leftAdapter = DrawerItemAdapter(ArrayList())

    private fun initViews() {

        requireView().findViewById<TextView>(R.id.tv_role).text = title

        leftAdapter.setList(storyLinks)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_role)


        //网格布局管理器实现列表效果
        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context, 1
        )

        //动画，这里不需要实现，只需要实例类即可
        recyclerView.itemAnimator = DefaultItemAnimator()
        //为recyclerView配置适配器
        recyclerView.adapter = leftAdapter

        requireView().findViewById<DrawerLayout>(R.id.drawer_item)
            .addDrawerListener(object : DrawerLayout.DrawerListener {


                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                override fun onDrawerOpened(drawerView: View) {
                }

                override fun onDrawerClosed(drawerView: View) {
                    // Every path that closes the drawer ends here and dismisses the dialog.
                    dismiss()
                }

                override fun onDrawerStateChanged(newState: Int) {

                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, the drawer slides open again whenever the dialog
        // returns to the foreground.
        requireView().findViewById<DrawerLayout>(R.id.drawer_item)
            .openDrawer(requireView().findViewById<NestedScrollView>(R.id.left_drawer_layout))
    }
    private fun setClicks() {
        requireView().findViewById<DrawerLayout>(R.id.drawer_item)
            .setOnTouchListener(View.OnTouchListener { v, event ->
                Timber.d("StoryItemDrawerFragment___cancelsetOnTouchListener")
                requireView().findViewById<DrawerLayout>(R.id.drawer_item)
                    .closeDrawer(GravityCompat.START)
                // Consumes the touch after asking the drawer to close.
                true
            })
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            Timber.d("StoryItemDrawerFragment___cancelsetOnItemClickListener")
            requireView().findViewById<DrawerLayout>(R.id.drawer_item)
                .closeDrawer(GravityCompat.START)

            val storyLinkBean = leftAdapter.getItem(position)
            // Setting the value publishes the chosen link to observers of the shared view model.
            // The click callback runs on the main thread, which setValue requires.
            storyVM.toOpenStoryLink.value = storyLinkBean
            requireView().findViewById<DrawerLayout>(R.id.drawer_item)
                .closeDrawer(GravityCompat.START)

        }

    }

    companion object {
        fun getInstance(
            storyLinks: List<WebViewStoryInfo.StoryLinkListBean>,
            title: String
        ): StoryItemDrawerFragment {

            val fragment = StoryItemDrawerFragment()

            // Stores the links and the title under the same keys that initData reads back.
            fragment.setArguments(
                "storyLinks" to storyLinks,
                "title" to title,
            )
            return fragment
        }
    }

    class DrawerItemAdapter(list: MutableList<WebViewStoryInfo.StoryLinkListBean>) :
        BaseQuickAdapter<WebViewStoryInfo.StoryLinkListBean, BaseViewHolder>(
            R.layout.item_story_role, list
        ) {

        override fun convert(holder: BaseViewHolder, item: WebViewStoryInfo.StoryLinkListBean) {
            val sliName = item.sliName
            // Removes curly and straight double quotes before display, so “Chapter” is shown as
            // Chapter.
            holder.setText(R.id.tv_name, sliName.replace("“", "").replace("”", "").replace("\"", ""))


        }
    }
}
