/*
 * Renders the top section of a role card: name, job, level, avatar, sex icon, HP and MP bars,
 * three potential circles and a horizontal buff list. Every value comes from LiveData on the
 * activity-scoped RoleCardTopViewModel and is written straight into the view binding. Reloading
 * always goes through initData, which runs on each resume, on a refresh signal from
 * RoleCardViewModel, and whenever the route calls the callback it is handed. A modFlag of "BEWIN"
 * selects one set of backgrounds, colours and icons, and any other value selects the "ss" set.
 * Editing controls are wired only while App.instance.isInGame is true, and each one opens a screen
 * or dialog through RoleCardTopFragmentRoute on the child fragment manager.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentRoleCardTopByAiBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.BuffAdapter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Hilt entry point that hosts the role-card header and forwards every edit or detail action to the
 * route.
 */
@AndroidEntryPoint
class RoleCardTopByAiFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_role_card_top_by_ai
    /**
     * The binding wraps requireView(), so it can only be used while the fragment's view exists.
     */
    private val binding by FragmentBindingDelegate { FragmentRoleCardTopByAiBinding.bind(requireView()) }

    /**
     * All three view models are activity-scoped, so this fragment shares their state with other
     * fragments in the same activity.
     */
    private val vm: RoleCardTopViewModel by activityViewModels()
    val chatVM: RoomChatViewModel by activityViewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    /**
     * Because this is lazy, modFlag is read once, on first access, which happens in
     * initDebuffRecyclerView. A later change to modFlag does not reach an adapter that already
     * exists.
     */
    internal val buffAdapter: BuffAdapter by lazy {
        BuffAdapter(mutableListOf(), roleCardVM.roleInfoModel.modFlag)
    }
    /**
     * Child dialogs and fragments are opened on childFragmentManager, so they belong to this
     * fragment rather than to the activity.
     */
    internal val route: RoleCardTopFragmentRoute by lazy {
        RoleCardTopFragmentRoute(childFragmentManager)
    }

    /**
     * This is the single reload entry point. It asks the view model to fetch basic info, and the
     * observers registered in setBindings then repaint the views.
     */
    private fun initData() {
        vm.getRoleBasicInfo()
    }

    /**
     * 设置变量
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Gives the route a callback that re-runs initData, so screens opened through the route
        // can trigger a reload of this header.
        route.refreshDataFun = { initData() }

        // Observers are registered before the theme is applied and before clicks are wired. The
        // adapter is created here through the recycler setup, before setClicks attaches its item
        // listener.
        setBindings()
        initDebuffRecyclerView()
        initViews()
        setClicks()

        // This sets the avatar frame's starting visibility from the role model. Any value later
        // delivered by avatarUriAi overrides it in setBindings.
        binding.layoutHole.visibility =
            if (StringUtils.isEmpty(roleCardVM.roleInfoModel.avatarAi) || !roleCardVM.isShowRoleAiImage())
                View.GONE
            else View.VISIBLE

        // Reloads basic info each time roleCardVM signals toRefreshRoleCardTop, and the signal is
        // tied to the view's lifecycle.
        roleCardVM.toRefreshRoleCardTop.runOnce(viewLifecycleOwner) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the header also refetches after returning
        // from any dialog or screen.
        initData()
    }

    // 销毁时，解除关联
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // 卸载适配器
        binding.rvDebuff.adapter = null
    }

    /**
     * 设置页面样式
     */
    fun initViews() {
        // The add-buff entry requires both an in-game state and a non-GM user. The edit popup icon
        // below depends only on the in-game state.
        binding.layoutAddBuff.visibility =
            if (App.instance.isInGame && !SpUtil.isGmMode()) View.VISIBLE else View.GONE
        binding.ivShowEditAttrPopup.visibility =
            if (!App.instance.isInGame) View.GONE else View.VISIBLE

        // Exactly "BEWIN" picks the first theme. Any other modFlag falls into the "ss" branch.
        if (roleCardVM.roleInfoModel.modFlag == "BEWIN") {
            binding.layoutHome.setBackgroundResource(R.drawable.bg_role_ai_bewin)
            binding.ivRoleAiStoke.setBackgroundResource(R.drawable.bg_role_ai_stoke_bewin)
            binding.ivIamgeBottom.setBackgroundResource(R.drawable.bg_role_ai_image_bottom_bewin)
            binding.ivTitleBottom.setBackgroundResource(R.drawable.bg_role_ai_title_bottom_bewin)
            binding.tvRoleName.setTextColor(Color.parseColor("#EFDDC3"))
            binding.tvRoleJob.setTextColor(Color.parseColor("#EFDDC3"))
            binding.tvLevel.setTextColor(Color.parseColor("#EFDDC3"))
            binding.tvRateBaseHp.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRateLineHp.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRateMaxHp.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRateBaseMp.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRateLineMp.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRateMaxMp.setTextColor(Color.parseColor("#FFFFFF"))
            // The sex and potential observers are registered inside the theme branch, so they pick
            // the themed icons. Each call to initViews adds another pair of these observers.
            vm.sex.observe(viewLifecycleOwner) {
                binding.ivRoleSex.setImageResource(RoleInfoModel.getSexIconResByAiBewin(it))
            }
            // The two-argument getDrawable exists from API 21. Both branches assign the same
            // drawable to the MP bar and the HP bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.pbMp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin,null)
                binding.pbHp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin,null)
            } else {
                binding.pbMp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin)
                binding.pbHp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_bewin)
            }
            // The value is the number of lit circles, filled from the left. For example, 2 lights
            // ivPt1 and ivPt2 and leaves ivPt3 unavailable. Values outside 0..3 leave the icons as
            // they were.
            vm.pt.observe(viewLifecycleOwner) {
                when (it) {
                    0 -> {
                        binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                        binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                        binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                    }
                    1 -> {
                        binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                        binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                    }
                    2 -> {
                        binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_bewin)
                    }
                    3 -> {
                        binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                        binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_available_bewin)
                    }
                }
            }
        } else {
            // This is the same sequence of views as the BEWIN branch, with the "ss" drawables and
            // different text colours.
            binding.layoutHome.setBackgroundResource(R.drawable.bg_role_ai_ss)
            binding.ivRoleAiStoke.setBackgroundResource(R.drawable.bg_role_ai_stoke_ss)
            binding.ivIamgeBottom.setBackgroundResource(R.drawable.bg_role_ai_image_bottom_ss)
            binding.ivTitleBottom.setBackgroundResource(R.drawable.bg_role_ai_title_bottom_ss)
            binding.tvRoleName.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRoleJob.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvRateBaseHp.setTextColor(Color.parseColor("#B5B5B5"))
            binding.tvRateLineHp.setTextColor(Color.parseColor("#B5B5B5"))
            binding.tvRateMaxHp.setTextColor(Color.parseColor("#B5B5B5"))
            binding.tvRateBaseMp.setTextColor(Color.parseColor("#B5B5B5"))
            binding.tvRateLineMp.setTextColor(Color.parseColor("#B5B5B5"))
            binding.tvRateMaxMp.setTextColor(Color.parseColor("#B5B5B5"))
            vm.sex.observe(viewLifecycleOwner) {
                binding.ivRoleSex.setImageResource(RoleInfoModel.getSexIconResByAiSS(it))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.pbMp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss,null)
                binding.pbHp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss,null)
            } else {
                binding.pbMp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss)
                binding.pbHp.progressDrawable = resources.getDrawable(R.drawable.progress_bar_hpmp_ai_ss)
            }
            // Same circle mapping as the BEWIN branch, using the "ss" icons. For example, 1 lights
            // only ivPt1.
            vm.pt.observe(viewLifecycleOwner) {
                when (it) {
                    0 -> {
                        binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                        binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                        binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                    }
                    1 -> {
                        binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                        binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                    }
                    2 -> {
                        binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable_ss)
                    }
                    3 -> {
                        binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available_ss)
                        binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_available_ss)
                    }
                }
            }
        }
    }

    /**
     * 设置数据绑定
     */
    @SuppressLint("SetTextI18n")
    private fun setBindings() {
        // Dialogs delivered through reciveDilog are shown on the child fragment manager. GM mode
        // suppresses them entirely.
        chatVM.reciveDilog.runOnce(viewLifecycleOwner) {
            // GM模式不显示，普通用户显示
            if (!SpUtil.isGmMode()) {
                it.show(childFragmentManager)
            }
        }

        vm.name.observe(viewLifecycleOwner) { binding.tvRoleName.text = it }
        vm.job.observe(viewLifecycleOwner) { binding.tvRoleJob.text = it }
        // A non-empty value starting with "$" is treated as a drawable resource id once the first
        // "$" is removed. Any other non-empty value is handed to Glide. An empty value hides the
        // avatar frame.
        vm.avatarUriAi.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                if (it.startsWith("$")) {
                    binding.ivHeadView.apply {
                        setImageResource(it.replaceFirst("$", "").toInt())
                    }
                } else {
                    binding.ivHeadView.apply {
                        Glide.with(context).load(it).into(this)
                    }
                }
                binding.layoutHole.visibility = View.VISIBLE
            } else {
                binding.layoutHole.visibility = View.GONE
            }
        }
        // The level is shown with a "Lv. " prefix, so 12 displays as "Lv. 12".
        vm.roleLevel.observe(viewLifecycleOwner) { binding.tvLevel.text = "Lv. $it" }

        // ProgressBar clamps progress to max, so hpMax is observed before hp. For example, with
        // max at 80, setting progress to 150 shows 80, and raising max afterwards does not restore
        // 150.
        vm.hpMax.observe(viewLifecycleOwner) {
            binding.tvRateMaxHp.text = "$it"
            binding.pbHp.max = it
        }
        // Same pairing for MP: the text shows the maximum and the bar's max follows it.
        vm.mpMax.observe(viewLifecycleOwner) {
            binding.tvRateMaxMp.text = "$it"
            binding.pbMp.max = it
        }
        // The current value drives both the number and the bar fill. It is bounded by whatever max
        // the bar holds at that moment.
        vm.hp.observe(viewLifecycleOwner) {
            binding.tvRateBaseHp.text = "$it"
            binding.pbHp.progress = it
        }
        vm.mp.observe(viewLifecycleOwner) {
            binding.tvRateBaseMp.text = "$it"
            binding.pbMp.progress = it
        }
        // Each emission replaces the adapter's whole list rather than merging into it.
        vm.buffList.observe(viewLifecycleOwner) {
            buffAdapter.setList(it)
        }
    }

    /**
     * 状态RecyclerView样式
     */
    private fun initDebuffRecyclerView() {
        // Items are laid out horizontally. The 4 dp spacing is converted to pixels against the
        // application context.
        binding.rvDebuff.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 4),
                    0
                )
            )
            // Assigning the adapter here is the first access to the lazy buffAdapter, so it is
            // created at this point.
            adapter = buffAdapter
        }
    }

    /**
     * 设置点击事件
     */
    private fun setClicks() {
        // 展示角色属性
        binding.layoutRoleBasic.setOnClickListener {
            // Tapping the name and level block opens the basic-info screen through the route.
            route.toUpdateBasicInfoFragment()
        }

        // The tapped buff item is passed to the route, which opens its detail view.
        buffAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position comes from the adapter, so it indexes the list last set by the
                // buffList observer.
                route.toBuffFragment(buffAdapter.getItem(position))
            }
        })

        // 游戏未开始，没有编辑模式
        if (!App.instance.isInGame) return

        // 游戏开始：添加buff
        binding.layoutAddBuff.setOnClickListener {
            // 官服！判断是否还有免费次数
            if ( SpUtil.isOfficialServer() ) {
                // Only on the official server does the room's userBuffStatus matter. A status of 1
                // or 2 opens the limited picker, and any other value, or any other server, opens
                // the normal picker.
                val buffStatus = chatVM.roomInfo.userBuffStatus
                // 其他状态显示原来buff dialog
                when (buffStatus) {
                    1, 2 -> route.toSelectBuffDialogLimit()
                    else -> route.toSelectBuffDialog()
                }
            } else {
                // 非官服 显示原来buff dialog
                route.toSelectBuffDialog()
            }


        }

        // 点击HP、MP、潜能，弹出编辑框
        binding.layoutHp.setOnClickListener { route.toUpdateHpDialog() }
        // Tapping either the HP label block or the bar itself opens the same HP dialog. The MP
        // block and bar work the same way.
        binding.pbHp.setOnClickListener { route.toUpdateHpDialog() }
        binding.layoutMp.setOnClickListener { route.toUpdateMpDialog() }
        binding.pbMp.setOnClickListener { route.toUpdateMpDialog() }
        // The potential row opens its own dialog. The three dialogs here are the same ones the
        // popup menu offers.
        binding.layoutPt.setOnClickListener { route.toUpdatePotentialDialog() }

        // 编辑模式弹窗
        binding.ivShowEditAttrPopup.expandTouchRange()
        // The anchor is the tapped icon. Its touch area is enlarged on the line above.
        binding.ivShowEditAttrPopup.setOnClickListener { showFunctionPopup(it) }
    }

    /**
     * 显示编辑属性弹窗
     */
    private fun showFunctionPopup(anchorView: View) {
        // Each item pairs a label with a route call that opens one of the same three edit dialogs
        // reachable by tapping HP, MP or potential.
        val functionList = mutableListOf(
            FunctionPopup.FunctionPopupItem("修改体力", { route.toUpdateHpDialog() }),
            FunctionPopup.FunctionPopupItem("修改精神", { route.toUpdateMpDialog() }),
            FunctionPopup.FunctionPopupItem("修改潜能", { route.toUpdatePotentialDialog() }),
        )
        val popup = FunctionPopup(context)
        popup.setFunctionList(functionList)
        // The popup is anchored to the icon. The two offsets, 52 dp and 0 dp, are converted to
        // pixels before being passed.
        popup.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 52),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 0)
        )
    }

    private fun checkIsFirstPlay() {
    }
}
