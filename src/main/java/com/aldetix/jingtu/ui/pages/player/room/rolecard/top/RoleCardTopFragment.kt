/*
 * Shows the top part of a player's role card: name, sex icon, job, avatar with frame, HP and MP
 * bars, potential pips and a horizontal buff list. Activity-scoped view models supply the data,
 * and the fragment observes their LiveData for the lifetime of its view. Taps are forwarded to a
 * route object that opens child fragments and dialogs, and the route calls back into the data
 * reload when it needs one. Data is reloaded on every resume and whenever the role card view
 * model's refresh source fires. Editing controls are wired only while the app is in a game.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top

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
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentRoleCardTopBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.BuffAdapter
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseFragment::class)
class RoleCardTopFragment:Hilt_RoleCardTopFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_role_card_top

    /**
     * Binds lazily from the fragment's root view, so it is only usable between view creation and
     * view destruction.
     */
    private val binding:FragmentRoleCardTopBinding by FragmentBindingDelegate{
        FragmentRoleCardTopBinding.bind(requireView())
    }

    /**
     * activityViewModels() returns the instance owned by the activity, so sibling fragments share
     * the same role and room state.
     */
    private val vm:RoleCardTopViewModel by activityViewModels()

    val chatVM: RoomChatViewModel by activityViewModels()

    private val roleCardVM:RoleCardViewModel by activityViewModels()

    /**
     * Lives as long as the fragment, not its view, so the same adapter is reattached each time the
     * view is recreated.
     */
    internal val buffAdapter:BuffAdapter by lazy{
        BuffAdapter(arrayListOf())
    }

    /**
     * Uses childFragmentManager, so dialogs opened through it belong to this fragment.
     */
    internal val route:RoleCardTopFragmentRoute by lazy{
        RoleCardTopFragmentRoute(childFragmentManager)
    }

    private fun initData(){
        vm.getRoleBasicInfo()
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Assigned first, so a dialog the route opens can trigger a reload of the role info.
        route.refreshDataFun = {initData()}
        setBindings()
        initDebuffRecyclerView()
        initViews()
        setClicks()
        if (App.instance.isInGame){
            checkIsFirstPlay() //检测是否是第一次编辑体力精神
        }
        // When the AI avatar is enabled, the hole layout starts visible only if the model has no
        // AI avatar yet. The observer below updates it on each later change.
        if (roleCardVM.isShowRoleAiImage())
            binding.layoutHole.visibility =
                if (StringUtils.isEmpty(roleCardVM.roleInfoModel.avatarAi)) View.VISIBLE else View.GONE
        // Passes the view lifecycle owner, so the reload is tied to this view instance rather than
        // to the fragment.
        runOnce(roleCardVM.toRefreshRoleCardTop,viewLifecycleOwner){
            initData()
        }

        vm.avatarUriAi.observe(viewLifecycleOwner){
            binding.layoutHole.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the long-lived adapter so the old RecyclerView is not kept reachable after its
        // view is gone.
        binding.rvDebuff.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so values edited on other screens show up when the user
        // returns.
        initData()
    }

    fun initViews(){
        // The add-buff entry is offered only in a game and never in GM mode.
        binding.layoutAddBuff.visibility =
            if (App.instance.isInGame && !SpUtil.isGmMode) View.VISIBLE else View.GONE
    }

    private fun setBindings(){
        // An incoming dialog from the chat view model is shown in this fragment's child manager,
        // except in GM mode.
        runOnce(chatVM.reciveDilog,viewLifecycleOwner){
            if (!SpUtil.isGmMode)
                it.show(childFragmentManager)
        }
        vm.name.observe(viewLifecycleOwner){
            binding.tvRoleName.text = it
        }
        vm.sex.observe(viewLifecycleOwner){
            binding.ivRoleSex.setImageResource(RoleInfoModel.getSexIconRes(it))
        }
        vm.job.observe(viewLifecycleOwner){
            binding.tvRoleJob.text = it
        }
        vm.avatarUri.observe(viewLifecycleOwner){
            // An empty URI is skipped, so the previous image stays.
            if (it.isNotEmpty()){
                binding.ivHeadView.run {
                    // A "$" prefix marks a drawable resource id. For example, "$123" becomes
                    // setImageResource(123). A non-numeric remainder would make toInt throw.
                    if (it.startsWith("$")){
                        setImageResource(it.replaceFirst("$","").toInt())
                    }else{
                        Glide.with(this.context).load(it).into(this)
                    }

                }
            }
        }
        vm.avatarId.observe(viewLifecycleOwner){
            // Ignores the emitted id and reads the frame icon from the view model's current role
            // info.
            binding.ivRoleFrame.setImageResource(vm.getRoleInfo().frameIconRes)
        }
        vm.hpMax.observe(viewLifecycleOwner){
            binding.tvRateMaxHp.text = "$it"
            // The bar's maximum comes from hpMax and its progress from hp. Each observer updates
            // only its own half.
            binding.pbHp.max = it
        }
        vm.mpMax.observe(viewLifecycleOwner){
            binding.tvRateMaxMp.text = "$it"
            binding.pbMp.max = it
        }
        vm.hp.observe(viewLifecycleOwner){
            binding.tvRateBaseHp.text = "$it"
            binding.pbHp.progress = it
        }
        vm.mp.observe(viewLifecycleOwner){
            binding.tvRateBaseMp.text = "$it"
            binding.pbMp.progress = it
        }
        vm.pt.observe(viewLifecycleOwner){
            // Fills as many pips as the value, left to right. For example, 2 lights ivPt1 and
            // ivPt2 and leaves ivPt3 unavailable. Values outside 0..3 leave the icons unchanged.
            when(it){
                0->{
                    binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_unavailable)
                    binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable)
                    binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
                }
                1->{
                    binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                    binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_unavailable)
                    binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
                }
                2->{
                    binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                    binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available)
                    binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_unavailable)
                }
                3->{
                    binding.ivPt1.setImageResource(R.drawable.icon_circle_potential_available)
                    binding.ivPt2.setImageResource(R.drawable.icon_circle_potential_available)
                    binding.ivPt3.setImageResource(R.drawable.icon_circle_potential_available)
                }
            }
        }
        vm.buffList.observe(viewLifecycleOwner){
            // setList replaces the adapter's whole data set with the emitted list.
            buffAdapter.setList(it)
        }
    }

    private fun initDebuffRecyclerView(){
        binding.rvDebuff.apply{
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Items are spaced 4dp apart, converted to pixels with the AutoSize helper.
            addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 4f)))
            adapter = buffAdapter
        }
    }
    /**
     * 检测是否是第一次编辑体力精神
     */
    private fun checkIsFirstPlay(){
        // The notice stays visible while the stored first-entry flag is true. Tapping the notice
        // clears the flag, so it appears only until dismissed once.
        binding.layoutUpdateHpmpNotice.visibility =
            if (SpUtil.isFirstEnterRoleCard) View.VISIBLE else View.GONE
    }
    private fun setClicks(){
        // Basic info and buff details open in any mode. Only the handlers after the in-game check
        // are wired during a game.
        binding.layoutRoleBasic.setOnClickListener {
            route.toUpdateBasicInfoFragment()
        }
        buffAdapter.setOnItemClickListener(object : OnItemClickListener{
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Looks up the tapped buff by position in the adapter's current list.
                val item = buffAdapter.getItem(position)
                route.toBuffFragment(item)
            }
        })
        //以下为进入游戏后的按钮
        if (!App.instance.isInGame){
            // Outside a game, the HP, MP, potential, add-buff and popup controls get no click
            // handlers.
            return
        }
        binding.layoutAddBuff.setOnClickListener {
            // On the official server, a room userBuffStatus of 1 or 2 opens the limited buff
            // picker. Every other case opens the full picker.
            if (SpUtil.isOfficialServer
                && (chatVM.roomInfo.userBuffStatus == 1
                        || chatVM.roomInfo.userBuffStatus == 2)){
                route.toSelectBuffDialogLimit()
            }else
                route.toSelectBuffDialog()
        }
        // The container and the progress bar both open the same HP dialog, so either one is
        // tappable.
        binding.layoutHp.setOnClickListener{
            route.toUpdateHpDialog()
        }
        binding.pbHp.setOnClickListener{
            route.toUpdateHpDialog()
        }
        binding.layoutMp.setOnClickListener{
            route.toUpdateMpDialog()
        }
        binding.pbMp.setOnClickListener{
            route.toUpdateMpDialog()
        }
        binding.layoutPt.setOnClickListener{
            route.toUpdatePotentialDialog()
        }

        binding.layoutUpdateHpmpNotice.setOnClickListener {
            binding.layoutUpdateHpmpNotice.visibility = View.GONE
            // Persisting false keeps the HP/MP notice hidden on later visits.
            SpUtil.isFirstEnterRoleCard = false
        }

        // Enlarges the hit area of the small icon before its click handler is attached.
        binding.ivShowEditAttrPopup.expandTouchRange()
        binding.ivShowEditAttrPopup.setOnClickListener {
            showFunctionPopup(it)
        }
    }

    /**
     * 展示功能弹窗
     */
    private fun showFunctionPopup(anchorView: View){
        val list:MutableList<FunctionPopup.FunctionPopupItem> = mutableListOf()
        // The three entries ("modify stamina", "modify spirit", "modify potential") reuse the same
        // route dialogs as the direct taps.
        list.add(FunctionPopup.FunctionPopupItem("修改体力"){
            route.toUpdateHpDialog()
        })
        list.add(FunctionPopup.FunctionPopupItem("修改精神"){
            route.toUpdateMpDialog()
        })
        list.add(FunctionPopup.FunctionPopupItem("修改潜能"){
            route.toUpdatePotentialDialog()
        })
        FunctionPopup(context).also {
            it.setFunctionList(list)
            // Anchors the popup to the tapped icon with offsets of 52dp and 0dp, converted to
            // pixels.
            it.show(anchorView,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 52f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, 0f))
        }
    }
}
