/*
 * Shows the signed-in user's game roles in a swipe-to-refresh list. A popup lets the user filter
 * the roles by mod name, and an empty-state panel offers role creation. The role list and the
 * current filter are LiveData values in an activity-scoped UserRolesViewModel, and the fragment
 * observes both, re-running getFilteredList whenever either changes. The list is reloaded on each
 * resume and on pull-to-refresh. Tapping a role records its position in the view model and passes
 * the nav controller to it to open the role's details, while creating a role first checks a
 * per-user role cap.
 */
package com.aldetix.jingtu.ui.pages.player.rolelist

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.databinding.FragmentUsRoleBinding
import com.aldetix.jingtu.ui.pages.player.room.attr.new_.ModFilterPopup
import com.aldetix.jingtu.ui.viewmodel.home.UserRolesViewModel

class UsRolesFragment:BaseFragment() {
    private lateinit var usRolesAdapter: UsRolesAdapter

    /**
     * Because it is scoped to the activity, every fragment of that activity asking for
     * UserRolesViewModel gets this same instance, so the list and filter outlive this fragment's
     * view.
     */
    val usRolesVM by lazy{
        ViewModelProvider(activity as ViewModelStoreOwner)[UserRolesViewModel::class.java]
    }
    override val layoutId = R.layout.fragment_us_role
    lateinit var binding:FragmentUsRoleBinding
    private var emptyView: View? = null

    private lateinit var modFilterPopup: ModFilterPopup // 筛选区域



    /**
     * The order matters: initView creates the adapter and observers, initFilter builds the popup,
     * and setClicks then attaches listeners to both usRolesAdapter and modFilterPopup.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentUsRoleBinding.bind(view)
        initView()
        initFilter()

        setClicks()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this fragment always triggers a fresh load.
        usRolesVM.searchRoleList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 确保 Popup 被关闭
        if (::modFilterPopup.isInitialized) {
            modFilterPopup.dismiss()
        }
    }

    // 角色展示初始化
    fun initView(){

        //init adpater ---------------------------------------------------------------------------------------
        usRolesAdapter = UsRolesAdapter(mutableListOf())
        usRolesAdapter.setAnimationEnable(true)


        //展示rv ---------------------------------------------------------------------------------------
        val rv = requireView().findViewById<RecyclerView>(R.id.refresh_recycler_view)
        rv.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator() //當頁面上的 RV 數據發生變化時就可以自動使用動畫
            adapter = usRolesAdapter
        }



        // For each new list, this stops the spinner, applies the current filter (all roles when
        // none is set) and toggles the empty panel. The panel depends on the unfiltered size, so a
        // filter matching nothing leaves an empty list rather than showing the create panel.
        usRolesVM.rolesList.observe(viewLifecycleOwner){
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.run {
                setRefreshing(false)
            }


            usRolesAdapter.setUseEmpty(true) // 开启空布局
            usRolesAdapter.setList(getFilteredList(it, usRolesVM.roleModFilter.value ?: "全部角色"))

            if(it.size != 0) closeEmptyView()
            else setEmptyView()
        }


        // 筛选条件改变时刷新列表
        usRolesVM.roleModFilter.observe(viewLifecycleOwner) {
            // Assumes rolesList already holds a value, and rebuilds from that full list rather
            // than from what the adapter currently shows.
            usRolesAdapter.setList(getFilteredList(usRolesVM.rolesList.value!!, it))
        }
    }


    private fun initFilter() {
        // 初始化 Popup
        modFilterPopup = ModFilterPopup(context)

        // The all-roles entry comes first, then one entry per mod in GameInfoData.modList order.
        // Each action only writes the filter name, and the roleModFilter observer does the
        // refiltering.
        val functionList = mutableListOf<ModFilterPopup.ModFilterItem>()
        functionList.add(0, ModFilterPopup.ModFilterItem("全部角色",R.drawable.icon_mod_all) { usRolesVM.roleModFilter.value = "全部角色" })
        GameInfoData.modList.forEach { mode ->
            functionList.add(ModFilterPopup.ModFilterItem(mode.modName, mode.modIcon) { usRolesVM.roleModFilter.value = mode.modName })
        }
        modFilterPopup.setFunctionList(functionList)

    }


    // 按模组名称筛选角色,"全部角色"时返回原列表
    fun getFilteredList(allRoles: MutableList<RoleInfo>, filterModName: String): MutableList<RoleInfo> {
        // The all-roles case returns the same list instance. Otherwise a new list is built, e.g.
        // roles with mods A, B, A filtered by A gives two items.
        if (filterModName == "全部角色") return allRoles
        return allRoles.filter { it.modName == filterModName }.toMutableList()
    }

    private fun setEmptyView() {
        // 隐藏不需要的布局
        requireView().findViewById<LinearLayout>(R.id.layout_create_role).setGone()
        requireView().findViewById<View>(R.id.divider).setGone()
        requireView().findViewById<View>(R.id.layout_filter).setGone()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setGone()

        // 创建和添加空视图
        if (emptyView?.parent == binding.root) return
        emptyView = layoutInflater.inflate(R.layout.item_my_room_emptyview, binding.root, false)
        binding.root.addView(emptyView)

        emptyView?.apply {
            // 设置空视图的文本和点击事件
            val emptyViewText = findViewById<TextView>(R.id.tv_my_room_emptyview)
            emptyViewText.text = "点击创建我的第一个角色"

            val createButton = findViewById<FrameLayout>(R.id.btn_my_room_emptyview)
            createButton.setOnClickListener {
                createRole()
            }
        }
    }

    /**
     * Clearing emptyView means a later setEmptyView inflates and wires a fresh panel.
     */
    private fun closeEmptyView() {
        // 恢复隐藏的布局
        requireView().findViewById<LinearLayout>(R.id.layout_create_role).setVisible()
        requireView().findViewById<View>(R.id.divider).setVisible()
        requireView().findViewById<View>(R.id.layout_filter).setVisible()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setVisible()

        // 移除空视图
        binding.run {
            emptyView?.let {
                root.removeView(it)
                emptyView = null
            }
        }
    }




    // 刷新,点击事件
    private fun setClicks() {
        // 列表刷新ui
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                usRolesVM.searchRoleList()

                // 1000毫秒后关闭刷新
                Handler().postDelayed({
                    view?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.run {
                        isRefreshing = false
                    }
                }, 1000)
            }

        })
        //创建角色
        requireView().findViewById<LinearLayout>(R.id.layout_create_role).setOnClickListener {
            createRole()
        }
        // 点击"筛选"按钮
        requireView().findViewById<View>(R.id.layout_filter).setOnClickListener { view ->
            modFilterPopup.showAsDropDown(view,-dp2px(10f),-dp2px(10f), Gravity.BOTTOM or Gravity.LEFT)
        }

        // 角色列表item点击
        usRolesAdapter.setOnItemClickListener { _, _, position ->
            usRolesVM.setNowRoleIndex(position)

            // The position indexes the adapter's displayed list, which may be the filtered one,
            // and the same position was passed to setNowRoleIndex.
            val item = usRolesAdapter.getItem(position) as RoleInfo

            findNavController().apply {
                //查询角色详细信息,跳转角色详情页面
                usRolesVM.searchRoleInfoCard(item,this)
            }
        }
    }
    private fun createRole() {
        // 判断已有角色数是否达到可创建上限(未设置时默认为 5)
        val userRoleCount = if(loginManager.jtUserInfo.userAuth.authRolNum == 0) 5 else loginManager.jtUserInfo.userAuth.authRolNum
        val rolesCount = usRolesVM.rolesList.value?.size ?: 0

        if(rolesCount >= userRoleCount)
            showToast("每个玩家只能创建${userRoleCount}个角色哦~")
        else {
            findNavController().navigate(R.id.action_usRolesFragment_to_createRoleFragment3, bundleOf(Pair("openType", 0)))
        }
    }
}
