/*
 * Drives the player-side "mine" page by fixing its labels and header to the player layout and
 * showing or hiding its tabs with SpUtil.isOfficialServer(). It also binds order, follow and fan
 * counts from a fragment-scoped view model, and sends each tab click to a navigation action or an
 * input dialog. Several handlers branch on SpUtil.isGameMan() to pick a different destination or
 * argument. The initView override runs the base setup, then initViews, setClicks and a destination
 * listener that drives the activity-scoped bottom bar. Each onResume asks the view model for the
 * order count again, but only on the official server.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.onActivityBackPressed
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGmMineBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.layout.SimpleInputConfirmFragment
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.pages.player.main.mine.craft.CraftViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.both.mine.BaseMineFragment

@AndroidEntryPoint
class UserMineFragment : BaseMineFragment() {

    /**
     * The binding is built from requireView(), so it can only be read once the fragment has a
     * view.
     */
    private val binding: FragmentGmMineBinding by FragmentBindingDelegate {
        FragmentGmMineBinding.bind(requireView())
    }
    /**
     * Activity-scoped, so the bottom-bar state set here is the same instance other fragments in
     * this activity see.
     */
    private val mainPagesVM: MainPagesViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first, then labels and observers, then click handlers, then the
        // bottom-bar listener.
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()

        initBottomBarController()
    }

    /**
     * Shows the bottom bar only while the current destination is mineFragment and hides it for any
     * other destination. The listener is removed when the view lifecycle reaches ON_DESTROY, so a
     * recreated view does not stack a second listener on the same NavController.
     */
    private fun initBottomBarController() {
        // Captured once so that the same controller is used both to add and to remove the
        // listener.
        val navController = findNavController()
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.mineFragment) {
                mainPagesVM.toShowBottomBar()
            } else {
                mainPagesVM.toHideBottomBar()
            }
        }
        navController.addOnDestinationChangedListener(listener)
        // Tied to the view lifecycle rather than the fragment's, matching the view-bound code that
        // registers it.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navController.removeOnDestinationChangedListener(listener)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the order count is re-requested each time the page comes back
        // to the foreground.
        initData()
    }

    private fun initRv() {

    }

    /**
     * Sets the player header and tab titles, applies server-dependent visibility and subscribes to
     * the count LiveData with the view lifecycle owner.
     */
    private fun initViews() {
        initRv()
        binding.apply {

            // 先设置为玩家模式
            tvIdentity.text = "玩家"
            // The GM header views are hidden and the user avatar shown, so only the player header
            // is visible.
            cvHeadGm.visibility = View.GONE
            ivHeadGm.visibility = View.GONE
            ivHeadUser.visibility = View.VISIBLE

            // 将布局配置为玩家布局
            tvTitle1.text = "我跑过的镜土团"
            tvTitle2.text = "管理我的故事工坊"
            tvTitle2.text = "管理我的故事工坊"
            tvTitle3.text = "记录查询"
            // Resource id 0 clears any background on the header layout.
            layoutHeadUser.setBackgroundResource(0)

            // GONE rather than INVISIBLE, so off the official server these tabs take no space in
            // the layout.
            shadowlayoutTabCode.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
            shadowlayoutTab1.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
            shadowlayoutTab2.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
            shadowlayoutTab3.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
            shadowlayoutTabCraft.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
            shadowlayoutTabCraftSs.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
            shadowlayoutTabCard.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
            shadowlayoutTabItem.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE

            tvTitle4.text = "设置"

            // 订单数量
            vm.orderNum.observe(viewLifecycleOwner) {
                tvDesc1.text = it.toString()

                // Hidden only for an exact 0; a null or any other value keeps it visible, e.g. 0
                // hides the label and 3 shows "3".
                binding.tvDesc1.visibility = if(it != null && it == 0) View.GONE else View.VISIBLE
            }

            // 关注数量
            vm.followedNum.observe(viewLifecycleOwner) {
                // Text is the label plus the value, e.g. 5 gives "关注 5".
                tvFollowed.text = "关注 $it"
            }

            // 粉丝数量
            vm.fansNum.observe(viewLifecycleOwner) {
                tvFans.text = "粉丝 $it"
            }

            shadowlayoutTabItem.visibility = if(SpUtil.isOfficialServer()) View.VISIBLE else View.GONE
        }

    }

    /**
     * Off the official server no order count is requested from here.
     */
    private fun initData() {
        if (SpUtil.isOfficialServer()) {
            vm.getUserOrderNum()
        }
    }

    /**
     * Each tab gets a handler; most navigate through generated UserMineFragmentDirections actions
     * on this fragment's NavController.
     */
    private fun setClicks() {
        // 兑换码
        binding.layoutTabCode.setOnClickListener @SingleClick {
            val fragment = SimpleInputConfirmFragment.getInstance().apply {
                title = "兑换码"
                setConfirmListener {
                    // Sends the text entered in the dialog to the view model, then closes the
                    // dialog.
                    vm.emailByCode(value)
                    dismiss()
                }
            }
            fragment.show(childFragmentManager, "room_role_other_mod")
        }

        binding.layoutChangeIdentity.setOnClickListener(IdentityClickListener(this))

        // 主跑过的镜土团
        binding.layoutTab1.setOnClickListener {
            // sid is read from SpUtil.login; a game master passes only sid, while anyone else
            // passes sid plus true.
            val params = SpUtil.login.run {
                if(SpUtil.isGameMan()) {
                    UserMineFragmentDirections.actionUsMineFragmentToRunList(sid)
                } else {
                    UserMineFragmentDirections.actionUsMineFragmentToRunList(sid, true)
                }
            }
            findNavController().navigate(params)
        }

        // 管理故事工坊
        binding.layoutTab2.setOnClickListener { v ->
            if(SpUtil.isGameMan()) {
                val params = UserMineFragmentDirections.actionUsMineFragmentToGameListFragment()
                findNavController().navigate(params)
            } else {
                val params = UserMineFragmentDirections.actionUsMineFragmentToUserSpaceFragment()
                findNavController().navigate(params)
            }
        }

        // 记录查询
        binding.layoutTab3.setOnClickListener { v ->

            if(SpUtil.isGameMan()) {
                // Both branches pass the same argument 0 and differ only in destination.
                val params = UserMineFragmentDirections.actionUsMineFragmentToMyRecordFragment(0)
                findNavController().navigate(params)
            } else {
                val params = UserMineFragmentDirections.actionUsMineFragmentToRecordQueryFragment(0)
                findNavController().navigate(params)
            }
        }

        // 工艺委托
        binding.layoutTabCraft.setOnClickListener { v ->
            val params = UserMineFragmentDirections.actionUsMineFragmentToCraftMainFragment()
            findNavController().navigate(params)
        }

        // 合成订单
        binding.layoutTabCraftSs.setOnClickListener { v ->
            val params = UserMineFragmentDirections.actionUsMineFragmentToMyOrdersFragment()
            findNavController().navigate(params)
        }

        // 卡片图纸
        binding.layoutTabCard.setOnClickListener { v ->
            val params = UserMineFragmentDirections.actionUsMineFragmentToMyBluePrintFragment()
            findNavController().navigate(params)
        }

        // 设置
        binding.layoutTab4.setOnClickListener { v ->
            val params = UserMineFragmentDirections.actionUsMineFragmentToSettingFragment()
            findNavController().navigate(params)
        }

        // 粉丝
        binding.layoutFans.setOnClickListener @SingleClick {
            // Off the official server a click here does nothing.
            if(SpUtil.isOfficialServer()) {
                val params = UserMineFragmentDirections.actionUsMineFragmentToFollowAndFans()
                findNavController().navigate(params)
            }
        }

        // The invoked action has an empty body, so this click has no effect.
        binding.layoutTabOnline.setOnClickListener { v ->
            TabOnlineAction.invoke()
        }

        binding.layoutUserCard.setOnClickListener { v ->
            if(SpUtil.isGameMan()) {
                SimpleInputConfirmFragment.getInstance().also {
                    it.title = "输入剧本码"
                    it.setConfirmListener {
                        vm.emailCardByPartCode(it)
                    }
                }.show(childFragmentManager, "Email part card by part code")

            } else {
                val params = SpUtil.login.run {
                    UserMineFragmentDirections.actionUsMineFragmentToMyCardsFragment(sid)
                }
                findNavController().navigate(params)
            }
        }

        binding.ivHeadUser.setOnClickListener(UserinfoClickListener(this))

        // Navigates on every click; off the official server the tab is GONE and cannot be tapped.
        binding.layoutTabItem.setOnClickListener {
            val params = UserMineFragmentDirections.actionUsMineFragmentToItemNFragment()
            findNavController().navigate(params)
        }


    }

    /**
     * Empty body, so this fragment does no extra work with the binding when its view is destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    /**
     * Back presses are handed to the activity's back handling instead of popping within this page.
     */
    override var onBackPressed: () -> Unit = { onActivityBackPressed() }


    /**
     * vm lives as long as this fragment, while craftVm is shared at activity scope.
     */
    internal val vm: UserMineViewModel by viewModels()
    internal val craftVm: CraftViewModel by activityViewModels()

    /**
     * With ADJUST_NOTHING the window is neither resized nor panned when the soft keyboard opens.
     */
    override val keyboardMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
}
