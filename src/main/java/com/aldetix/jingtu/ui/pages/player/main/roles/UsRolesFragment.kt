/*
 * Shows the player's roles in a pull-to-refresh list, with a mod filter popup, an empty state that
 * replaces the list, role creation capped by a per-user limit, and navigation into a role's info
 * card. Setup runs in a fixed order: list and observers, then the filter popup, then click
 * handlers, then a navigation listener that drives the shared bottom bar. Role data comes from
 * vm.searchRoleList, called on every resume and on pull-to-refresh, and reaches the adapter
 * through vm.roles. Filter choices are posted to vm.roleModFilter and passed on to vm.updateRoles.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentUsRoleBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.utils.SpUtil

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils

import timber.log.Timber
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class UsRolesFragment : BaseFragment(){

    override val layoutId = R.layout.fragment_us_role
    private val binding by viewBinding<FragmentUsRoleBinding>()

    internal val vm by viewModels<UsRolesViewModel>()
    //底栏共享的的mainPagesVM
    private val mainPagesVM by activityViewModels<MainPagesViewModel>()

    /**
     * Built on first access with the NavController found at that moment, then handed to the view
     * model when a role item is tapped.
     */
    internal val route by lazy { UsRolesRoute(findNavController()) }

    internal val usRolesAdapter by lazy { UsRolesAdapter() }

    /**
     * Holds the inflated empty-state view while it is attached to binding.root and is null
     * otherwise, so setEmptyView can tell whether it was already added.
     */
    private var emptyView: View? = null

    /**
     * Kept so onDestroyView removes exactly the listener that initBottomBarController registered.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * Assigned in initFilter, which is why onDestroyView checks isInitialized before dismissing
     * it.
     */
    private lateinit var modFilterPopup: ModFilterPopup










    override var onBackPressed: () -> Unit = { onActivityBackPressed() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        initFilter()
        setClicks()
        initBottomBarController()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, so a role created on another screen shows up when
        // the user comes back.
        vm.searchRoleList()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter is a lazy fragment field that outlives the view, so it is detached from the
        // RecyclerView being destroyed.
        binding.refreshRecyclerView.adapter = null
    }

    override fun onDestroyView() {
        if (::modFilterPopup.isInitialized)modFilterPopup.dismiss()
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    fun initView() {
        Timber.d("testleak: ${binding.refreshRecyclerView}")
        with(binding.refreshRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = usRolesAdapter
        }

        // Each emission stops the refresh spinner, turns on the adapter's empty view and replaces
        // the whole list.
        vm.roles.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            usRolesAdapter.isUseEmpty = true
            usRolesAdapter.setList(it)
        }

        vm.toShowEmptyView.observe(viewLifecycleOwner) {
            if (it) setEmptyView()
            else closeEmptyView()
        }

        // A filter choice reaches the view model only through this observer, which is registered
        // with the view lifecycle.
        vm.roleModFilter.runOnce(viewLifecycleOwner) {
            vm.updateRoles(it)
        }
    }

    private fun initBottomBarController() {
        // Shows the bottom bar only on usRolesFragment itself and hides it for any other
        // destination, for example while the create-role screen is open.
        destinationListener = NavController.OnDestinationChangedListener { _, di, _ ->
            Timber.d("isBottomBarVisible_____des:$di")
            if (di.id == R.id.usRolesFragment) mainPagesVM.toShowBottomBar()
            else mainPagesVM.toHideBottomBar()
        }.also { findNavController().addOnDestinationChangedListener(it) }
    }

    private fun initFilter() {
        modFilterPopup = ModFilterPopup(requireContext())

        // The "全部角色" entry sits at index 0, ahead of one entry per modLevel 1 mod in modList
        // order; tapping any entry posts a fresh LiveEvent carrying its label.
        val data = mutableListOf<ModFilterPopup.ModFilterItem>()
        data.add(
            0,
            ModFilterPopup.ModFilterItem("全部角色", R.drawable.icon_mod_all) {
                vm.roleModFilter.value = LiveEvent("全部角色")
            }
        )
        GameInfoData.modList.filter {
            it.modLevel == 1
        }.forEach {
            data.add(
                ModFilterPopup.ModFilterItem(
                    text = it.modName,
                    imageRes = it.modIcon
                ) {
                    vm.roleModFilter.value = LiveEvent(it.modName)
                }
            )
        }
        modFilterPopup.setFunctionList(data)
    }

    /**
     * For "全部角色" it returns the same list object, not a copy. Otherwise it builds a new list:
     * roles with mods A, B, A filtered by "A" give two roles.
     */
    fun getFilteredList(allRoleResps: MutableList<RoleInfoModel>, filterModName: String) =
        if (filterModName == "全部角色") allRoleResps else
            allRoleResps.filter {
                it.modName == filterModName
            }.toMutableList()

    private fun setEmptyView() {
        binding.layoutCreateRole.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.layoutFilter.root.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE

        // The list controls are hidden on every call, but the view is inflated only once, so
        // repeated true emissions do not stack empty views.
        if (emptyView?.parent == binding.root) return
        // Inflated with attachToRoot false so it picks up the root's layout params, then added by
        // hand.
        emptyView = layoutInflater.inflate(
            R.layout.item_my_room_emptyview,
            binding.root,
            false
        ).apply {
            binding.root.addView(this)

            this.findViewById<TextView>(R.id.tv_my_room_emptyview).text = "点击创建我的第一个角色"

            findViewById<FrameLayout>(R.id.btn_my_room_emptyview).setOnClickListener {
                createRole()
            }
        }
    }

    private fun closeEmptyView() {
        binding.layoutCreateRole.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.layoutFilter.root.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE

        // Clearing the field makes the next setEmptyView inflate and attach a new view.
        emptyView?.let {
            binding.root.removeView(it)
            emptyView = null
        }
    }

    private fun setClicks() {

        binding.refreshLayout.setOnRefreshListener {
            vm.searchRoleList()
            // The spinner is cleared after 1000 ms even if vm.roles never emits, so it cannot stay
            // spinning.
            Handler().postDelayed({
                binding.refreshLayout.isRefreshing = false
            }, 1000)
        }

        binding.layoutCreateRole.setOnClickListener { createRole() }

        binding.layoutFilter.root.setOnClickListener {
            // Opens below the filter bar, shifted 10 dp left and 10 dp up.
            modFilterPopup.showAsDropDown(
                it,
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
                Gravity.BOTTOM or Gravity.LEFT
            )
        }

        usRolesAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.iv_mod -> {
                        // Opens the mod details for the tapped role's modName.
                        ModInfoFragment.getInstance(
                            usRolesAdapter.data[position].modName
                        ).show(childFragmentManager)
                    }
                    R.id.layout_item_role -> {
                        // isInGame is cleared before the role card is requested, with route passed
                        // along.
                        App.instance.isInGame = false
                        vm.searchRoleInfoCard(
                            usRolesAdapter.getItem(position),
                            route
                        )
                    }
                }
            }
        })
    }





    private fun createRole() {
        toCreateRole()
    }

    private fun toCreateRole() {
        // The limit comes from stored user info and falls back to 5. With a limit of 5, holding 5
        // roles shows the toast and holding 4 navigates; a null roles value counts as 0.
        val roleLup = SpUtil.getUserInfoModel()?.maxRoleNum ?: 5

        if ((vm.roles.value?.size ?: 0) >= roleLup) {
            showToast("每个玩家只能创建" + roleLup + "个角色哦~")
        } else findNavController().navigate(
            UsRolesFragmentDirections.actionUsRolesFragmentToHomeCreateRoleFragment2()
        )
    }

    private fun toGuideCreateRoleFirst() {
        findNavController().navigate(
            UsRolesFragmentDirections.actionUsRolesFragmentToNavUsGuideCreateRole()
        )
    }
}
