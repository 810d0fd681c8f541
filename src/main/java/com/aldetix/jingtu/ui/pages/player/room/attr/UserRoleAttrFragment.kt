/*
 * Hosts a ViewPager of role attribute pages under a row of three text tabs and keeps the tabs and
 * pager in step both ways. Tapping a tab sets the pager's current item. The pager's page-selected
 * callback then maps the page index to an indicator type in mTopIndicatorType and calls
 * updateButtonsUI, which restyles every tab from that one field. Selected and unselected text
 * sizes are read from the inflated layout once in initView, so they must be captured before any
 * restyle runs. The role info view model comes from the host activity's store.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel

class UserRoleAttrFragment : BaseFragment() {

    /**
     * Indicator types held in mTopIndicatorType. These values are not page indexes: page 1 maps to
     * PFC (2) and page 2 maps to BUFF (1).
     */
    companion object {
        const val ATTR = 0
        const val BUFF = 1
        const val PFC = 2
        const val ITEM = 3
    }

    override fun setViewModels(): ArrayList<BaseViewModel>? {
        return arrayListOf(roleInfoVM)
    }

    /**
     * Scoped to the host activity's ViewModelStore, so fragments of the same activity share one
     * instance. It is created on first access, for example through setViewModels, and must not be
     * read before the fragment is attached, since the cast of a null activity throws.
     */
    val roleInfoVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.instance)
        )[RoleInfoViewModel::class.java]
    }



    private val duration = 200

    //按钮原始字体大小和按下时变大字体大小
    private var pressTextSize = 0f
    private var unPressTextSize = 0f

    /**
     * The tab currently highlighted. It starts at ATTR (0), matching the pager's first page.
     */
    private var mTopIndicatorType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_room_roleattr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because it captures the text sizes that updateButtonsUI applies.
        // Without it they would stay 0f and tabs would be restyled to size 0.
        initView()
        setUpdateButtonsUIClick()
    }

    /**
     *pager和头部的指示条的初始化函数
     */
    fun initView() {
        // textSize returns pixels, which is why updateButtonsUI reapplies these values with
        // COMPLEX_UNIT_PX. The attribute tab's size as inflated is taken as the selected size, and
        // the buff tab's as the unselected one.
        pressTextSize = requireView().findViewById<TextView>(R.id.text_view_attribute_btn).textSize
        unPressTextSize = requireView().findViewById<TextView>(R.id.text_view_buff_btn).textSize
        // The title image row is shown only when the fragment is hosted by UsRoomActivity;
        // elsewhere it keeps its layout visibility.
        if (context is UsRoomActivity) {
            requireView().findViewById<LinearLayout>(R.id.layout_title_image).visibility = View.VISIBLE
        }
        //初始化ViewPager和Tab
        initViewPager()
    }

    private fun initViewPager() {
        val fragmentPagerAdapter = RoleAttrViewPagerAdapter(childFragmentManager)

        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        requireView().findViewById<ViewPager>(R.id.viewpager_role_roleattr).offscreenPageLimit =
            3
        requireView().findViewById<ViewPager>(R.id.viewpager_role_roleattr).adapter =
            fragmentPagerAdapter
        //如果滑动了页面，让头部的tab也相应的切换
        requireView().findViewById<ViewPager>(R.id.viewpager_role_roleattr)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Indexes outside 0..2 leave the indicator and the tab styling unchanged.
                override fun onPageSelected(position: Int) {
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
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

    }

    /**
     * 头部的tab按钮点击事件，根据点击的tab，让pager切换到相应的page
     */
    private fun setUpdateButtonsUIClick() {
        // Clicks only move the pager, and styling follows from onPageSelected. ViewPager fires
        // that callback only when the item actually changes, so tapping the current tab restyles
        // nothing.
        requireView().findViewById<TextView>(R.id.text_view_attribute_btn).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.viewpager_role_roleattr).currentItem = 0
        }
        requireView().findViewById<TextView>(R.id.text_view_pfc_btn).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.viewpager_role_roleattr).currentItem = 1
        }
        requireView().findViewById<TextView>(R.id.text_view_buff_btn).setOnClickListener {
            requireView().findViewById<ViewPager>(R.id.viewpager_role_roleattr).currentItem = 2
        }
    }

    /**
     * 根据TopIndicatorType，选择更新哪个应该被选择的按钮，其他按钮都自动更新成未选择的颜色和大小
     */
    private fun updateButtonsUI() {
        // Every tab is first reset to the unselected color and size with its image hidden. Exactly
        // one tab is then highlighted below, or none if the type is ITEM or unknown.
        requireView().findViewById<TextView>(R.id.text_view_attribute_btn).setTextColor(-10066330)
        requireView().findViewById<TextView>(R.id.text_view_buff_btn).setTextColor(-10066330)
        requireView().findViewById<TextView>(R.id.text_view_pfc_btn).setTextColor(-10066330)
        requireView().findViewById<TextView>(R.id.text_view_attribute_btn)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, unPressTextSize)
        requireView().findViewById<TextView>(R.id.text_view_buff_btn)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, unPressTextSize)
        requireView().findViewById<TextView>(R.id.text_view_pfc_btn)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, unPressTextSize)
        requireView().findViewById<TextView>(R.id.text_view_buff_btn).textSize
        requireView().findViewById<ImageView>(R.id.image_view_attribute).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_buff).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_pfc).visibility = View.GONE
        // Example: swiping to page 2 sets BUFF, so only the buff text gets the selected color and
        // pressTextSize, and only image_view_buff becomes visible.
        when (mTopIndicatorType) {
            ATTR -> {
                //让属性按钮颜色和字体大小变成选择的效果
                requireView().findViewById<TextView>(R.id.text_view_attribute_btn)
                    .setTextColor(-14641158)
                requireView().findViewById<TextView>(R.id.text_view_attribute_btn)
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, pressTextSize)
                requireView().findViewById<ImageView>(R.id.image_view_attribute).visibility =
                    View.VISIBLE
            }
            BUFF -> {
                //让buff按钮颜色和字体大小变成选择的效果
                requireView().findViewById<TextView>(R.id.text_view_buff_btn)
                    .setTextColor(-14641158)
                requireView().findViewById<TextView>(R.id.text_view_buff_btn)
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, pressTextSize)
                requireView().findViewById<ImageView>(R.id.image_view_buff).visibility =
                    View.VISIBLE
            }
            PFC -> {
                //让pfc按钮颜色和字体大小变成选择的效果
                requireView().findViewById<TextView>(R.id.text_view_pfc_btn).setTextColor(-14641158)
                requireView().findViewById<TextView>(R.id.text_view_pfc_btn)
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, pressTextSize)
                requireView().findViewById<ImageView>(R.id.image_view_pfc).visibility = View.VISIBLE
            }
        }
    }
}
