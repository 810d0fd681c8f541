/*
 * Shows a room passed in navigation arguments and lets the player pick or create a character to
 * enter it. initView fills the header from args.roomInfo. initData asks vm for the player's roles
 * and puts the room info and password on the nav-graph-scoped navVM. setBindings then splits each
 * role list from vm into a same-mod list and an other-mod list. Tapping a usable role calls
 * navVM.userIntoRoomByRoomInfo and then route.toNavGame; a role already sitting in another room is
 * confirmed in a dialog first, while other-mod taps only explain why the role cannot be used.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentEnterRoomBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.ui.pages.both.commondialog.ModInfoFragment
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.gm.story.StoryTypeAdapter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

@AndroidEntryPoint
class EnterRoomFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_enter_room

    /**
     * Binds the view returned by requireView(), so it can only be read once the view has been
     * created, which is why every use sits in initView or later callbacks.
     */
    private val binding: FragmentEnterRoomBinding by FragmentBindingDelegate {
        FragmentEnterRoomBinding.bind(requireView())
    }
    /**
     * Activity-scoped, so it is the same instance the game pages use; it is touched only to
     * refresh role info after entering a room.
     */
    private val gamePagesVM: GamePagesViewModel by activityViewModels()
    private val vm: EnterRoomViewModel by viewModels()//房间进入页面VM
    /**
     * Scoped to the nav_us_enter_room graph, so room info, password and the isIntoRoom state are
     * shared by every destination in that graph and outlive this fragment while navigation stays
     * inside it.
     */
    private val navVM: EnterRoomNavViewModel by navGraphViewModels(R.id.nav_us_enter_room) { defaultViewModelProviderFactory }//导航VM

    /**
     * Built lazily with this fragment; it performs the jump to the game page and is also handed to
     * navVM when a new role is created.
     */
    private val route: EnterRoomRoute by lazy { EnterRoomRoute(this) }
    private val args: EnterRoomFragmentArgs by navArgs()
    private val enterRoomSameModAdapter: EnterRoomSameModAdapter by lazy { EnterRoomSameModAdapter() }
    private val enterRoomOtherModAdapter: EnterRoomOtherModAdapter by lazy { EnterRoomOtherModAdapter() }


    /**
     * Adapters are attached in initView before setClicks registers their item listeners and before
     * the role observer calls setList on them.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()//初始化页面
        setClicks()//设置点击事件
        initData()//初始化数据
        setBindings()
    }


    /**
     * The two role adapters are lazy fields that live as long as the fragment, so detaching them
     * here lets the destroyed RecyclerViews be released.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        binding.rvStoryType.adapter = null
        binding.rvRolelistSameMod.adapter = null
        binding.rvRolelistOtherMod.adapter = null
    }

    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }


    private fun initData() {
        val roomInfoModelTemp = args.roomInfo
        // The result comes back asynchronously through vm.rolesInRoomTarget, which setBindings
        // observes.
        vm.searchRolesInRoom(roomInfoModelTemp.modFlag, roomInfoModelTemp.romId)//查询当前跑团人物角色
        navVM.setRoomInfo(roomInfoModelTemp)//设置房间信息
        navVM.password = args.password//设置房间密码

    }

    private fun initView() {
        val roomInfoModelTemp = args.roomInfo
        binding.apply {
            ivGm.apply {
                val gmHeadUrlStr: String = roomInfoModelTemp.gmHead.toJingTuFileUri()
                // toJingTuFileUri can return a marker of the form "$" followed by a drawable id;
                // the rest must parse as an Int or toInt throws.
                if (gmHeadUrlStr.startsWith("$")) //如果返回的是 $ 默认头像，就加载本地图片资源
                    this.setImageResource(gmHeadUrlStr.replaceFirst("$", "").toInt())
                else //加载网络图片
                    Glide.with(this.context).load(gmHeadUrlStr).into(this)
            }
            tvGm.text = roomInfoModelTemp.gmNickName//昵称
            tvRoomName.text = roomInfoModelTemp.romName//房间名
            tvRoomNumber.text = "No.${roomInfoModelTemp.romId}"//房间号
            // A null description falls back to the "无故事" text.
            tvRoomDesc.text = "房间介绍: ${roomInfoModelTemp.romDesc ?: "无故事"}"//房间描述
            tvStoryName.text = roomInfoModelTemp.styName + ""//故事名
            tvRoomStoryLevel.text = roomInfoModelTemp.styLevelName
            tvAuthor.text = "作者 ${roomInfoModelTemp.styAuthor}"//作者名
            tvStoryDesc.text = roomInfoModelTemp.styDesc//故事描述

            //房间标签
            updateLabel(roomInfoModelTemp.styLevel)

            rvStoryType.apply {
                layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // The first chip is the player count and the rest are story types, built by
                // getStoryTypeList.
                adapter = StoryTypeAdapter(
                    getStoryTypeList(
                        roomInfoModelTemp.styPerNum,
                        roomInfoModelTemp.styTypeName
                    )
                )//横向布局
            }
            // Corners are rounded by 4dp, converted to pixels with AutoSizeUtils.
            Glide.with(requireContext())
                .load(roomInfoModelTemp.styHead.toJingTuFileUri())
                .apply(
                    bitmapTransform(
                        RoundedCornersTransformation(
                            AutoSizeUtils.dp2px(BaseApplication.appContext, 4),
                            0
                        )
                    )
                )
                .into(ivStoryCover)

            tvPeopleNum.text =
                "${roomInfoModelTemp.romOnline}/${roomInfoModelTemp.romCount}"//房间在线人数/满员人数

            //语音模式
            var isMute = roomInfoModelTemp.isMute

            // Only the exact string "0" picks the text-chat icon; any other value, null included,
            // shows the voice icon.
            if (isMute == "0")
                ivChatMode.setImageResource(R.drawable.icon_chat_mode_text)
            else
                ivChatMode.setImageResource(R.drawable.icon_chat_mode_voice)

            ivMod.setImageResource(GameInfoData.getMod(roomInfoModelTemp.modFlag).modIcon)//模组图标

            // romFlag 0 is a normal room with the other-mod section shown; any other value gets
            // the test-room look, hiding that section and showing both notices.
            if (roomInfoModelTemp.romFlag == 0) {
                layoutSelectRoleOtherMod.visibility = View.VISIBLE
                ivSelectRoleList.setBackgroundColor(Color.parseColor("#39C2EB"))
                ivAddRoleFlag.setBackgroundColor(Color.parseColor("#39C2EB"))
                layoutAddRoleNotice.visibility = View.GONE
                layoutSelectRoleNotice.visibility = View.GONE


            } else { //1 测试房间
                layoutSelectRoleOtherMod.visibility = View.GONE
                ivSelectRoleList.setBackgroundColor(Color.parseColor("#666666"))
                ivAddRoleFlag.setBackgroundColor(Color.parseColor("#EEC023"))
                layoutAddRoleNotice.visibility = View.VISIBLE
                layoutSelectRoleNotice.visibility = View.VISIBLE
            }

            rvRolelistSameMod.apply {//同模组人物列表
                layoutManager = LinearLayoutManager(this.context)
                itemAnimator = DefaultItemAnimator()
                this.adapter = enterRoomSameModAdapter
            }

            rvRolelistOtherMod.apply {//其他模组人物列表
                layoutManager = LinearLayoutManager(this.context)
                itemAnimator = DefaultItemAnimator()
                this.adapter = enterRoomOtherModAdapter
            }
            initBackground()//初始化背景
        }
    }

    private fun setBindings() {
        // Every new role list from vm rebuilds both adapters through setRoleList, replacing their
        // previous contents.
        vm.rolesInRoomTarget.observe(viewLifecycleOwner) {
            setRoleList(it)
        }
    }

    private fun initBackground() {
        //加载背景
        binding.layoutRomeInfo.post {
            val imgHeight =
                binding.layoutRomeInfo.height + AutoSizeUtils.dp2px(
                    BaseApplication.appContext,
                    35
                )
            val imgWidth = ScreenUtils.getAppScreenWidth()//屏幕宽度
            timber.log.Timber.d("layout_rome_info.height: $imgHeight")
            Glide.with(this)
                .load(R.drawable.cover_home)
                .apply(
                    bitmapTransform(
                        CropTransformation(
                            imgWidth,
                            imgHeight,
                            CropTransformation.CropType.TOP
                        )
                    )
                )
                .into(binding.ivBackground)
        }
    }


    private fun setClicks() {
        binding.apply {
            ivBack.expandTouchRange()
            ivBack.setOnClickListener {
                back()
            }
            layoutCreateRole.setOnClickListener {
                // Falls back to 5 when there is no user info or no maxRoleNum. With a limit of 5
                // and 5 loaded roles the toast is shown and nothing is created.
                val maxRoleNum = SpUtil.userInfoModel?.maxRoleNum ?: 5 //最大人物数量
                // The count covers every role loaded for the room, including those placed in the
                // other-mod list.
                val nowRoleNum = vm.rolesInRoomTarget.value!!.size
                if (nowRoleNum >= maxRoleNum) {
                    showToast("每个玩家只能创建${maxRoleNum}个角色哦~")
                } else {
                    val roomInfoModelTemp = args.roomInfo
                    // Creating the role is left to navVM, which gets route so it can open the next
                    // page.
                    navVM.searchModRoleInfo(roomInfoModelTemp, route)
                }
            }
            enterRoomSameModAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val roleInfoModel = enterRoomSameModAdapter.getItem(position)
                    // View type 0 is a role in another room, which needs confirmation; view type 1
                    // enters directly; any other type does nothing.
                    when (adapter.getItemViewType(position)) {
                        0 -> selectRoleInOtherRoom(roleInfoModel)
                        1 -> enterRoom(roleInfoModel)
                    }
                }
            })
            enterRoomOtherModAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The message depends only on the room type; tapping an other-mod role never
                    // enters the room.
                    val content = if (navVM.getRoomInfo().romFlag==1) "测试房不可选择已有角色" else "你所选择的角色不属于这个世设，再看看其他角色吧~"
                    val fragment = SimpleXConfirmFragment.getInstance().apply {
                        this.content = content
                        setConfirmListener {
                            this.dismiss()
                        }
                    }
                    fragment.show(childFragmentManager, "room_role_other_mod")
                }
            })

            // The mod is looked up once here, so the dialog always shows the mod of the room in
            // the arguments.
            args.roomInfo?.let { roomInfo ->
                val modInfoModel = GameInfoData.getMod(roomInfo.modFlag)
                ivMod.apply {
                    expandTouchRange()
                    setOnClickListener {
                        val instance: ModInfoFragment = ModInfoFragment.getInstance(modInfoModel.modName)
                        instance.show(childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Levels 0, 1, 11 and 12 each get their own coloured background with white text; any other
     * level gets a light grey background with black text.
     */
    private fun updateLabel(level: Int) {
        binding.apply {
            when (level) {
                0 -> {
                    tvRoomStoryLevel.setBackgroundResource(R.drawable.background_6796cd_4)
                    tvRoomStoryLevel.setTextColor(tvRoomStoryLevel.resources.getColor(R.color.white))
                }
                1 -> {
                    tvRoomStoryLevel.setBackgroundResource(R.drawable.background_72af6a_4)
                    tvRoomStoryLevel.setTextColor(tvRoomStoryLevel.resources.getColor(R.color.white))
                }
                11 -> {
                    tvRoomStoryLevel.setBackgroundResource(R.drawable.background_7f80d1_4)
                    tvRoomStoryLevel.setTextColor(tvRoomStoryLevel.resources.getColor(R.color.white))
                }
                12 -> {
                    tvRoomStoryLevel.setBackgroundResource(R.drawable.background_e4a122_4)
                    tvRoomStoryLevel.setTextColor(tvRoomStoryLevel.resources.getColor(R.color.white))
                }
                else -> {
                    tvRoomStoryLevel.setBackgroundResource(R.drawable.background_f3f4f5_r4)
                    tvRoomStoryLevel.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }

    /**
     * For personNum "4" and types "A|B" the result is ["4人", "A", "B"]. For an empty types string
     * split yields [""], and remove("") drops it, leaving ["4人"]. remove deletes only the first
     * empty entry, so input such as "A||B" keeps one.
     */
    private fun getStoryTypeList(personNum: String, types: String): ArrayList<String> {
        val typeList = ArrayList<String>()
        val perNum = "${personNum}人"
        val typeListTemp = types.split("|")

        typeList.add(perNum)
        typeList.addAll(typeListTemp)
        typeList.remove("")
        return typeList
    }

    private fun setRoleList(roleList: List<RoleInfoModel>) {
        val sameModRoles = ArrayList<RoleInfoModel>()
        val otherModRoles = ArrayList<RoleInfoModel>()
        // In a test room no role can be picked, so all of them go to the other-mod list.
        if (navVM.getRoomInfo().romFlag == 1) {//测试房
            otherModRoles.addAll(roleList)
        } else {//其他房
            for (item in roleList) {
                // A role counts as same-mod only if it has the room's modFlag, is not already in
                // this room and has rolFlag 0; anything else is listed as other-mod.
                if (args.roomInfo.modFlag == item.modFlag &&  //当前模组房间
                    args.roomInfo.romId != item.romId &&     //和当前房间号不同的房间
                    item.rolFlag == 0
                ) {
                    // TextUtils.isEmpty is true for both null and "", so roles with no room are
                    // treated as available.
                    if (!TextUtils.isEmpty(item.romId)){   //被占用的角色（被占用）
                        sameModRoles.add(item)
                    }else{
                        // Inserting at index 0 reverses arrival order among free roles: free A
                        // then free B gives [B, A, occupied roles...].
                        sameModRoles.add(0, item)       //可用角色放在列表头部
                    }
                } else {
                    Timber.d("TestOtherRole: $item")
                    otherModRoles.add(item)
                }
            }
        }
        enterRoomSameModAdapter.setList(sameModRoles)
        enterRoomOtherModAdapter.setList(otherModRoles)
    }


    /**
     * 直接进入房间
     */
    private fun enterRoom(roleInfoModel: RoleInfoModel) {
        // Stops a second entry while navVM reports one in progress.
        if (navVM.isIntoRoom.value == true) {
            showToast("正在切换角色请稍后......")
            return
        }
        // After a successful entry the game pages refresh their role info only when App reports
        // the player is already in a game, then the game page opens.
        navVM.userIntoRoomByRoomInfo(roleInfoModel, args.roomInfo!!, requireActivity()) {
            if (App.instance.isInGame) gamePagesVM.refreshRoleInfo()
            route.toNavGame()//跳转到房间页
        }
    }

    /**
     * Performs the same entry and navigation as enterRoom, but without the isIntoRoom check.
     */
    private fun enterRoomFinal(roleInfoModel: RoleInfoModel){
        navVM.userIntoRoomByRoomInfo(roleInfoModel, args.roomInfo!!, requireActivity()) {
            if (App.instance.isInGame) gamePagesVM.refreshRoleInfo()
            route.toNavGame()//跳转到房间页
        }
    }

    /**
     * 选择正在其他房间中的角色进入
     */
    private fun selectRoleInOtherRoom(roleInfoModel: RoleInfoModel) {

        // Confirming calls enterRoom, so the in-progress check still applies, and then closes the
        // dialog; cancelling leaves the role where it is.
        BaseConfirmDialogFragment.getInstance().apply {
            content = "【${roleInfoModel.rolName}】 正在房间 【${roleInfoModel.romName}】\nNO.${roleInfoModel.romId} 中。\n如仍要选择这个角色，ta 将自动退出原房间。是否继续？"
            confirm = "继续"
            cancel = "取消"
            contentTextColor = Color.parseColor("#333333")
            contentTextSize = 12
            setConfirmListener {
                enterRoom(roleInfoModel)
                this.dismiss()
            }
        }.show(childFragmentManager,"force_select_role")
    }


}
