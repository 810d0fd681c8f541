/*
 * Shows a dialog listing recommended roles for one room. Tapping a role creates that role and
 * enters the user into the room through XXXViewModel, then opens UsRoomActivity. The room comes
 * from GameInfoData when the host is RoomActivity, or from the shared RoomListViewModel when the
 * host is UsMainActivity. The role list comes from the "modRoleList" argument. onViewCreated must
 * run initViews before initClick, because initClick uses the adapter that initViews assigns.
 */
package com.aldetix.jingtu.ui.pages.player.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.roomlist.RoomListViewModel
import com.aldetix.jingtu.ui.pages.player.UsMainActivity
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 推荐角色
 */
class RecommendRolesFragment : BaseDialogFragment(true) {

    /**
     * Scoped to the hosting activity, so its state, such as closeRoomRoleFragment, is shared with
     * that activity. Because it is lazy, it is resolved on first use, and the fragment must be
     * attached at that point or the cast of activity fails.
     */
    val xxxVM: XXXViewModel by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java) }
    /**
     * Activity-scoped so the selectedRoomInfo chosen on the room list screen is visible here.
     */
    private val roomListVM: RoomListViewModel by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(RoomListViewModel::class.java) }
    /**
     * lateinit: assigned in initViews and read in initClick, so that order must hold.
     */
    lateinit var modRoleAdapter: ModRolesAdapter
    /**
     * Main-thread scope for role creation; cancelled in onDestroy so pending creation work stops
     * with the fragment.
     */
    private val roleScope = MainScope()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is ignored; the dialog's own layout is inflated instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_recommend_roles, container, false)
    }

    /**
     * Picks the room source by host type, for example the global game's room inside RoomActivity.
     * Any other host yields null.
     */
    private fun getRoomInfo(): RoomInfo? {
        return if (activity is RoomActivity) {
            GameInfoData.gameInfo.roomInfo
        } else if (activity is UsMainActivity) {
            roomListVM.selectedRoomInfo
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initClick()
    }

    private fun initViews() {
        // The header is filled only when room info exists. Null script or host names show as an
        // empty value after the label. For example, romId 123 shows "(123)" and romOnline 5 shows
        // "5人".
        getRoomInfo()?.let { rdi ->
            requireView().apply {
                findViewById<TextView>(R.id.text_title).text = rdi.romName
                findViewById<TextView>(R.id.text_house_number).text = "(${rdi.romId})"
                findViewById<TextView>(R.id.text_house_current_script).text =
                    "剧本: ${rdi.styName ?: ""}"
                findViewById<TextView>(R.id.text_house_host_person).text =
                    "主持人: ${rdi.gmNickName ?: ""}"
                findViewById<TextView>(R.id.text_house_roles_and_gamers).text = "${rdi.romOnline}人"
            }
        }

        // Built even when no room info exists, so the click listener in initClick always has an
        // adapter.
        modRoleAdapter = ModRolesAdapter(getModRoles())
        requireView().findViewById<RecyclerView>(R.id.recycler_mod_role)
            .let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.itemAnimator = DefaultItemAnimator()
                recyclerView.adapter = modRoleAdapter
            }
    }

    /**
     * Returns the argument list with an unchecked cast. Without that argument it returns a new
     * empty list and the RecyclerView shows no rows.
     */
    private fun getModRoles(): MutableList<RoleInfo> {
        val data = mutableListOf<RoleInfo>()

        arguments?.getSerializable("modRoleList")?.let {
            return it as MutableList<RoleInfo>
        }

        return data
    }


    override fun onDestroy() {
        // Cancels role work before the base teardown runs.
        roleScope.cancel()
        super.onDestroy()
    }

    /**
     * Runs two suspend steps in order. Entering happens only if creation returned true, and
     * navigation happens only if entering returned true. Room info is read again for each call and
     * must be non-null here, or the !! throws.
     */
    private fun createModRole(role: RoleInfo) {
        roleScope.launch {
            if (xxxVM.createModRole(getRoomInfo()!!, role)) {
                // Passes childFragmentManager so any fragment the view model shows is attached
                // under this dialog.
                if (xxxVM.userIntoRoomByRoomInfo(role, getRoomInfo()!!, childFragmentManager)) {
                    intoRoom()
                }
            }
        }
    }

    private fun initClick() {
        // 角色点击
        modRoleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = modRoleAdapter.getItem(position)
            // The tapped row's RoleInfo goes straight to creation, with no guard against repeated
            // taps.
            createModRole(item)
        }

        // 关闭页面
        requireView().findViewById<ImageView>(R.id.iv_back)
            .expandTouchRange()
        // The back icon's touch area is enlarged before the dismiss listener is set.
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }
    }

    /**
     * 进入房间
     */
    fun intoRoom() {
        // Inside UsRoomActivity, the activity is already open, so a refresh flag is raised on its
        // RoleInfoViewModel before jumping. Any other host jumps directly.
        if (activity is UsRoomActivity) {
            (activity as UsRoomActivity).let {
                // Using the activity as owner returns the RoleInfoViewModel already stored for
                // that activity, if one exists, so the flag reaches the instance the activity
                // uses.
                val roleInfoVM =
                    ViewModelProvider(
                        it, RoleInfoViewModelFactory(
                            RoleInfoRepo.getInstance(
                                App.appContext
                            )
                        )
                    ).get(RoleInfoViewModel::class.java)
                // Runs on a separate main-thread scope, not roleScope, so it is not cancelled in
                // onDestroy.
                MainScope().launch {
                    roleInfoVM.isToRefreshRole.value = true
                    jump()
                }
            }
        } else {
            jump()
        }
    }


    private fun jump() {
        // Passes the current game info and enums as serializable extras and marks the user as not
        // the GM.
        ARouter.getInstance().build("/activity/UsRoomActivity")
            .withSerializable("mGameInfo", GameInfoData.gameInfo as Serializable)
            .withBoolean("isGm", false)
            .withSerializable("enumsByList", GameInfoData.enums as Serializable)
            .navigation()
        // Dismisses first, then sets closeRoomRoleFragment so observers of the shared view model
        // learn this dialog has closed.
        dismiss()
        xxxVM.closeRoomRoleFragment.value = true
    }

    /**
     * Binds one RoleInfo per row using item_mod_role.
     */
    class ModRolesAdapter(list: MutableList<RoleInfo>) :
        BaseQuickAdapter<RoleInfo, BaseViewHolder>(R.layout.item_mod_role, list) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: RoleInfo) {
            holder.run {
                val image_role = getView<ImageView>(R.id.iv_role_head)
                val tv_role_name = getView<TextView>(R.id.tv_role_name)
                val tv_role_sex = getView<TextView>(R.id.tv_role_sex)
                val text_view_role_class = getView<TextView>(R.id.text_view_role_class)

                var text_view_basic_1 = getView<TextView>(R.id.text_view_basic1)
                val text_view_basic1_val = getView<TextView>(R.id.text_view_basic1_value)
                var text_view_basic_2 = getView<TextView>(R.id.text_view_basic2)
                val text_view_basic2_val = getView<TextView>(R.id.text_view_basic2_value)
                var text_view_basic_3 = getView<TextView>(R.id.text_view_basic3)
                val text_view_basic3_val = getView<TextView>(R.id.text_view_basic3_value)
                // All six attribute views are hidden first because holders are recycled. Without
                // this, a row reused from a role with attributes would keep showing the old
                // values.
                text_view_basic_1.visibility = View.GONE
                text_view_basic1_val.visibility = View.GONE
                text_view_basic_2.visibility = View.GONE
                text_view_basic2_val.visibility = View.GONE
                text_view_basic_3.visibility = View.GONE
                text_view_basic3_val.visibility = View.GONE

                // data is the adapter's backing list.
                if (data == null) return@run

                tv_role_name.text = item.rolName
                // Sex code mapping: "0" is 男, "1" is 女, and anything else, including null, is 未知.
                if ("0" == item.rolSex) tv_role_sex.text = "男"
                else if ("1" == item.rolSex) tv_role_sex.text = "女"
                else tv_role_sex.text = "未知"

                text_view_role_class.text = item.rolClassName

                // A role with a null or empty attribute list keeps all attribute rows hidden.
                if (item.roleBasicList == null || item.roleBasicList.size == 0) return@run
                // Entries at index 1, 2 and 3 fill rows 1, 2 and 3, and other indices show
                // nowhere. For example, a list of three entries shows indices 1 and 2 in rows 1
                // and 2, while row 3 stays hidden. Only the value text is set; the label views
                // keep their layout text.
                item.roleBasicList.forEachIndexed { index, basic ->
                    when (index) {
                        1 -> {
                            text_view_basic_1.visibility = View.VISIBLE
                            text_view_basic1_val.visibility = View.VISIBLE
                            text_view_basic1_val.text = item.roleBasicList[1].bscValue
                        }
                        2 -> {
                            text_view_basic_2.visibility = View.VISIBLE
                            text_view_basic2_val.visibility = View.VISIBLE
                            text_view_basic2_val.text = item.roleBasicList[2].bscValue
                        }
                        3 -> {
                            text_view_basic_3.visibility = View.VISIBLE
                            text_view_basic3_val.visibility = View.VISIBLE
                            text_view_basic3_val.text = item.roleBasicList[3].bscValue
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
