/*
 * Shows a work-plan screen with a list of dates and a list of work items, each fed by LiveData
 * from GmWorkPlanViewModel and redrawn when it changes. Data is loaded through the view model on
 * resume while isBeenResumed is false. Every exit goes through checkLeave: system back, title
 * back, and the blocks that open the shop and story plan pages. When the view model reports
 * unsaved edits, checkLeave uses one shared dialog to offer a save first, then clears the edit
 * flag.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmWorkPlanBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class GmWorkPlanFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_gm_work_plan
    private val binding by viewBinding<FragmentGmWorkPlanBinding>()
    private val vm by viewModels<GmWorkPlanViewModel>()
    private val dateAdapter = GmWorkDateAdapter(arrayListOf())
    /**
     * The adapters are fields that outlive the view, so detaching them lets the destroyed
     * RecyclerViews be released while the fragment stays.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.run {
            rvDate.adapter = null
            rvWorkItem.adapter = null
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        initViews()
        setClicks()
    }

    override fun onResume() {
        // The cancel path of checkLeave sets isBeenResumed back to false, so the next resume loads
        // the data again.
        if (!isBeenResumed) {
            initData()
        }
        super.onResume()
    }

    fun initData() {
        vm.initData()
    }

    /**
     * Same logic as the title bar's back listener. With unsaved edits, confirming saves and
     * navigates up only in the save callback. Otherwise it navigates up directly.
     */
    override var onBackPressed: () -> Unit = {
        checkLeave(confirmFun = { vm.updateWorkPlan { findNavController().navigateUp() } },
            cancleFun = { findNavController().navigateUp() })
    }

    private fun initRecyclerView() {
        binding.run {
            rvDate.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    LinearLayoutDecoration(
                        AutoSizeUtils.dp2px(BaseApplication.appContext, 6f)
                    )
                )
                adapter = dateAdapter

                // Observers are bound to viewLifecycleOwner, so they stop with the view and are
                // added afresh each time initView runs.
                vm.date.observe(viewLifecycleOwner) {
                    dateAdapter.setList(it)
                }
                // The confirm text is set to 保存 while the view model reports edits, and to an
                // empty string otherwise.
                vm.isEdit.observe(viewLifecycleOwner) { isEdit ->
                    layoutTitle.updateConfirmText(if (isEdit) "保存" else "")
                }
            }
        }

        // A new item adapter is built on each view creation and receives the child fragment
        // manager and the view model.
        workItemAdapter = GmWorkItemBlankAdapter(arrayListOf(), childFragmentManager, vm)
        binding.rvWorkItem.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 6f)
                )
            )

            adapter = workItemAdapter
            vm.gmWorkItemList.observe(viewLifecycleOwner) {
                workItemAdapter.setList(it)
            }
        }
    }

    /**
     * Built once per fragment and reused by every tap on the left block.
     */
    val shopAction =
        GmWorkPlanFragmentDirections.actionGmWorkPlanFragmentToGmShopPlanFragment()
    /**
     * Built once per fragment; the story page is always opened with GM_PLAN_STORY from here.
     */
    val storyAction =
        GmWorkPlanFragmentDirections.actionGmWorkPlanFragmentToGmStoryPlanFragment(GmStoryPlanFragment.GM_PLAN_STORY)

    private fun setClicks() {
        binding.run {
            layoutLeftBlock.setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(view: View) {
                    checkLeave(confirmFun = {
                        vm.updateWorkPlan { findNavController().navigate(shopAction) }
                    }, cancleFun = {
                        findNavController().navigate(shopAction)
                    })
                }
            })
            layoutRightBlock.setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(view: View) {
                    checkLeave(confirmFun = {
                        vm.updateWorkPlan { findNavController().navigate(storyAction) }
                    }, cancleFun = {
                        findNavController().navigate(storyAction)
                    })
                }
            })
            val leaveFun: () -> Unit = {
                checkLeave(confirmFun = {
                    vm.updateWorkPlan { findNavController().navigateUp() }
                }, cancleFun = {
                    findNavController().navigateUp()
                })
            }
            layoutTitle.setBackListener(leaveFun)
            // Saves without leaving the page, and the completion callback does nothing.
            layoutTitle.setConfirmListener {
                vm.updateWorkPlan {

                }
            }
        }
    }

    /**
     * The check is against true, so a null or false isEdit runs cancleFun at once with no dialog.
     */
    fun checkLeave(confirmFun: () -> Unit, cancleFun: () -> Unit) {
        if (vm.isEdit.value == true) {
            // The one dialog serves every exit, so its listeners are replaced on each call and
            // only the latest caller's actions run. confirmFun only starts the save, and its
            // navigation happens later in the callback.
            dialog.setConfirmListener {
                confirmFun()
                dialog.dismiss()
                vm.setEdited(false)
            }
            dialog.setCancelListener {
                // Declining drops the edits and navigates at once. The reset makes the next resume
                // reload data.
                isBeenResumed = false
                cancleFun()
                dialog.dismiss()
                vm.setEdited(false)
            }
            dialog.show(childFragmentManager, "gm_work_exit_confirm")
        } else {
            cancleFun()
        }
    }

    /**
     * Created with the fragment and reused by every checkLeave call. Its text asks whether to save
     * unsaved schedule changes: 是 confirms and 否 declines.
     */
    val dialog = BaseConfirmDialogFragment.getInstance()
        .apply {
            content = "检测到排班计划变动未进行保存，是否保存？"
            confirm = "是"
            cancel = "否"
        }

    fun initViews() {

    }

    /**
     * Assigned in initRecyclerView, so it must not be read before initView has run.
     */
    private lateinit var workItemAdapter: GmWorkItemBlankAdapter

    companion object {
        const val TYPE_FROM_HOME = 0
        const val TYPE_FROM_CREATE_ROOM = 1
    }
}
