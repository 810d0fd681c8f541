/*
 * Shows a role card's level, attribute list, pfc lists and skill list, and lets players in a
 * running game edit them. RoleAbilityViewModel is reloaded through initData() on every resume and
 * whenever roleCardVM.toRefreshAbility fires. Its LiveData observers push fresh lists into the
 * three adapters and fresh numbers into the point labels. Whether edit icons, add-skill controls
 * and click handlers are active depends on App.instance.isInGame, SpUtil GM mode and
 * gameInfoVM.roomState, and the roomState observer re-applies that choice on every state change.
 * The setup calls in initView must keep their order: initPfcRecyclerView creates mySkillAdapter,
 * and initSkillRecyclerView sets emptySkillIv, which initViews' observer reads.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.PlusView
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.FragmentRoleAbilityBinding
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.ui.pages.both.game.main.OldGameViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.MySkillAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.guide.GuideRoleContainerFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class RoleAbilityFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_role_ability
    /**
     * Built from requireView(), so reading binding before the view exists, or after it is gone,
     * throws IllegalStateException.
     */
    internal val binding: FragmentRoleAbilityBinding by FragmentBindingDelegate {
        FragmentRoleAbilityBinding.bind(
            requireView()
        )
    }
    /**
     * Scoped to this fragment, while roleCardVM and gameInfoVM below are activity-scoped and
     * shared with sibling screens.
     */
    internal val vm: RoleAbilityViewModel by viewModels()

    //共享角色卡所有信息
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    //属性
    private val attrAdapter = AbilityAttrAdapter(arrayListOf())

    //肢体
    private lateinit var abilityPfcBlankAdapter: AbilityPfcBlankAdapter

    //特技
    lateinit var mySkillAdapter: MySkillAdapter

    //游戏房间状态
    private val gameInfoVM: OldGameViewModel by activityViewModels()

    //空状态中的加号
    private lateinit var emptySkillIv: PlusView

    //用于处理路由
    internal val route: RoleAbilityFragmentRoute by lazy { RoleAbilityFragmentRoute(childFragmentManager) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Hands the route a callback that reruns initData(), so the route can ask for the view
        // model data to be reloaded.
        route.refreshDataFun = {
            initData()
        }

        // Order matters: pfc setup creates mySkillAdapter, skill setup needs it, and initViews
        // needs emptySkillIv from skill setup.
        initAttrRecyclerView()
        initPfcRecyclerView()
        initSkillRecyclerView()
        initViews()
        setClicks()


        // Reloads the view model data whenever the shared role card view model signals, through
        // toRefreshAbility, that ability data changed.
        roleCardVM.toRefreshAbility.runOnce(viewLifecycleOwner) {
            initData()
        }

    }

    /**
     * Reloads on every resume, so data edited on other screens shows up when the user comes back.
     */
    override fun onResume() {
        initData()
        super.onResume()
    }

    /**
     * The adapters are fields that outlive the view; detaching them from each RecyclerView
     * unregisters the adapters from the old views.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvAttr.adapter = null
        binding.rvPfc.adapter = null
        binding.rvSkill.adapter = null
    }

    /**
     * Public entry point used by initView, onResume, the route callback and the refresh signal; it
     * only delegates to vm.initData().
     */
    fun initData() {
        vm.initData()
    }

    private fun initAttrRecyclerView() {
        binding.rvAttr.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            // Adds 6dp spacing between rows, converted to pixels through AutoSizeUtils.
            it.addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 6)
                )
            )
            it.adapter = attrAdapter
        }
        vm.attrs.observe(viewLifecycleOwner) {
            attrAdapter.setList(it)

        }
    }

    private fun initPfcRecyclerView() {
        // The skill adapter starts with an empty list and shares roleCardVM; vm.skills later
        // replaces the list.
        val skills: ArrayList<SkillModel> = arrayListOf()
        mySkillAdapter = MySkillAdapter(roleCardVM,skills)
        val blankList: ArrayList<MutableList<PfcModel>> = arrayListOf()
        // The edit flag comes from the room info in GM mode and from the role info otherwise; it
        // is read once here and never updated for this adapter.
        val isEdit = if (SpUtil.isGmMode()) {
            roleCardVM.roomInfo.modFlag
        } else {
            roleCardVM.roleInfoModel.modFlag
        }
        abilityPfcBlankAdapter = AbilityPfcBlankAdapter(blankList, isEdit, childFragmentManager)
        binding.rvPfc.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            it.addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 6)
                )
            )
            it.adapter = abilityPfcBlankAdapter
        }

        vm.pfcList.observe(viewLifecycleOwner) {
            // Each inner list is copied into a MutableList because the adapter holds List of
            // MutableList<PfcModel>.
            abilityPfcBlankAdapter.setList(it.map { l -> l.toMutableList() })
        }
        // The attribute guide overlay shows only for a non-GM user in a game whose role modFlag is
        // "BEWIN" and for whom SpUtil.isFirstAppGuideATTR() is true; every other branch hides it.
        if (!SpUtil.isGmMode()) {
            if (App.instance.isInGame) {
                if (roleCardVM.roleInfoModel.modFlag == "BEWIN" && SpUtil.isFirstAppGuideATTR()) {
                    binding.guideRoleAttr.visibility = View.VISIBLE
                    binding.tvBtn.setOnClickListener {
                        GuideRoleContainerFragment.getInstance("ATTR").show(childFragmentManager)
                    }
                    binding.ivClose.setOnClickListener {
                        // Confirming only calls skipAppAttrGuide(); this listener does not hide
                        // the overlay, which is hidden in initViews when toRefreshRoleGuideATTR
                        // fires.
                        val dia = SimpleXConfirmFragment.getInstance()
                        dia.content = "关闭后该测试将不再出现，确认关闭？"
                        dia.setConfirmListener {
                            App.instance.skipAppAttrGuide()

                        }
                        dia.show(childFragmentManager)
                    }
                    // Raises the overlay above its sibling views.
                    binding.guideRoleAttr.bringToFront()
                } else {
                    binding.guideRoleAttr.visibility = View.GONE
                }
            } else {
                binding.guideRoleAttr.visibility = View.GONE
            }
        } else {
            binding.guideRoleAttr.visibility = View.GONE
        }
    }

    private fun initSkillRecyclerView() {
        binding.rvSkill.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            it.addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 10)
                )
            )
            it.adapter = mySkillAdapter
        }
        vm.skills.observe(viewLifecycleOwner) {
            // An empty list hides the add-skill bar and leaves the empty view in charge; a
            // non-empty list shows the bar only for non-GM users in a game, otherwise its
            // visibility is left as it was.
            if (it.size == 0) {
                binding.layoutAddSkill.visibility = View.GONE
            } else {
                if (App.instance.isInGame && !SpUtil.isGmMode()) {
                    binding.layoutAddSkill.visibility = View.VISIBLE
                }

            }
            mySkillAdapter.setList(it)
        }
        //这里显示空状态
        val noHeaderView =
            layoutInflater.inflate(R.layout.item_role_card_empty, null /* no root */)
        val iv = noHeaderView.findViewById<PlusView>(R.id.iv_blank)
        emptySkillIv = iv
        noHeaderView.setOnClickListener {
            // Taps act only in a game whose room is neither preparing nor paused. For example, on
            // the official server with userSkillStatus 2 the limited selection popup opens; with
            // userSkillStatus 0 the normal one opens.
            if (App.instance.isInGame && gameInfoVM.roomState.value != OldGameViewModel.ROOM_STATE_PREPARING && gameInfoVM.roomState.value != OldGameViewModel.ROOM_STATE_PAUSED) {
                if (SpUtil.isOfficialServer() && (vm.getRoomInfo().userSkillStatus == 1 || vm.getRoomInfo().userSkillStatus == 2)) {
                    route.toSkillSelectionPopupLimit(vm)
                } else {
                    route.toSkillSelectionPopup(vm)

                }
            }
        }
        // Initial plus visibility: invisible outside a game or while preparing or paused,
        // otherwise left as laid out; the roomState observer sets it again later.
        if (App.instance.isInGame) {
            if (gameInfoVM.roomState.value == OldGameViewModel.ROOM_STATE_PREPARING) {
                iv.visibility = View.INVISIBLE
            } else {
                if (gameInfoVM.roomState.value == OldGameViewModel.ROOM_STATE_PAUSED) {
                    iv.visibility = View.INVISIBLE
                }
            }
        } else {
            iv.visibility = View.INVISIBLE
        }

        // The empty view is installed only for non-GM users in a game, so GMs and users outside a
        // game see a blank list when there are no skills.
        if (App.instance.isInGame && !SpUtil.isGmMode()) {
            mySkillAdapter.setEmptyView(noHeaderView)
        }
    }

    /**
     * 初始化权限以及页面数据
     */
    fun initViews() {
        roleCardVM.toRefreshRoleGuideATTR.runOnce(viewLifecycleOwner) {
            binding.guideRoleAttr.visibility = View.GONE
        }
        // Re-applies edit controls on each room state change. For example, moving to PAUSED hides
        // the edit icons and clears the listeners, and any later state other than preparing or
        // paused shows them and re-attaches the listeners.
        gameInfoVM.roomState.observe(viewLifecycleOwner) {
            val iv = emptySkillIv
            if (App.instance.isInGame) {
                if (gameInfoVM.roomState.value == OldGameViewModel.ROOM_STATE_PREPARING || gameInfoVM.roomState.value == OldGameViewModel.ROOM_STATE_PAUSED) {
                    iv.visibility = View.INVISIBLE
                    binding.ivEditLevel.visibility = View.GONE
                    binding.ivEditAttr.visibility = View.GONE
                    binding.ivEditPfc.visibility = View.GONE
                    binding.layoutAddSkill.visibility = View.GONE
                    binding.layoutUpdateLevel.setOnClickListener(null)
                    binding.layoutUpdateAttr.setOnClickListener(null)
                    binding.layoutUpdatePfc.setOnClickListener(null)
                    binding.layoutAddSkill.setOnClickListener(null)
                } else {
                    iv.visibility = View.VISIBLE
                    binding.ivEditLevel.visibility = View.VISIBLE
                    binding.ivEditAttr.visibility = View.VISIBLE
                    binding.ivEditPfc.visibility = View.VISIBLE
                    // Matches the vm.skills observer: the add-skill bar appears only for non-GM
                    // users who already have skills, and the empty view covers the no-skill case.
                    binding.layoutAddSkill.visibility =
                        if (SpUtil.isGmMode() || vm.skills.value.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // GM mode on the official server hides the level edit icon and attaches no
                    // level listener here.
                    if (SpUtil.isGmMode() && SpUtil.isOfficialServer()) {
                        binding.ivEditLevel.visibility = View.GONE
                    } else {
                        binding.layoutUpdateLevel.setOnClickListener {
                            route.toUpdateLevelFragment()
                        }
                    }
                    binding.layoutUpdateAttr.setOnClickListener {
                        route.toUpdateAllAttrFragment()

                    }
                    binding.layoutUpdatePfc.setOnClickListener {
                        route.toUpdateAllPfcFragment()
                    }
                    binding.layoutAddSkill.setOnClickListener(SkillSelectionClickListener(this@RoleAbilityFragment))
                }
            } else {
                iv.visibility = View.INVISIBLE
                binding.ivEditLevel.visibility = View.GONE
                binding.ivEditAttr.visibility = View.GONE
                binding.ivEditPfc.visibility = View.GONE
                binding.layoutAddSkill.visibility = View.GONE
                binding.layoutUpdateLevel.setOnClickListener(null)
                binding.layoutUpdateAttr.setOnClickListener(null)
                binding.layoutUpdatePfc.setOnClickListener(null)
                binding.layoutAddSkill.setOnClickListener(null)
            }
        }

        // Applies the current room state now so the controls are right before the observer above
        // first receives a value.
        if (!App.instance.isInGame || gameInfoVM.roomState.value == OldGameViewModel.ROOM_STATE_PREPARING || gameInfoVM.roomState.value == OldGameViewModel.ROOM_STATE_PAUSED) {
            binding.ivEditLevel.visibility = View.GONE
            binding.ivEditAttr.visibility = View.GONE
            binding.ivEditPfc.visibility = View.GONE
            binding.layoutAddSkill.visibility = View.GONE
        }
        if (SpUtil.isGmMode()) {
            binding.layoutAddSkill.visibility = View.GONE
        }
        // The level alone decides the three max-point labels through RoleInfoResp; the max and
        // used values observed below come from their own LiveData.
        vm.level.observe(viewLifecycleOwner) {
            binding.tvLevel.text = it.toString()
            binding.tvAttrPoint.text = RoleInfoResp.getMaxAttrPoint(it).toString()
            binding.tvPfcPoint.text = RoleInfoResp.getMaxPfcPoint(it).toString()
            binding.tvSkillPoint.text = RoleInfoResp.getMaxSkillPoint(it).toString()
        }
        vm.attrPointMax.observe(viewLifecycleOwner) {
            binding.tvAttrMax.text = it.toString()
        }
        vm.attrPointUsed.observe(viewLifecycleOwner) {
            binding.tvAttrUsed.text = it.toString()
        }
        vm.pfcPointMax.observe(viewLifecycleOwner) {
            binding.tvPfcMax.text = it.toString()
        }
        vm.pfcPointUsed.observe(viewLifecycleOwner) {
            binding.tvPfcUsed.text = it.toString()
        }
        vm.skillPointMax.observe(viewLifecycleOwner) {
            binding.tvSkillMax.text = it.toString()
        }
        vm.skillPointUsed.observe(viewLifecycleOwner) {
            binding.tvSkillUsed.text = it.toString()
        }


        // GM mode swaps the attribute and pfc update bars for notice bars, which setClicks routes
        // to the scan screens.
        if (SpUtil.isGmMode()) {
            binding.layoutUpdateAttr.visibility = View.GONE
            binding.layoutUpdatePfc.visibility = View.GONE
            binding.layoutGmNoticeAttr.visibility = View.VISIBLE
            binding.layoutGmNoticePfc.visibility = View.VISIBLE
        } else {
            binding.layoutUpdateAttr.visibility = View.VISIBLE
            binding.layoutUpdatePfc.visibility = View.VISIBLE
            binding.layoutGmNoticeAttr.visibility = View.GONE
            binding.layoutGmNoticePfc.visibility = View.GONE
        }
    }

    private fun setClicks() {
        // Opens the attribute dialog for the tapped row's item.
        attrAdapter.setOnItemClickListener { adapter, view, position ->
            val it = attrAdapter.getItem(position)
            route.toAttrDialog(it)
        }

        mySkillAdapter.setOnItemClickListener { adapter, view, position ->
            val hit = mySkillAdapter.getItem(position)
            // The same skill row opens a GM dialog in GM mode and a player dialog otherwise.
            if (SpUtil.isGmMode()) {
                route.toGmSkillDialog(hit)
            } else {
                route.toUsSkillDialog(hit)
            }
        }

        // GMs get scan screens from the notice bars; players get the level update listener, which
        // the roomState observer may later clear or replace.
        if (SpUtil.isGmMode()) {
            binding.layoutGmNoticeAttr.setOnClickListener {
                route.toGmScanAttrFragment()
            }
            binding.layoutGmNoticePfc.setOnClickListener {
                route.toGmScanPfcFragment()
            }
        } else {
            binding.layoutUpdateLevel.setOnClickListener {
                route.toUpdateLevelFragment()
            }
        }

        // Edit listeners are attached only in a game that is neither preparing nor paused; the
        // roomState observer replaces or clears them as the state changes.
        if (App.instance.isInGame) {
            if (gameInfoVM.roomState.value != OldGameViewModel.ROOM_STATE_PREPARING && gameInfoVM.roomState.value != OldGameViewModel.ROOM_STATE_PAUSED) {
                binding.layoutUpdateAttr.setOnClickListener {
                    route.toUpdateAllAttrFragment()

                }
                binding.layoutUpdatePfc.setOnClickListener {
                    route.toUpdateAllPfcFragment()
                }
                binding.layoutAddSkill.setOnClickListener(SkillSelectionClickListener(this@RoleAbilityFragment))
            }
        }
    }
}
