/*
 * Shows a game-master view of role details: a horizontal strip of role heads built from
 * GameInfoData.gameInfo.roleList, above a four-page ViewPager2 of role fragments. Tapping a head,
 * and picking the first role on startup, calls searchUserInfoByGM on a RoleInfoViewModel held by
 * the host activity. Swiping is disabled, so the four top buttons are the only way to change page.
 * Each button sets currentItem, onPageSelected maps the new position to mTopIndicatorType, and
 * updateButtonsUI restyles the buttons from that field. The head strip is rebuilt whenever
 * onbottomPopupShown emits true.
 */
package com.aldetix.jingtu.ui.pages.gm.room

import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.pages.player.room.attr.RoleBackgroundFragment
import com.aldetix.jingtu.ui.pages.player.room.attr.RoleSkillsFragment
import com.aldetix.jingtu.ui.pages.player.room.attr.RoleStatusFragment
import com.aldetix.jingtu.ui.pages.player.room.items.player.RoleMyItemFragment
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

class GmRoleAttrFragment : BaseFragment() {

    companion object {

        /**
         * Takes no arguments; the fragment's data comes from the shared GameInfoData and the view
         * model.
         */
        fun newInstance(): GmRoleAttrFragment {
            return GmRoleAttrFragment()
        }
    }

    /**
     * The pages are built once in init and returned by position. Keys must stay contiguous from 0
     * to 3, because getItemCount uses the SparseArray size while createFragment looks up by key.
     * Built from a fragment, so the pages live in its child FragmentManager and lifecycle.
     */
    class GmRoleAttrViewPagerAdapter constructor(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        companion object {
            /**
             * Page positions. Going by setUpdateButtonsUIClick, PAGE_SKILL is shown by the pfc
             * button and PAGE_SATTUS by the buff button.
             */
            const val PAGE_BACKGROUND = 0
            const val PAGE_SKILL = 1

            const val PAGE_SATTUS = 2

            const val PAGE_ITEM = 3
        }

        /**
         * Holds one instance per page, created when the adapter is constructed rather than on
         * demand.
         */
        private val fragments = SparseArray<BaseFragment>()

        init {
            fragments.put(PAGE_BACKGROUND, RoleBackgroundFragment.newInstance())
            fragments.put(PAGE_SKILL, RoleSkillsFragment.newInstance())
            fragments.put(PAGE_SATTUS, RoleStatusFragment.newInstance())
            fragments.put(PAGE_ITEM, RoleMyItemFragment.newInstance())
        }

        override fun getItemCount(): Int {
            return fragments.size()
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance stored in init for that key, so repeated calls for the same
            // position yield the same fragment object.
            return fragments[position]
        }
    }

    /**
     * Values held in mTopIndicatorType to pick the highlighted button. They are not page
     * positions; onPageSelected maps one to the other.
     */
    val ATTR = 0

    val BUFF = 1

    val PFC = 2

    val ITEM = 3


    private lateinit var headViewAdapter: GmRoleCardHeadListAdapter

    /**
     * Written only in onPageSelected and read only in updateButtonsUI; starts as ATTR.
     */
    private var mTopIndicatorType = ATTR // 顶部按钮指示类型


    /**
     * Pixel sizes read from the layout in initView. The attribute button's starting size becomes
     * the selected size and the buff button's becomes the unselected one, so the layout must start
     * with those two buttons sized that way. Both stay 0 until initView runs.
     */
    private var pressTextSize = 0f
    private var unPressTextSize = 0f

    /**
     * Scoped to the host activity's ViewModelStore, so any fragment of that activity that requests
     * RoleInfoViewModel this way gets the same instance. It is created on first access, which
     * needs the fragment to be attached.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        )
            .get(RoleInfoViewModel::class.java)
    }

    override fun setViewModels(): java.util.ArrayList<BaseViewModel> {
        return arrayListOf(roleInfoVM)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_room_gm_roleattr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the click wiring, so the text sizes are captured before any button
        // can trigger a page change and a restyle.
        initView()
        setUpdateButtonsUIClick()
    }

    fun initView(){
        pressTextSize =  requireView().findViewById<TextView>(R.id.text_view_attribute_btn).textSize
        unPressTextSize =  requireView().findViewById<TextView>(R.id.text_view_buff_btn).textSize
        // Observed with the view lifecycle, so the observer goes away with the view; only a true
        // value rebuilds the head strip.
        roleInfoVM.onbottomPopupShown.observe(this.viewLifecycleOwner , Observer {
            if(it){
                updateHeadView()
            }
        })
        initHeadView()
        initViewPager()

        // For GM users the second root container's background is removed.
        if (isGM()){
            requireView().findViewById<LinearLayout>(R.id.root_second).background=null
        }
    }

    override fun onResume() {

        super.onResume()
    }

    private fun initHeadView() {

        // With no roles nothing is set up: no layout manager, no adapter and no initial search.
        // headViewAdapter then stays uninitialised until updateHeadView assigns it.
        if (GameInfoData.gameInfo.roleList.size == 0) return
        val list = GameInfoData.gameInfo.roleList
        headViewAdapter = GmRoleCardHeadListAdapter(list)
        // The click index is used against the list captured here, which is the same list the
        // adapter displays.
        headViewAdapter.setSingleItemClickListener { roleInfoVM.searchUserInfoByGM(requireContext(), list[it]) }
        val view = requireView().findViewById<RecyclerView>(R.id.rv_role_headview)
        view.layoutManager =
            LinearLayoutManager(
                view.context, LinearLayoutManager.HORIZONTAL,
                false
            )
        view.adapter = headViewAdapter
        ///默认选中第一个
        roleInfoVM.searchUserInfoByGM(requireContext(), list[0])
    }

    /**
     * Rebuilds the strip with a fresh adapter over the current role list. Unlike initHeadView, it
     * neither skips an empty list nor searches a default role.
     */
    private fun updateHeadView(){
        val list = GameInfoData.gameInfo.roleList
        headViewAdapter = GmRoleCardHeadListAdapter(list)
        headViewAdapter.setSingleItemClickListener { roleInfoVM.searchUserInfoByGM(requireContext(), list[it]) }
        val view = requireView().findViewById<RecyclerView>(R.id.rv_role_headview)
        // The layout manager is missing only when initHeadView returned early on an empty list, so
        // it is created here just in that case.
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        }
        view.adapter = headViewAdapter
    }

    private fun initViewPager(){
        // Built from this fragment, so the pages live in its child FragmentManager.
        val adapter = GmRoleAttrViewPagerAdapter(this)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewpager_gm_roleattr)
        //设置方向：水平
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = adapter
        // With swiping off, pages change only when a button click sets currentItem.
        viewPager.isUserInputEnabled = false
        ///每个Fragment都常驻在内存中，不会被回收
        (viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(adapter.itemCount)

        requireView().findViewById<ViewPager2>(R.id.viewpager_gm_roleattr).registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){

            // ViewPager2滑动状态变化时回调
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            // 滑动距离更新时回调
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // 滑动到某一个新界面时会调用该函数
            override fun onPageSelected(position: Int) {
                // Maps position to indicator value: 0 to ATTR, 1 to PFC, 2 to BUFF and 3 to ITEM.
                // Any other position leaves both the indicator and the button styles unchanged.
                when (position) {
                    0 -> {
                        mTopIndicatorType = ATTR
                        updateButtonsUI()
                    }

                    1 -> {
                        mTopIndicatorType = PFC
                        updateButtonsUI()
                    }

                    2 -> {
                        mTopIndicatorType = BUFF
                        updateButtonsUI()
                    }

                    3 -> {
                        mTopIndicatorType = ITEM
                        updateButtonsUI()
                    }

                }
            }
        })
    }
    /**
     * Each button only moves the pager; the highlight comes from onPageSelected, not from the
     * click itself.
     */
    private fun setUpdateButtonsUIClick() {
        requireView().findViewById<TextView>(R.id.text_view_attribute_btn).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.viewpager_gm_roleattr).currentItem = 0
        }
        requireView().findViewById<TextView>(R.id.text_view_pfc_btn).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.viewpager_gm_roleattr).currentItem = 1
        }

        requireView().findViewById<TextView>(R.id.text_view_buff_btn).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.viewpager_gm_roleattr).currentItem = 2
        }

        requireView().findViewById<TextView>(R.id.tv_item).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.viewpager_gm_roleattr).currentItem = 3
        }


    }

    /**
     * Resets all four buttons to the unselected color and size and hides all four indicator
     * images. It then gives the one button matching mTopIndicatorType the selected color,
     * pressTextSize and its image. Example: after page 2 is selected, mTopIndicatorType is BUFF
     * (1), so only text_view_buff_btn and image_view_buff are highlighted. A value matching none
     * of the four leaves every button unselected.
     */
    private fun updateButtonsUI() {
        requireView().findViewById<TextView>(R.id.text_view_attribute_btn).setTextColor(-0x99_99_9A)
        requireView().findViewById<TextView>(R.id.text_view_buff_btn).setTextColor(-0x99_99_9A
        )
        requireView().findViewById<TextView>(R.id.text_view_pfc_btn).setTextColor(-0x99_99_9A)
        requireView().findViewById<TextView>(R.id.tv_item).setTextColor(-0x99_99_9A)

        // Pixel units match the textSize getter used to capture these sizes, so the captured
        // values are applied without further density scaling.
        requireView().findViewById<TextView>(R.id.text_view_attribute_btn).setTextSize(TypedValue.COMPLEX_UNIT_PX, unPressTextSize)
        requireView().findViewById<TextView>(R.id.text_view_buff_btn).setTextSize(TypedValue.COMPLEX_UNIT_PX, unPressTextSize)
        requireView().findViewById<TextView>(R.id.text_view_pfc_btn).setTextSize(TypedValue.COMPLEX_UNIT_PX, unPressTextSize)
        requireView().findViewById<TextView>(R.id.tv_item).setTextSize(TypedValue.COMPLEX_UNIT_PX, unPressTextSize)
        requireView().findViewById<TextView>(R.id.text_view_buff_btn).textSize

        requireView().findViewById<ImageView>(R.id.image_view_attribute).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_buff).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_pfc).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_item).visibility = View.GONE
        if (mTopIndicatorType == ATTR) {

            requireView().findViewById<TextView>(R.id.text_view_attribute_btn).setTextColor(-0xdf_68_06
            )
            requireView().findViewById<TextView>(R.id.text_view_attribute_btn).setTextSize(TypedValue.COMPLEX_UNIT_PX, pressTextSize)
            requireView().findViewById<ImageView>(R.id.image_view_attribute).visibility = View.VISIBLE
        } else if (mTopIndicatorType == BUFF) {

            requireView().findViewById<TextView>(R.id.text_view_buff_btn).setTextColor(-0xdf_68_06
            )
            requireView().findViewById<TextView>(R.id.text_view_buff_btn).setTextSize(TypedValue.COMPLEX_UNIT_PX, pressTextSize)
            requireView().findViewById<ImageView>(R.id.image_view_buff).visibility = View.VISIBLE
        } else if (mTopIndicatorType == PFC) {

            requireView().findViewById<TextView>(R.id.text_view_pfc_btn).setTextColor(-0xdf_68_06
            )
            requireView().findViewById<TextView>(R.id.text_view_pfc_btn).setTextSize(TypedValue.COMPLEX_UNIT_PX, pressTextSize)
            requireView().findViewById<ImageView>(R.id.image_view_pfc).visibility = View.VISIBLE
        } else if (mTopIndicatorType == ITEM) {

            requireView().findViewById<TextView>(R.id.tv_item).setTextColor(-0xdf_68_06
            )
            requireView().findViewById<TextView>(R.id.tv_item).setTextSize(TypedValue.COMPLEX_UNIT_PX, pressTextSize)
            requireView().findViewById<ImageView>(R.id.iv_item).visibility = View.VISIBLE
        }
    }
}
