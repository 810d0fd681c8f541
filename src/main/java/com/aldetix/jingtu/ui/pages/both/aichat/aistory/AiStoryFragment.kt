/*
 * Shows the user's AI stories in a pull-to-refresh list backed by the activity-scoped
 * AiStoryViewModel, whose storys and toShowEmptyView LiveData fill the adapter and switch between
 * the list and an empty layout. Tapping a row's control icon stores that story in
 * vm.selectStoryData and opens an action sheet. Tapping its name opens the chat screen with that
 * story. The sheet's choice comes back through vm.selectedItem. Delete goes through a confirm
 * dialog and a request, then vm.removeStory drives the row removal. A navigation listener also
 * shows or hides the main bottom bar.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentAiStoryBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.player.main.roles.ModFilterPopup
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

@AndroidEntryPoint
class AiStoryFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_ai_story
    /**
     * The binding is rebuilt from requireView(), so it can only be used while the fragment has a
     * view.
     */
    private val binding: FragmentAiStoryBinding by FragmentBindingDelegate { FragmentAiStoryBinding.bind(requireView()) }
    /**
     * Scoped to the activity, so selectStoryData and selectedItem outlive this view and are shared
     * with the dialogs opened from here.
     */
    internal val vm: AiStoryViewModel by activityViewModels()
    private val mainPagesVM: MainPagesViewModel by activityViewModels()
    private var emptyView: View? = null
    private lateinit var modFilterPopup: ModFilterPopup
    /**
     * Kept so onDestroyView can unregister it; without that, each recreated view would add one
     * more listener to the NavController.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private val route: AiStoryRoute by lazy { AiStoryRoute(findNavController()) }
    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }

    internal val usRolesAdapter: AiStoryAdapter by lazy { AiStoryAdapter() }

    /**
     * initView attaches the adapter before setClicks registers the adapter's child-click listener
     * and the vm observers.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        initFilter()
        setClicks()
        initBottomBarController()
    }

    override fun onResume() {
        // Overwrites any leftover selection with an id that matches neither the UPDATE nor the
        // DELETE branch, so returning here cannot replay an action; the list is then reloaded on
        // every resume.
        vm.selectedItem.value = ItemAttrSelection("默认空的","")
        vm.searchStoryList()
        super.onResume()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the fragment-lifetime adapter so it stops pointing at the RecyclerView being
        // destroyed.
        binding.rvRoles.adapter = null
    }

    override fun onDestroyView() {
        // modFilterPopup is lateinit and only set in initFilter, so it is checked before
        // dismissing.
        if (::modFilterPopup.isInitialized) {
            modFilterPopup.dismiss()
        }
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    fun initView() {
        vm.initList()
        Timber.d("testleak: ${binding.rvRoles}")
        binding.rvRoles.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = usRolesAdapter
        }
        // Each emitted list ends any running refresh animation and replaces all adapter rows.
        vm.storys.observe(viewLifecycleOwner) {
            binding.layoutRefresh.finishRefresh()
            usRolesAdapter.setList(it)
        }
        binding.apply {
            layoutMyRoomEmptyview.tvMyRoomEmptyview.text = "点击创建我的第一个故事"
        }
        vm.toShowEmptyView.observe(viewLifecycleOwner) { toShowEmptyView ->
            if (toShowEmptyView) {
                setEmptyView()
            } else {
                closeEmptyView()
            }
        }
    }
    private fun initBottomBarController(){

        // Called on every destination change of the NavController until onDestroyView removes it;
        // only usRolesFragment shows the bottom bar.
        destinationListener = NavController.OnDestinationChangedListener { _, des, _ ->
            Timber.d("isBottomBarVisible_____des:${des}")

            if (des.id == R.id.usRolesFragment) { mainPagesVM.toShowBottomBar() }
            else{ mainPagesVM.toHideBottomBar() }

        }.also { findNavController().addOnDestinationChangedListener(it) }
    }
    private fun initFilter() {
        modFilterPopup = ModFilterPopup(requireContext())
        // Only mods with modLevel 1 become filter entries.
        val modList: List<ModModel> = GameInfoData.modList.filter { it.modLevel == 1 }
        val data: MutableList<ModFilterPopup.ModFilterItem> = modList.map {
            ModFilterPopup.ModFilterItem(it.modName, it.modIcon) {
                // Picking an entry posts its mod name to vm.roleModFilter as a LiveEvent.
                vm.roleModFilter.value = LiveEvent(it.modName)
            }
        } as MutableList<ModFilterPopup.ModFilterItem>
        val allModName = "全部角色"
        // Put at index 0 so the all-roles entry is listed first; its name is the same string
        // getFilteredList treats as no filter.
        data.add(0, ModFilterPopup.ModFilterItem(allModName, R.drawable.icon_mod_all) {
            vm.roleModFilter.value = LiveEvent(allModName)
        })
        modFilterPopup.setFunctionList(data)
    }

    /**
     * With the all-roles label the input list is returned as is; otherwise only exact modName
     * matches are kept, e.g. roles with mods A, B, A filtered by A give the two A roles, and an
     * unknown name gives an empty list.
     */
    fun getFilteredList(
        allRoleResps: List<RoleInfoModel>,
        filterModName: String
    ): List<RoleInfoModel> {
        if ("全部角色" == filterModName) {
            return allRoleResps
        }
        val list = allRoleResps.filter {
            it.modName == filterModName
        }
        return list.toMutableList()
    }

    /**
     * Hides the list, create button, divider and filter bar, leaving only the empty layout, whose
     * click starts creation.
     */
    private fun setEmptyView() {
        binding.apply {
            layoutCreateRole.visibility = View.GONE
            divider.visibility = View.GONE
            includeFilter.root.visibility = View.GONE
            layoutRefresh.visibility = View.GONE
            layoutCreateRole.visibility = View.GONE
            layoutMyRoomEmptyview.layoutMyRoomEmptyview.visibility = View.VISIBLE
        }
    }

    private fun closeEmptyView() {
        binding.apply {
            layoutCreateRole.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            includeFilter.root.visibility = View.GONE
            layoutRefresh.visibility = View.VISIBLE
            layoutCreateRole.visibility = View.VISIBLE
            layoutMyRoomEmptyview.layoutMyRoomEmptyview.visibility = View.GONE
        }
    }

    private fun setClicks() {
        binding.layoutMyRoomEmptyview.layoutMyRoomEmptyview.setOnClickListener {
            createRole()
        }
        binding.layoutRefresh.setOnRefreshListener {
            vm.searchStoryList()
            // Stops the spinner after 1000 ms even if storys never emits; the binding is read when
            // this runs, so the view must still exist then.
            Handler().postDelayed({
                binding.layoutRefresh.finishRefresh()
            }, 1000)
        }

        binding.layoutCreateRole.setOnClickListener {
            // The limit comes from the saved user info and is 1 when there is none; with a limit
            // of 3 and 3 rows shown, only the toast appears. The count is the adapter's rows, not
            // a server total.
            val max: Int = SpUtil.getUserInfoModel()?.maxAiNum ?: 1
            if (usRolesAdapter.data.size >= max) {
                showToast("故事已达上限，请删除不需要的故事")
                return@setOnClickListener
            }
            createRole()
        }

        binding.includeFilter.root.setOnClickListener { view ->
            modFilterPopup.showAsDropDown(
                view,
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                Gravity.BOTTOM or Gravity.LEFT
            )
        }
        // The row is removed 32 ms later on the RecyclerView, and the empty layout appears once
        // the last row is gone. selectStoryData is cleared at once, before that removal runs.
        vm.removeStory.runOnce(viewLifecycleOwner) { position ->
            binding.rvRoles.postDelayed({
                usRolesAdapter.removeAt(position)
                if (usRolesAdapter.data.size <= 0) {
                    setEmptyView()
                }
            }, 32L)
            vm.selectStoryData = null
        }
        vm.selectedItem.observe(viewLifecycleOwner) { selection ->
            when (selection.id) {
                "UPDATE" -> {
                    // The selection is reset before acting, so the same UPDATE is not handled
                    // again if the observer fires again.
                    vm.selectedItem.value = ItemAttrSelection()
                    if (vm.selectStoryData != null) {
                        CreateAiStoryFragment.getInstanceByUpdate(vm.selectStoryData!!)
                            .show(childFragmentManager)
                    }
                }

                "DELETE" -> {
                    vm.selectedItem.value = ItemAttrSelection()
                    if (vm.selectStoryData != null) {
                        val dialog = BaseConfirmDialogFragment.getInstance().apply {
                            title = "确认删除"
                            cancel = "取消"
                            content = "确定删除此故事？"
                            // The delete request runs for the stored story first. Only its
                            // callback closes the dialog and asks the vm to remove that story's
                            // adapter position.
                            confirmListener = {
                                vm.controlStoryInfo(CreateAiStoryFragment.AI_STORY_DELETE, vm.selectStoryData!!) {
                                    dismiss()
                                    vm.deleteStory(usRolesAdapter.getItemPosition(vm.selectStoryData))
                                }
                            }
                        }
                        dialog.show(childFragmentManager)
                    }
                }
            }
        }
        usRolesAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.iv_control -> {
                        // Stored in the shared vm so the action sheet and the selectedItem
                        // branches act on this row.
                        vm.selectStoryData = usRolesAdapter.data[position]
                        val bottomsheetSelectControlFragment =
                            AiStorySelectControlFragment.getInstance()
                        bottomsheetSelectControlFragment.show(childFragmentManager)
                    }

                    // The story at the tapped position is passed as the navigation argument to the
                    // chat screen.
                    R.id.tv_story_name -> findNavController().navigate(
                        AiStoryFragmentDirections.actionAiStoryFragmentToAiChatFragment(usRolesAdapter.data[position])
                    )
                }
            }
        })
        binding.layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
    }

    private fun createRole() {
        // No limit check happens here, so the empty-layout click opens creation directly.
        val instance = CreateAiStoryFragment.getInstanceByCreate()
        instance.show(childFragmentManager)
    }


}
