/*
 * Shows a dialog holding a left drawer that lists rule chapters as an expandable tree, and passes
 * the chosen chapter to the activity-scoped RuleViewModel. initView reads the detail list from the
 * arguments, builds title nodes with subtitle children, opens the drawer at once and wires the
 * listeners. Touch, back and selection all close the drawer, and each close ends in dismiss
 * through onDrawerClosed. initData must fill chapterDetails before initViews builds the list, and
 * the listeners use view!!, so they must only run while the view exists.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.databinding.FragmentRuleChapterBinding

import timber.log.Timber

class RuleChapterDrawerFragment : BaseDialogFragment(0) {
    private var binding: FragmentRuleChapterBinding? = null

    private lateinit var chapterDetails : MutableList<DatReadDetail>

    override val layoutId: Int = R.layout.fragment_rule_chapter

    companion object {
        /**
         * The list is stored under "chapterDetails" and initData reads it back with
         * getSerializable, so the list passed in must be serializable.
         */
        fun getInstance(chapterDetails: List<DatReadDetail>): RuleChapterDrawerFragment {
            return RuleChapterDrawerFragment().apply {
                setArguments("chapterDetails" to chapterDetails)
            }
        }
    }

    /**
     * Scoped to the activity, so this dialog and its host screen share one RuleViewModel instance.
     */
    val ruleVM: RuleViewModel by lazy { ViewModelProvider(activity as ViewModelStoreOwner)[RuleViewModel::class.java] }

    private val ruleLeftChapterAdapter = RuleLeftChapterAdapter()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRuleChapterBinding.bind(view)

        initData()
        initViews()
        setClicks()
        setBindings()
    }

    private fun initData() {
        chapterDetails = requireArguments().getSerializable("chapterDetails") as MutableList<DatReadDetail>
    }

    private fun initViews() {
        ruleLeftChapterAdapter.setList(getChapterList())
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.rv_chapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = ruleLeftChapterAdapter
        // The drawer opens as soon as the view is set up.
        view!!.findViewById<DrawerLayout>(R.id.drawer_chapter).openDrawer(view!!.findViewById<NestedScrollView>(R.id.left_drawer_layout))
        view!!.findViewById<DrawerLayout>(R.id.drawer_chapter).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            // Every close, whatever its cause, dismisses the dialog here once the drawer has fully
            // closed.
            override fun onDrawerClosed(drawerView: View) {
                dismiss()
            }
            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * Each top-level record becomes an expanded title whose children are subtitles named after its
     * nested datReadDetailList entries; for example, two records with 3 and 2 nested entries give
     * 2 titles and 5 visible subtitles.
     */
    private fun getChapterList(): List<BaseNode> {
        return this.chapterDetails.map {
            RuleChapterTitle(it.drdName, it.datReadDetailList.map<DatReadDetail, BaseNode> { RuleChapterSubTitle(it.drdName) }.toMutableList()).apply {
                isExpanded = true
            }
        }
    }

    private fun setBindings() {}

    private fun setClicks() {
        // Touches handled by this listener close the drawer and are consumed by returning true.
        view!!.findViewById<DrawerLayout>(R.id.drawer_chapter).setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                view!!.findViewById<DrawerLayout>(R.id.drawer_chapter).closeDrawer(GravityCompat.START)
                return true
            }
        })

        // Chapter titles are ignored; a subtitle jumps to its chapter
        ruleLeftChapterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val clickItem = ruleLeftChapterAdapter.getItem(position)
                if (clickItem is RuleChapterTitle) {
                    return
                } else {
                    ruleLeftChapterAdapter.findParentNode(clickItem)
                    val title = ruleLeftChapterAdapter.getItem(ruleLeftChapterAdapter.findParentNode(clickItem)) as RuleChapterTitle

                    // drType becomes the index of the last top-level record whose name equals the
                    // clicked subtitle's parent title, or 0 if none match. chapterText is the
                    // subtitle's index among that title's children. For example, the second
                    // subtitle under the third title gives (2, 1).
                    var drType = 0
                    chapterDetails.forEachIndexed { index, datReadDetail ->
                        if(datReadDetail.drdName==title.title) {
                            drType = index
                        }
                    }
                    val chapterText = title.subTitles.indexOfFirst { it==clickItem }

                    Timber.d("Rule: $drType , ___ $chapterText")
                    // The selection reaches the ViewModel before the drawer closes, and that close
                    // then dismisses the dialog.
                    ruleVM.toChapterAt(drType, chapterText)

                    this@RuleChapterDrawerFragment.view!!.findViewById<DrawerLayout>(R.id.drawer_chapter).closeDrawer(GravityCompat.START)
                }
            }
        })
    }

    /**
     * Back closes the drawer instead of dismissing directly, so dismissal still goes through
     * onDrawerClosed.
     */
    override var onBackPressed: () -> Unit = { view!!.findViewById<DrawerLayout>(R.id.drawer_chapter).closeDrawer(GravityCompat.START); Unit }
}
