/*
 * Shows the room's members as a strip of avatars at the top of the game screen and keeps each
 * avatar's voice state current. Member lists come from the activity-scoped GameTopAvatarViewModel
 * and are pushed into TopAvatarAdapter. RoomChatViewModel events about roles entering, leaving or
 * changing info trigger a reload. Mic events and VoiceEventHandler callbacks refresh single items
 * with numeric payloads. Avatar taps open a detail dialog chosen by position and role data, and a
 * toggle switches the list between one horizontal row and a vertical grid. The voice handler is
 * registered in initView only in voice mode and cleared again in onDestroyView.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.aldetix.jingtu.common.base.BaseFragment
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGameTopAvatarBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.thirdPart.voice.VoiceEventHandler
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.commondialog.OfficialGmDialog
import com.aldetix.jingtu.ui.pages.both.game.main.dialog.GmOnlineShopNoticeDialog
import com.aldetix.jingtu.ui.pages.both.game.top.TopAvatarAdapter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class GameTopAvatarFragment : BaseFragment(),VoiceEventHandler{
    override val layoutId = R.layout.fragment_game_top_avatar
    private val binding: FragmentGameTopAvatarBinding by FragmentBindingDelegate { FragmentGameTopAvatarBinding.bind(requireView()) }
    @Inject
    lateinit var local:GameInfoLocalStorage

    @Inject
    lateinit var voiceUtil: VoiceUtil
    val chatVM: RoomChatViewModel by activityViewModels()
    val vm: GameTopAvatarViewModel by activityViewModels()

    /**
     * Starts true to match the horizontal LinearLayoutManager that setViews installs; the expand
     * toggle flips it.
     */
    var ishorizontal = true
    /**
     * Voice mode means isMute equals "1"; any other value, including an empty one, counts as not
     * in voice mode.
     */
    private fun isRoomInVoiceMode() = local.gameInfoModel.roomInfoModel.isMute=="1"
    /**
     * Order matters: the member load is requested first, then the voice handler is registered,
     * then the local user's avatar gets a posted payload-3 refresh, which runs only after initView
     * has returned and setViews has attached the adapter.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        vm.updateMembers()
        initVoiceUtil()
        onUserEnterRoom(SpUtil.id)

        setViews()

        setClicks()
    }

    /**
     * Built on first access with the flag isMute == "0" read at that moment, so a later change of
     * room mode does not reach an existing adapter.
     */
    private val topRoleHeadViewAdapter by lazy { TopAvatarAdapter(ArrayList(), local.gameInfoModel.roomInfoModel.isMute=="0") }

    private fun setViews(){
        binding.rvRolelist.run {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter = topRoleHeadViewAdapter
        }
        // Each emitted list replaces the adapter data, then the expand toggle's visibility is
        // recomputed and the one-time guide is attempted again.
        vm.membersWithGm.observe(viewLifecycleOwner){ memberList->
            Timber.d("memberList: ${memberList.size}")
            topRoleHeadViewAdapter.setList(memberList)
            updateRoleHeadViewExtend()

            showDianZanGuide()
        }
        chatVM.reciveDilog.runOnce(viewLifecycleOwner){
            // Dialogs from this event are skipped entirely while the app is in GM mode.
            if(!SpUtil.isGmMode) {
                it.show(childFragmentManager)
            }
        }

        chatVM.onUserMicClosed.observe(viewLifecycleOwner) {
            binding.root.post {
                // Payload 3 is the same one used when a user enters voice; payload 4 marks an
                // opened mic.
                topRoleHeadViewAdapter.notifyItemChanged(it,3)
            }
        }
        chatVM.onUserMicOpen.observe(viewLifecycleOwner) {
            binding.root.post {
                topRoleHeadViewAdapter.notifyItemChanged(it,4)
            }
        }
        chatVM.onRoleIntoRoom.runOnce(viewLifecycleOwner){
            vm.updateMembers()
        }
        chatVM.onRoleLeft.runOnce(viewLifecycleOwner){
            vm.updateMembers()
        }
        chatVM.onRoleChangeInfo.runOnce(viewLifecycleOwner) {
            vm.updateMembers()
        }


        chatVM.showOnlineNotice.runOnce(viewLifecycleOwner){
            //显示在线店铺动态弹窗
            if(it.isNotEmpty() && SpUtil.isGmMode) {
                GmOnlineShopNoticeDialog.getInstance(it).also { dialog->
                    dialog.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Records whether this fragment registered itself, so teardown clears only its own
     * registration.
     */
    private var voiceHandlerSet = false

    fun initVoiceUtil(){
        if (isRoomInVoiceMode()) {
            voiceUtil.setVoiceHandler(this)
            voiceHandlerSet = true
        }
    }

    fun unInitVoiceUtil(){
        // The handler is cleared only if initVoiceUtil set it, even if the room's mode has changed
        // since.
        if (voiceHandlerSet) {
            voiceUtil.setVoiceHandler(null)
            voiceHandlerSet = false
        }
    }

    private fun updateRoleHeadViewExtend(){
        // Called only from the membersWithGm observer, so the value is already set when the
        // non-null assertion runs.
        val size = vm.membersWithGm.value!!.size
        if(size>maxShownRoleHeadCount){
            binding.layoutExtentHeadview.visibility= View.VISIBLE
        }else{
            binding.layoutExtentHeadview.visibility= View.GONE
        }
    }

    /**
     * Number of 50 dp avatars that fit after reserving 76 dp, rounded to nearest. Example at 3 px
     * per dp on a 1080 px screen: (1080 - 228) / 150 = 5.68, plus 0.5 gives 6.18, truncated to 6.
     */
    private val maxShownRoleHeadCount:Int
        get() = ((ScreenUtils.getAppScreenWidth()-AutoSizeUtils.dp2px(BaseApplication.appContext,76)).toFloat() / AutoSizeUtils.dp2px(BaseApplication.appContext,50)+0.5).toInt()

    private fun setClicks(){
        topRoleHeadViewAdapter.setOnItemChildClickListener @SingleClick { adapter, view, position->
            when (view.id) {
                R.id.iv_head -> {
                    val item  = topRoleHeadViewAdapter.getItem(position)
                    // Position 0 is treated as the GM host. Every other position is an ordinary
                    // role.
                    if (position == 0) {
                        //点击GM主持人
                        if (SpUtil.isOfficialServer)
                            //正式服
                        {
                            chatVM.openGmInfoDialog(item.usrId)
                        }
                        else
                        //非正式服自己搞一个请求
                        {
                            // Off the official server the GM's details are fetched inside a
                            // coroutine tied to the fragment's lifecycle, and the dialog receives
                            // the tapped item together with the fetched info.
                            lifecycleScope.launch {
                                vm.searchGmAvatarInfo(){ roleDetailInfo ->
                                    //GMDialog
                                    GmAvatarDialog.getInstance(item,roleDetailInfo).also { dialog->
                                        dialog.show(childFragmentManager)
                                    }
                                }
                            }
                        }
                    }else{
                        val userId = item.usrId
                        vm.searchRoleAvatarInfo(userId, item.rolId){ roleDetailInfo ->
                            //非ai分身
                            if(StringUtils.isEmpty(roleDetailInfo.rolHeadAi)) {
                                RoleAvatarDialog.getInstance(item,roleDetailInfo).also { dialog->
                                    dialog.show(childFragmentManager)
                                }
                            }else if(chatVM.isOfficialModFlag())//官方模式下才能点ai分身
                            {
                                RoleAvatarByAiDialog.getInstance(item,roleDetailInfo).also { dialog->
                                    dialog.show(childFragmentManager)
                                }
                            }
                        }
                    }
                }

                R.id.iv_is_official_gm -> {
                    // The official GM badge reacts only on the host slot and only when
                    // officialGmLevel is above zero.
                    if(position ==0) {
                        if(local.gameInfoModel.roomInfoModel.officialGmLevel> 0)
                            OfficialGmDialog().show(childFragmentManager)
                    }
                }
            }
        }
        expandTouchRange(binding.layoutExtentHeadview)
        binding.layoutExtentHeadview.setOnClickListener @SingleClick {
            ishorizontal=!ishorizontal
            if (ishorizontal){
                binding.ivExtentHeadview.setImageResource(R.drawable.icon_arrow_down)
                binding.rvRolelist.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
            }else{
                binding.ivExtentHeadview.setImageResource(R.drawable.icon_arrow_up)
                // The grid column count equals the row capacity that decides the toggle's
                // visibility. With 6 columns, 8 members fill a row of 6 and a row of 2.
                binding.rvRolelist.layoutManager = GridLayoutManager(context,maxShownRoleHeadCount,GridLayoutManager.VERTICAL, false)
            }
        }

    }

    /**
     * Kept so that tapping the highlighted avatar can dismiss the guide.
     */
    private var guideController : Controller? = null
    private fun showDianZanGuide(){
        // The guide appears at most once. The flag is set only after a guide is actually shown, so
        // a missing item view just lets the next list update try again.
        if(SpUtil.isNoticeDianZanShown)return
        //延迟调用
        binding.rvRolelist.post {
            // With more than one member the first non-host avatar (position 1) is highlighted.
            // With one member or none, position 0 is used.
            val viewHolderPosition = if(topRoleHeadViewAdapter.data.size>1) 1 else 0
            when(val viewholder = topRoleHeadViewAdapter.getViewByPosition(viewHolderPosition,R.id.iv_head)){
                is View ->{
                    val options = HighlightOptions.Builder()
                        .setOnClickListener{
                            guideController?.remove()
                            viewholder.callOnClick()
                        }
                        .setRelativeGuide(RelativeGuide(R.layout.fragment_guide_game_dianzan, Gravity.BOTTOM, 0))
                        .build()
                    GuidePage.newInstance()
                        .setEverywhereCancelable(true)
                        .addHighLightWithOptions(viewholder, HighLight.Shape.CIRCLE,
                            AutoSizeUtils.dp2px(BaseApplication.appContext,10),
                            AutoSizeUtils.dp2px(BaseApplication.appContext,8),options)
                        .also {
                            guideController = NewbieGuide.with(this)
                                .setLabel("inviteCode")
                                .alwaysShow(true)
                                .addGuidePage(it)
                                .show()
                            SpUtil.isNoticeDianZanShown = true
                        }
                }
            }
        }
    }

    override fun onEnterRoom() {
        binding.root.post {
            // Refreshes the local user's item with payload 3, the same refresh onUserEnterRoom
            // posts.
            topRoleHeadViewAdapter.notifyItemChanged(topRoleHeadViewAdapter.getPositionByUserId(SpUtil.id),3)
        }
    }

    override fun onUserEnterRoom(userId: String) {
        Timber.d("Voice:onUserEnterRoom$userId")
        binding.root.post {
            Timber.d("Voice:onUserEnterRoom: position${topRoleHeadViewAdapter.getPositionByUserId(userId)}")
            topRoleHeadViewAdapter.notifyItemChanged(topRoleHeadViewAdapter.getPositionByUserId(userId),3)
        }
    }

    override fun onExitRoom() {

    }

    override fun onUserExitRoom(userId: String) {
        Timber.d("Voice:onUserExitRoom$userId")
        binding.root.post {
            Timber.d("Voice:onUserExitRoom: position${topRoleHeadViewAdapter.getPositionByUserId(userId)}")
            // Payload 2 marks a user leaving voice, matching payload 3 for entering.
            topRoleHeadViewAdapter.notifyItemChanged(topRoleHeadViewAdapter.getPositionByUserId(userId),2)
        }
    }

    override fun onUserSpeaking(userId: String) {
        binding.root.post {
            // Payload 6 marks a user as speaking; onUserNotSpeaking uses payload 5.
            topRoleHeadViewAdapter.notifyItemChanged(topRoleHeadViewAdapter.getPositionByUserId(userId),6)
        }
    }

    override fun onUserNotSpeaking(userId: String) {
        binding.root.post {
            topRoleHeadViewAdapter.notifyItemChanged(topRoleHeadViewAdapter.getPositionByUserId(userId),5)
        }
    }

    override fun onDestroyView(){
        super.onDestroyView()
        // Called after the base teardown so the voice service stops delivering callbacks once the
        // view is gone.
        unInitVoiceUtil()
    }
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The lazily created adapter outlives the view, so it is detached from the RecyclerView
        // and reattached when setViews runs for the next view.
        binding.rvRolelist.adapter = null
    }
}
