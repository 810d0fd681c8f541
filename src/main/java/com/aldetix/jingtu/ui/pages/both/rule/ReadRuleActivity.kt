/*
 * Shows the filtered rule entries as a row of title cells above a paged reader, with a left
 * slide-in popup menu of the same titles and their chapters. Chapter fragments for every title are
 * built once, and selecting a title, by tapping a cell, a popup entry or swiping past either end
 * of the pager, swaps in a new pager adapter over that title's prebuilt fragments. The popup's
 * menu state is then resynced through changeMenu. titleIndex and chapterIndex carry the current
 * position between the swipe callback, the two click handlers and changeMenu.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jingtu.treerecyclerview.adpater.TreeRecyclerAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.enums.PopupPosition
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.ui.item.ReadInfoItem
import com.aldetix.jingtu.ui.item.ReadInfoItemMenu
import com.aldetix.jingtu.ui.item.ReadInfoItemMenuGroup

import timber.log.Timber

class ReadRuleActivity : BaseActivity(), View.OnClickListener {
    private lateinit var readRuleAdapter: ReadRuleViewPagerAdapter
    private val datReadDetails = ArrayList<DatReadDetail>()
    /**
     * Outer index is the title position in datReadDetails, inner index is the chapter page; these
     * fragments are reused each time a title is shown again.
     */
    private var readRuleFragmentArgs = ArrayList<ArrayList<RuleContentFragment>>()
    internal var ruleTitleAdapter = TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND)
    private var basePopupView: BasePopupView? = null
    internal var datType = 0
    private var titleIndex = 0
    private var chapterIndex = 0
    /**
     * Set once an edge swipe has been handled or a settle is under way, so a repeated idle state
     * on the same page cannot switch title twice; only a fresh drag clears it.
     */
    internal var isScrolled = false
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Remember the highlighted popup entry and title cell so the next selection can clear their
     * isClick flag before setting a new one.
     */
    var lastReadInfoItemMenu: ReadInfoItemMenu? = null
    var lastClickItem: ReadInfoItem? = null

    override fun initInjector() {

    }

    /**
     * Title cells are laid out four per row; datType is read from the extras with 0 as default and
     * decides which shared list initViews uses.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(R.layout.activity_read_rule)
        findViewById<RecyclerView>(R.id.recycler_title1).apply {
            layoutManager = GridLayoutManager(context, 4)
            itemAnimator = DefaultItemAnimator()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_view_chapter_btn).setOnClickListener(this)

        val arguments = intent.extras
        Log.d("测试", "datTYpe:" + arguments?.getInt("datType", 0))
        datType = arguments?.getInt("datType", 0) ?: 0
        initViews()
    }

    private fun initViews() {
        // Without the list selected by datType the page closes before any view is filled.
        if ((if (datType == 1) Constant.datReadDetailsForMod else Constant.datReadDetails) == null){
            finish()
            return
        }
        // Only entries whose isHaveChild is 0 are kept, so title positions count filtered entries,
        // not the whole shared list.
        if (datType == 1) {
            findViewById<TextView>(R.id.tv_house_number).text = "镜土世界设定"
            Constant.datReadDetailsForMod?.forEach {
                if (it.isHaveChild == 0) {
                    datReadDetails.add(it)
                }
            }
        }else {
            Constant.datReadDetails?.forEach {
                if (it.isHaveChild == 0) {
                    datReadDetails.add(it)
                }
            }
        }
        readRuleFragmentArgs = newInstance(datReadDetails)
        val itemList = ItemHelperFactory.createTreeItemList(datReadDetails, ReadInfoItem::class.java)
        (itemList[0] as ReadInfoItem).isClick = true
        lastClickItem = itemList[0] as ReadInfoItem
        ruleTitleAdapter.itemManager.replaceAllItem(itemList)
        findViewById<RecyclerView>(R.id.recycler_title1).adapter = ruleTitleAdapter
        val datReadDetail1 = readRuleFragmentArgs[titleIndex]
        val list = datReadDetails[titleIndex].datReadDetailList
        readRuleAdapter = ReadRuleViewPagerAdapter(supportFragmentManager, lifecycle, datReadDetail1, list)
        basePopupView = XPopup.Builder(this)
                .popupPosition(PopupPosition.Left)
                .hasStatusBarShadow(true)
                .asCustom(ReadRulePopupView(this, datReadDetails))
        initViewPager()
    }

    /**
     * Builds one fragment per chapter, each holding its own chapter entry as a serializable
     * argument; for titles with 2, 4 and 1 chapters the result is three lists of sizes 2, 4 and 1.
     */
    private fun newInstance(datReadDetails: List<DatReadDetail>): ArrayList<ArrayList<RuleContentFragment>> {
        val list = ArrayList<ArrayList<RuleContentFragment>>()
        for (i in 0 until datReadDetails.size) {
            val datReadDetail = datReadDetails[i]
            val arrayList = ArrayList<RuleContentFragment>()
            for (j in 0 until datReadDetail.datReadDetailList.size) {
                val bundle = Bundle()
                bundle.putSerializable(Constant.BUNDLE.DAT_READ_DETAIL, datReadDetail.datReadDetailList[j])
                val readRuleFragment = RuleContentFragment()
                readRuleFragment.arguments = bundle
                arrayList.add(readRuleFragment)
            }
            list.add(arrayList)
        }
        return list
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewPager() {
        Timber.d("ReadRuleTest: onWindowFocusChanged")
        findViewById<ViewPager2>(R.id.vp_main_pager).apply {
            // The pager's first child is its internal RecyclerView; prefetch is off and the view
            // cache is as large as the current title's page count.
            adapter = readRuleAdapter
            //关闭预加载
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.layoutManager!!.setItemPrefetchEnabled(false)
            //设置缓存的item数量
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(readRuleAdapter.itemCount)

            // Swiping past an edge moves between titles: a drag that ends idle on the last page
            // opens the next title at page 0, and one that ends idle on page 0 opens the previous
            // title at its last page.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            //停在末页/首页时切换到下一章/上一章
                            if (findViewById<ViewPager2>(R.id.vp_main_pager).currentItem == readRuleAdapter.itemCount - 1 && !isScrolled) {
                                isScrolled = true
                                if (titleIndex < datReadDetails.size - 1) {
                                    titleIndex++
                                    val item = ruleTitleAdapter.getData(titleIndex)
                                    ReadRoleCilck(item as ReadInfoItem)
                                    chapterIndex = 0
                                }
                            } else if (findViewById<ViewPager2>(R.id.vp_main_pager).currentItem == 0 && !isScrolled) {
                                isScrolled = true
                                if (titleIndex > 0) {
                                    titleIndex--
                                    val item = ruleTitleAdapter.getData(titleIndex)
                                    ReadRoleCilck(item as ReadInfoItem)
                                    // Overrides the 0 set by ReadRoleCilck; for a previous title
                                    // with 4 chapters this jumps to page 3, and onPageSelected
                                    // then resyncs the popup menu.
                                    chapterIndex = datReadDetails[titleIndex].datReadDetailList.size - 1
                                    findViewById<ViewPager2>(R.id.vp_main_pager).setCurrentItem(chapterIndex)
                                }
                            }
                        }
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            isScrolled = false
                        }
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            isScrolled = true
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Every page change, whether swiped or set in code, updates chapterIndex and the
                // popup highlight.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    chapterIndex = position
                    changeMenu()
                }
            })
        }

        // Tab titles come from whichever adapter is current when the lambda runs, which is why
        // rebindTabs re-attaches after each adapter swap.
        tabLayoutMediator = TabLayoutMediator(findViewById(R.id.tab_layout), findViewById(R.id.vp_main_pager)) { tab: TabLayout.Tab, i: Int -> tab.text = readRuleAdapter.getTabTitle(i) }.also { it.attach() }
        // Touches on the surrounding layout are forwarded to the pager so swipes there also turn
        // pages.
        findViewById<RelativeLayout>(R.id.rl_main_content).setOnTouchListener { _, event: MotionEvent ->
            findViewById<ViewPager2>(R.id.vp_main_pager).dispatchTouchEvent(event)
        }
    }

    /**
     * Posted to the pager so the detach and attach run after the new adapter is set, rebuilding
     * the tabs from its titles.
     */
    private fun rebindTabs() {
        findViewById<ViewPager2>(R.id.vp_main_pager).post {
            tabLayoutMediator?.detach()
            tabLayoutMediator?.attach()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_view_chapter_btn -> basePopupView?.show()
            R.id.iv_back -> {
                finish()
            }
        }
    }

    fun getBasePopupView(): BasePopupView? {
        return basePopupView
    }

    fun setBasePopupView(basePopupView: BasePopupView?) {
        this.basePopupView = basePopupView
    }

    /**
     * Clears the previous popup highlight, then marks the child whose index equals chapterIndex
     * inside the group whose index equals titleIndex; if nothing matches, no entry stays
     * highlighted.
     */
    fun changeMenu() {
        lastReadInfoItemMenu?.isClick = false
        for (treeItem in (basePopupView as ReadRulePopupView).ruleTitleAdapter.datas) {
            if (treeItem is ReadInfoItemMenuGroup) {
                val readInfoItemMenuGroup: ReadInfoItemMenuGroup = treeItem
                if (readInfoItemMenuGroup.index == titleIndex) {
                    for (child in readInfoItemMenuGroup.child!!) {
                        child as ReadInfoItemMenu
                        if (child.index == chapterIndex) {
                            lastReadInfoItemMenu = child
                            child.isClick = true
                        }
                    }
                }
            }

        }
        (basePopupView as ReadRulePopupView).ruleTitleAdapter.notifyDataSetChanged()
    }

    /**
     * Title-cell path: the title position comes from the item's place in the title adapter, and
     * the pager always restarts at page 0.
     */
    fun ReadRoleCilck(readInfoItem: ReadInfoItem) {
        lastClickItem?.isClick = false
        lastClickItem = readInfoItem
        readInfoItem.isClick = true
        // A fresh adapter is needed because each title has its own fragment list and page count.
        titleIndex = ruleTitleAdapter.itemManager.getItemPosition(readInfoItem)
        val datReadDetail1 = readRuleFragmentArgs[titleIndex]
        val list = datReadDetails[titleIndex].datReadDetailList
        readRuleAdapter = ReadRuleViewPagerAdapter(supportFragmentManager, lifecycle, datReadDetail1, list)
        findViewById<ViewPager2>(R.id.vp_main_pager).adapter = readRuleAdapter
        rebindTabs()
        ruleTitleAdapter.notifyDataSetChanged()
        chapterIndex = 0
        changeMenu()
    }

    /**
     * Popup-entry path: the parent group's index is used both as the title cell position and as
     * the index into the fragment lists, so those orders must match.
     */
    fun ReadRoleCilck(readInfoItemMenu: ReadInfoItemMenu) {
        lastReadInfoItemMenu?.isClick = false
        lastReadInfoItemMenu = readInfoItemMenu
        readInfoItemMenu.isClick = true
        lastClickItem?.isClick = false
        lastClickItem = ruleTitleAdapter.itemManager.getItem((readInfoItemMenu.parentItem as ReadInfoItemMenuGroup).index) as ReadInfoItem
        lastClickItem?.isClick = true
        titleIndex = (readInfoItemMenu.parentItem as ReadInfoItemMenuGroup).index
        val datReadDetail1 = readRuleFragmentArgs[titleIndex]
        val list = datReadDetails[titleIndex].datReadDetailList
        readRuleAdapter = ReadRuleViewPagerAdapter(supportFragmentManager, lifecycle, datReadDetail1, list)
        findViewById<ViewPager2>(R.id.vp_main_pager).adapter = readRuleAdapter
        rebindTabs()
        ruleTitleAdapter.notifyDataSetChanged()
        // Refreshes the menu entry's own item manager so its changed highlight is redrawn.
        lastReadInfoItemMenu!!.itemManager.notifyDataChanged()
        // Jumps to the chosen chapter after the adapter swap; onPageSelected then sets
        // chapterIndex and resyncs the menu before the popup closes.
        findViewById<ViewPager2>(R.id.vp_main_pager).setCurrentItem(readInfoItemMenu.index)
        basePopupView?.dismiss()
    }

    public override fun onActivityBackPressed() {
        finish()
    }
}
