/*
 * Shows a list of story links in a left-side drawer inside a dialog fragment. The drawer opens on
 * resume, and the dialog is dismissed once the drawer closes. The link list and title come in as
 * arguments through getInstance and are read in initView before the adapter is filled. Each row
 * click is routed by its sliType: role links are posted as a LiveEvent on the activity-scoped
 * StoryViewModel. Other types look up an item through GmItemModViewModel and open an info dialog
 * only while the app reports being in a game.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.OnTouchListener
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.databinding.FragmentStoryDrawerItemBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModViewModel
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmModItemInfoDialog
import com.aldetix.jingtu.ui.pages.gm.room.item.story.GmStoryItemInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class StoryItemDrawerFragment : Hilt_StoryItemDrawerFragment() {

    val gamePagesVM: GamePagesViewModel by activityViewModels()
    override val layoutId: Int = R.layout.fragment_story_drawer_item
    private val binding : FragmentStoryDrawerItemBinding by viewBinding()
    /**
     * Filled from the "storyLinks" argument in initData, so nothing may read it before initView
     * has run.
     */
    private lateinit var storyLinksResp : List<StoryWholeContentResp.StoryLinkListBean>
    internal val storyVM : StoryViewModel by activityViewModels()
    private lateinit var title : String

    /**
     * 销毁视图时解除 rvRole 的适配器
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvRole.adapter = null
    }

    companion object {
        /**
         * Stores the list under "storyLinks" and the title under "title". initData reads back with
         * these exact keys, so both sides must change together.
         */
        fun getInstance (storyLinksResp : List<StoryWholeContentResp.StoryLinkListBean>,title:String ) : StoryItemDrawerFragment {
            return StoryItemDrawerFragment().apply { setArguments("storyLinks" to storyLinksResp,"title" to title) }
        }
    }

    override val dialogType: Int = 0

    /**
     * initData must run first because initViews reads the lateinit fields it sets.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        setClicks()
    }

    private fun initData() {
        // getInstance stores the list as an argument, which is read back here as a Serializable
        // and cast to the list type.
        storyLinksResp = requireArguments().getSerializable("storyLinks") as List<StoryWholeContentResp.StoryLinkListBean>
        // Falls back to an empty title when the argument is absent.
        title = requireArguments().getString("title", "")

    }

    /**
     * Created with the fragment and reused across views. initViews replaces its contents with
     * setList, and onDestroyViewBinding detaches it from the RecyclerView.
     */
    private val leftAdapter = DrawerItemAdapter(mutableListOf())

    /** 返回键关闭侧边滑动栏 */
    override var onBackPressed: () -> Unit = {
        binding.drawerItem.closeDrawer(Gravity.START)
    }

    private fun initViews() {
        binding.apply {
            tvRole.setText(title)
            leftAdapter.setList(storyLinksResp)
        }
        binding.rvRole.apply {

            // One span makes the grid a single-column list.
            layoutManager = GridLayoutManager(context,1)
            itemAnimator = DefaultItemAnimator()
            adapter = leftAdapter
        }

        binding.drawerItem.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
            }

            // Closing the drawer by any path ends the whole dialog, whether by back press, a touch
            // on the layout, or a role click.
            override fun onDrawerClosed(drawerView: View) {
                dismiss()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }


        })
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reopens the drawer.
        binding.drawerItem.openDrawer(binding.leftDrawerLayout)
    }

    val itemsVM: GmItemModViewModel by viewModels()
    @SuppressLint("ClickableViewAccessibility")
    private fun setClicks() {


        // Returning true consumes each touch delivered to the drawer layout itself and closes the
        // drawer, so tapping there acts as cancel.
        binding.drawerItem.setOnTouchListener(OnTouchListener { _, _ ->
            Timber.d("StoryItemDrawerFragment___cancelsetOnTouchListener")
            binding.drawerItem.closeDrawer(Gravity.START);
            return@OnTouchListener true
        })
        leftAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                Timber.d("StoryItemDrawerFragment___cancelsetOnItemClickListener")
                val storyLinkListBean = leftAdapter.getItem(position)
                // For example, "ROLE" posts the link and closes, and "ITMD" asks for a mod item.
                // Any other value, including an unexpected one, is treated as a story item.
                when (storyLinkListBean.sliType) {
                    "ROLE" -> {
                        binding.drawerItem.closeDrawer(Gravity.START); //关闭侧边滑动栏
                         // The observer of getToOpenStoryLinkResp receives this link, and the
                         // following closeDrawer then dismisses this dialog through
                         // onDrawerClosed.
                         storyVM.getToOpenStoryLinkResp().value = LiveEvent(storyLinkListBean)
                        binding.drawerItem.closeDrawer(Gravity.START); //关闭侧边滑动栏
                    }
                    "ITMD" -> {
                        if(App.instance.isInGame){
                            // The lookup by sliName may return null, in which case no dialog is
                            // shown.
                            itemsVM.getToShowModItem(storyLinkListBean.sliName)?.let  { itemModel ->
                                GmModItemInfoDialog.getInstance(itemModel,itemsVM)
                                    .show(childFragmentManager)

                            }
                        }else {
                            // Shown instead of a dialog when the app is not in a game, telling the
                            // user items can only be viewed inside a room.
                            showToast("在房间内才可查看物品")
                        }
                    }
                    else -> {
                        if(App.instance.isInGame){
                            itemsVM.getToShowStroyItem(storyLinkListBean.sliName)?.let  { itemModel ->
                                GmStoryItemInfoDialog.getInstance(itemModel)
                                    .show(childFragmentManager)
                            }
                        }else {

                            showToast("在房间内才可查看物品")
                        }

                    }
                }

            }
        })



    }
    class DrawerItemAdapter(list: MutableList<StoryWholeContentResp.StoryLinkListBean>) :
        BaseQuickAdapter<StoryWholeContentResp.StoryLinkListBean, BaseViewHolder>(
            R.layout.item_story_role,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: StoryWholeContentResp.StoryLinkListBean) {
            // Strips curly and straight double quotes for display only, so “Key” shows as Key.
            // sliName itself keeps its quotes for the item lookups.
            holder.setText(R.id.tv_name, item.sliName.replace("“","").replace("”","").replace("\"",""))
        }
    }
}
