/*
 * Shows one room's details and a role list, and lets the user pick a role to enter that room or
 * start creating a new one. The room comes from GameInfoData when the host is RoomActivity and
 * from RoomListViewModel otherwise. initView fills the header from that room, asks
 * UserRolesViewModel for roles, and splits each emitted list into two adapters: roles that can be
 * chosen, and roles that only open a notice. setClicks must run after initView, because it
 * attaches listeners to those lateinit adapters. Entering and role lookup run as coroutines in a
 * MainScope cancelled in onDestroy, and a successful entry routes to UsRoomActivity.
 */
package com.aldetix.jingtu.ui.pages.player.enterroom

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.component.BaseConfirmDialogFragment
import com.aldetix.jingtu.common.component.ModInfoFragment
import com.aldetix.jingtu.common.component.SimpleXConfirmFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.roomlist.RoomListViewModel
import com.aldetix.jingtu.ui.pages.gm.story.StoryTypeAdapter
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.view.HelmetAvatarView
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.UserRolesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.Serializable

/**
 * 该类负责：
 *
 * 房间的角色选择
 */
class RoomRoleFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_room_role

    /**
     * Every view model here is fetched lazily from the host activity's store, so the same instance
     * is shared with the activity and with other fragments of that activity. The cast fails if the
     * fragment is not attached on first access.
     */
    val xxxVM: XXXViewModel by lazy {
        (activity as ViewModelStoreOwner).run {
            ViewModelProvider(this).get(XXXViewModel::class.java)
        }
    }
    private val userRolesVM: UserRolesViewModel by lazy {
        (activity as ViewModelStoreOwner).run {
            ViewModelProvider(this).get(UserRolesViewModel::class.java)
        }
    }
    private val roomListVM: RoomListViewModel by lazy {
        (activity as ViewModelStoreOwner).run {
            ViewModelProvider(this).get(RoomListViewModel::class.java)
        }
    }
    private val roomPagesVM: RoomPagesViewModel by lazy {
        (activity as ViewModelStoreOwner).run {
            ViewModelProvider(this).get(RoomPagesViewModel::class.java)
        }
    }

    private val mainPagesVM: MainPagesViewModel by lazy {
        (activity as ViewModelStoreOwner).run {
            ViewModelProvider(this).get(MainPagesViewModel::class.java)
        }
    }

    /**
     * Both adapters are created in initView and get their click listeners in setClicks, so neither
     * may be touched before initView runs.
     */
    lateinit var roomRolesSameModAdapter: RoomRolesSameModAdapter
    lateinit var roomRolesOtherModAdapter: RoomRolesOtherModAdapter

    /**
     * Coroutines for entering a room and looking up mod roles run here on the main thread;
     * onDestroy cancels the scope, so a call still suspended then never reaches its dialog or
     * navigation.
     */
    private val scope = MainScope()

    /**
     * Back does not pop this fragment directly; it asks MainPagesViewModel to close it.
     */
    override var onBackPressed: (() -> Unit)? = {
        mainPagesVM.toCloseRoomRoleFragment()
    }



    /**
     * Order matters: initView creates the adapters that setClicks then wires up.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The host decides the source: inside RoomActivity the room is the global current game's room,
     * elsewhere it is the room picked in the room list. A null result makes initView skip the
     * whole header and setRoleList drop every role.
     */
    private fun getRoomInfo(): RoomInfo? {
        if (activity is RoomActivity) {
            return GameInfoData.gameInfo.roomInfo
        } else {
            return roomListVM.selectedRoomInfo
        }
    }

    private fun initView() {
        // The role search is keyed by the room's modFlag and romId; its results arrive later
        // through roleListInRoomTarget, observed below.
        getRoomInfo()?.let { info ->
            userRolesVM.searchRolesInRoom(info.modFlag, info.romId)

            // Avatar and cover paths are relative and are resolved against Constant.Net.FILE_URL.
            requireView().findViewById<HelmetAvatarView>(R.id.iv_gm).loadAvatar(Constant.Net.FILE_URL, info.gmHead)
            requireView().findViewById<TextView>(R.id.tv_gm).text = info.gmNickName
            requireView().findViewById<TextView>(R.id.tv_room_name).text = info.romName
            requireView().findViewById<TextView>(R.id.tv_room_number).text = "No." + info.romId
            // A null description shows as "房间介绍: 无".
            val storyDesc = info.romDesc ?: "无"
            requireView().findViewById<TextView>(R.id.tv_room_desc).text = "房间介绍: $storyDesc"

            requireView().findViewById<TextView>(R.id.tv_story_name).text = "" + info.styName
            requireView().findViewById<TextView>(R.id.tv_room_story_level).text = info.styLevelName
            requireView().findViewById<TextView>(R.id.tv_author).text = "作者 " + info.styAuthor
            requireView().findViewById<TextView>(R.id.tv_story_desc).text = info.styDesc
            // Colors the level label, which must already hold its text from the line above.
            updateLabel(info.styLevel)

            requireView().findViewById<RecyclerView>(R.id.rv_story_type).let {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                // The type chips are the player count followed by the story's type names; see
                // getStoryTypeList.
                it.adapter = StoryTypeAdapter(getStoryTypeList(info.styPerNum, info.styTypeName))
            }

            Glide.with(requireContext()).load(Constant.Net.FILE_URL + info.styHead)
                .apply(bitmapTransform(RoundedCornersTransformation(dp2px(4f), 0)))
                .into(requireView().findViewById<ImageView>(R.id.iv_story_cover))

            requireView().findViewById<TextView>(R.id.tv_people_num).text = "No." + info.romOnline + "/" + info.romCount

            val onLine = info.romOnline
            val num = info.romCount
            // The label ends up showing online/capacity, for example 3/6, since this assignment
            // replaces the text set just above.
            requireView().findViewById<TextView>(R.id.tv_people_num).text = onLine.toString() + "/" + num

            // Only the exact string "0" hides the chat-mode icon; any other value shows it.
            if (info.isMute == "0") {
                requireView().findViewById<ImageView>(R.id.iv_chat_mode).setGone()
            } else {
                requireView().findViewById<ImageView>(R.id.iv_chat_mode).setVisible()
            }

            requireView().findViewById<ImageView>(R.id.iv_mod).setImageResource(GameInfoData.getMod(info.modFlag).modIcon)
        }

        // Adapters start empty and are filled by setRoleList each time the role LiveData emits.
        roomRolesSameModAdapter = RoomRolesSameModAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_rolelist_same_mod).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = roomRolesSameModAdapter
        }
        roomRolesOtherModAdapter = RoomRolesOtherModAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_rolelist_other_mod).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = roomRolesOtherModAdapter
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and a value
        // already held by the shared view model is delivered at once.
        userRolesVM.roleListInRoomTarget.observe(viewLifecycleOwner, Observer {
            setRoleList(it)
        })

        initBackground()
    }

    private fun initBackground() {
        // post defers the work until after layout, so the info block's measured height is known;
        // reading it earlier would give 0.
        requireView().findViewById<LinearLayout>(R.id.layout_rome_info).post(Runnable {
            // Background height is the info block plus 35dp, e.g. 400px + 35dp; the image is
            // cropped from its top to screen width by that height.
            val height = (requireView().findViewById<LinearLayout>(R.id.layout_rome_info).height) + dp2px(35f)
            val width = ScreenUtils.getAppScreenWidth()
            Timber.d("layout_rome_info.height: $height")
            Glide.with(this).load(R.drawable.cover_home) // 设置需要加载的图片
                .apply(
                    bitmapTransform(
                        CropTransformation(width, height, CropTransformation.CropType.TOP)
                    ) // 使用Glide的截取图片工具类CropTransformation将图片进行截取展示
                ).into(requireView().findViewById<ImageView>(R.id.iv_background))
        })
    }

    private fun setClicks() {
        requireView().findViewById<ImageView>(R.id.iv_back).expandTouchRange()
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            back()
        }

        requireView().findViewById<LinearLayout>(R.id.layout_create_role).setOnClickListener {
            // An authRolNum of 0 falls back to a limit of 5; any other value is used as is, so
            // with 3 and three roles listed the toast blocks creation.
            val gameAuthNum = if (getLoginManager().jtUserInfo.userAuth.authRolNum == 0) {
                5
            } else {
                getLoginManager().jtUserInfo.userAuth.authRolNum
            }
            // The count covers the whole emitted role list, both same-mod and other-mod roles.
            if (userRolesVM.roleListInRoomTarget.value!!.size >= gameAuthNum) {
                "每个玩家只能创建${gameAuthNum}个角色哦~".showToast()
                return@setOnClickListener
            }
            toSearchModRoleInfo()
        }

        // View type 0 asks for confirmation through selectRoleInOtherRoom before entering; type 1
        // enters at once. Other types do nothing.
        roomRolesSameModAdapter.setOnItemClickListener { adapter, view, position ->
            val roleInfo = roomRolesSameModAdapter.getItem(position)
            when (adapter.getItemViewType(position)) {
                0 -> {
                    selectRoleInOtherRoom(roleInfo)
                }
                1 -> {
                    // 进入房间
                    enterRoom(roleInfo)
                }
            }
        }
        // Roles from the other list can never be chosen; a click only shows a dismissable notice.
        roomRolesOtherModAdapter.setOnItemClickListener { adapter, view, position ->
            val dialogFragment = SimpleXConfirmFragment.getInstance()
            dialogFragment.setContent("你所选择的角色不属于这个世设，再看看其他角色吧~")
            dialogFragment.setConfrimListener {
                dialogFragment.dismiss()
            }
            dialogFragment.show(childFragmentManager, "room_role_other_mod")
        }

        // The mod dialog is hosted by the activity's fragment manager and shows the mod name
        // looked up once when the listener is set.
        getRoomInfo()?.let { info ->
            val mod = GameInfoData.getMod(info.modFlag)
            requireView().findViewById<ImageView>(R.id.iv_mod).expandTouchRange()
            requireView().findViewById<ImageView>(R.id.iv_mod).setOnClickListener {
                val modInfoDialogFragment = ModInfoFragment.getInstance()
                modInfoDialogFragment.setContent("世界设定:\n" + mod.modName)
                modInfoDialogFragment.show((context as BaseActivity).supportFragmentManager, "popup_mod")
            }
        }
    }

    /**
     * Only the level label's background and text color change; levels 12, 11, 1 and 0 get their
     * own drawable with white text, and every other level gets a light background with black text.
     */
    private fun updateLabel(styLevel: Int) {
        when (styLevel) {
            12 -> {
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setBackgroundResource(R.drawable.background_e4a122_4)
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(resources.getColor(R.color.white))
            }
            11 -> {
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setBackgroundResource(R.drawable.background_7f80d1_4)
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(resources.getColor(R.color.white))
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setBackgroundResource(R.drawable.background_72af6a_4)
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(resources.getColor(R.color.white))
            }
            0 -> {
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setBackgroundResource(R.drawable.background_6796cd_4)
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(resources.getColor(R.color.white))
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setBackgroundResource(R.drawable.background_f3f4f5_4)
                requireView().findViewById<TextView>(R.id.tv_room_story_level).setTextColor(Color.parseColor("#000000"))
            }
        }
    }

    /**
     * For styPerNum "4" and styTypeName "A|B" the result is ["4人", "A", "B"]. An empty styTypeName
     * splits to [""], which remove drops; remove only takes out the first empty string, so
     * "A||B||C" still keeps one.
     */
    private fun getStoryTypeList(styPerNum: String, styTypeName: String): ArrayList<String> {
        val arrayList = ArrayList<String>()
        val perNum = "${styPerNum}人"
        val types = styTypeName.split("|")
        arrayList.add(perNum)
        arrayList.addAll(types)
        arrayList.remove("")
        return arrayList
    }

    /**
     * A role joins the selectable list only when its modFlag matches the room's and its romId
     * differs from this room's; roles already in this room, or of another mod, go to the other
     * list.
     */
    private fun setRoleList(roleList: ArrayList<RoleInfo>) {
        val sameMod = arrayListOf<RoleInfo>()
        val otherMod = arrayListOf<RoleInfo>()
        roleList.forEach {
            getRoomInfo()?.let { info ->
                if (info.modFlag == it.modFlag && info.romId != it.romId) { // 本模组
                    // Roles with no room are inserted at the front one by one, so they appear
                    // before roles that have a room, in reverse of their incoming order.
                    if (TextUtils.isEmpty(it.romId)) {
                        // 无房间，置顶
                        sameMod.add(0, it)
                    } else {
                        // 有房间，放在后面
                        sameMod.add(it)
                    }
                } else {
                    Timber.d("TestOtherRole: $it")
                    otherMod.add(it)
                }
            }
        }
        // setList replaces the adapters' whole contents, so each emission rebuilds both lists from
        // scratch.
        roomRolesSameModAdapter.setList(sameMod)
        roomRolesOtherModAdapter.setList(otherMod)
    }

    /**
     * 将选中的角色加入故事，进入房间
     */
    private fun enterRoom(roleInfo: RoleInfo) {
        scope.launch {
            // The coroutine runs in a MainScope that is cancelled when this fragment is destroyed. The !! means
            // getRoomInfo() must be non-null by the time a role is chosen, or this throws.
            getRoomInfo()!!.let {
                // Navigation happens only when the view model reports success; it may show its own
                // dialogs through childFragmentManager.
                if (xxxVM.userIntoRoomByRoomInfo(roleInfo, it, childFragmentManager)) {
                    // Both branches jump; inside UsRoomActivity the shared role info is refreshed
                    // first so the room shows the newly chosen role.
                    if (activity is UsRoomActivity) {
                        roomPagesVM.refreshRoleInfo() // 刷新角色
                        jump()
                    } else {
                        jump()
                    }
                }
            }
        }
    }

    private fun jump() {
        // The current game info and enum list travel as Serializable extras under "mGameInfo" and
        // "enumsByList"; back() then closes this fragment after navigation starts.
        ARouter.getInstance()
            .build("/activity/UsRoomActivity")
            .withSerializable("mGameInfo", GameInfoData.gameInfo)
            .withSerializable("enumsByList", GameInfoData.enums as Serializable)
            .navigation()
        back()
    }

    private fun toSearchModRoleInfo() {
        // The role-creation sheet opens only when the mod role lookup for this room returns true.
        scope.launch {
            getRoomInfo()!!?.let {
                if (xxxVM.searchModRoleInfo(it)) {
                    val crateRoleFragment = SelectRoleFragment.getInstance()
                    crateRoleFragment.show(childFragmentManager, "SelectRoleFragment")
                }
            }
        }
    }

    /**
     * 选中了在其他房间内的角色，询问是否离开之前的房间
     */
    private fun selectRoleInOtherRoom(roleInfo: RoleInfo) {
        // Confirming enters the room with this role in the same way as a free role; cancelling
        // leaves everything unchanged.
        val dialogFragment = BaseConfirmDialogFragment.getInstance()
        dialogFragment.setContent("【${roleInfo.rolName}】 正在房间 【${roleInfo.romName}】\nNO.${roleInfo.romId} 中。\n如仍要选择这个角色，ta 将自动退出原房间。是否继续？")
        dialogFragment.setConfirm("继续")
        dialogFragment.setCancel("取消")
        dialogFragment.setContentTextColor(Color.parseColor("#333333"))
        dialogFragment.setContentTextSize(12)
        dialogFragment.setConfrimListener {
            enterRoom(roleInfo)
        }
        dialogFragment.show(childFragmentManager, "force_select_role")
    }
}
