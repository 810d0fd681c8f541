/*
 * Shows a dialog that lists recommended roles for the current room. When the user taps one, it
 * creates that role and enters the room with it. The room comes from the global game info when the
 * host is RoomActivity, and otherwise from the room list view model's selection; the roles come
 * from the "modRoleList" argument. A tap runs createModRole, which calls two suspend functions on
 * xxxVM in order and continues to intoRoom and jump only when both report success. jump opens the
 * room activity route through ARouter, dismisses the dialog and asks the main pages view model to
 * close the room role fragment.
 */
package com.aldetix.jingtu.ui.pages.player.enterroom

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.databinding.FragmentRecommendRolesBinding
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.roomlist.RoomListViewModel
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * @Description: 创房间创建的角色推荐
 */

class RecommendRolesFragment : BaseDialogFragment() {
    override val layoutId: Int = R.layout.fragment_recommend_roles

    lateinit var binding: FragmentRecommendRolesBinding

    /**
     * Each view model is taken from the host activity's store, so it is shared with that activity
     * and its other fragments. The lookup is lazy and casts activity, so first use must come after
     * the fragment is attached.
     */
    val xxxVM: XXXViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(XXXViewModel::class.java)
    }

    private val roomListVM : RoomListViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomListViewModel::class.java)
    }

    private val roomPagesVM : RoomPagesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomPagesViewModel::class.java)
    }

    private val mainPagesVM: MainPagesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java)
    }

    lateinit var modRoleAdapter: ModRolesAdapter

    /**
     * Chooses the room source by the host activity's type. The result can be null: initViews then
     * skips the header, but createModRole uses !! and throws.
     */
    private fun getRoomInfo(): RoomInfo? = when (activity) {
        is RoomActivity -> {
            GameInfoData.gameInfo.roomInfo
        }
        else -> roomListVM.selectedRoomInfo
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRecommendRolesBinding.bind(view)

        initViews()
        initClick()
    }

    private fun initViews() {

        getRoomInfo()?.let {
            binding.includeRoom.tvTitle.text = it.romName
            // The room id is wrapped in parentheses, so romId 1024 shows "(1024)". A null script
            // or host name leaves just the label followed by nothing.
            binding.includeRoom.textHouseNumber.text = "(${it.romId})"
            binding.includeRoom.textHouseCurrentScript.text = "剧本: ${it.styName ?: ""}"
            binding.includeRoom.textHouseHostPerson.text = "主持人: ${it.gmNickName ?: ""}"
            binding.includeRoom.textHouseRolesAndGamers.text = "${it.romOnline}人"
        }

        // The adapter must exist before initClick registers its item listener on it, which is why
        // initView calls initViews before initClick.
        modRoleAdapter = ModRolesAdapter(getModRoles())

        binding.rvRecommendRole.run {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = DefaultItemAnimator()
            adapter = modRoleAdapter
        }
    }

    private fun getModRoles(): MutableList<RoleInfo> {
        val list = arrayListOf<RoleInfo>()
        // A missing argument gives an empty list, and the recycler shows no rows. A present
        // argument is cast unchecked to a mutable list of RoleInfo.
        val s = arguments?.getSerializable("modRoleList")
        return if (s != null) s as MutableList<RoleInfo> else list
    }

    /**
     * 新建角色
     * 根据点击条目，新建角色
     */
    private fun createModRole(roleInfo: RoleInfo) {
        // The coroutine is bound to the fragment's lifecycle, so it is cancelled if the fragment
        // is destroyed mid-request. The room is entered only if role creation returns true, and
        // intoRoom runs only if entering also returns true. This fragment's child fragment manager
        // is passed along to the entering call.
        lifecycleScope.launch {
            val created = xxxVM.createModRole(getRoomInfo()!!, roleInfo)
            if (!created) return@launch
            val flag = xxxVM.userIntoRoomByRoomInfo(roleInfo, getRoomInfo()!!, childFragmentManager)
            if (flag) {
                intoRoom()
            }
        }
    }

    private fun initClick() {
        binding.layoutTitle.setBackListener {
            back()
        }

        // The position selects the tapped RoleInfo from the adapter's data, and that role is then
        // created.
        modRoleAdapter.setOnItemClickListener { adapter, view, position ->
            val modRole = modRoleAdapter.getItem(position)
            createModRole(modRole)
        }
    }

    /**
     * 正常进入搜索房间,剧本杀，角色按钮页面，
     * 分情况如果是[UsRoomActivity]，刷新角色概述
     */
    fun intoRoom() {
        // Inside UsRoomActivity, the role overview is refreshed before jumping. Every other host
        // jumps directly.
        if (activity is UsRoomActivity) {
            roomPagesVM.refreshRoleInfo()
            jump()
        }else{
            jump()
        }
    }

    //跳转到某个页面
    private fun jump() {
        // Sends the current global game info, isGm set to false, and the enums list. The "as
        // Serializable" cast throws if enums is not serializable.
        ARouter.getInstance().build("/activity/UsRoomActivity")
            .withSerializable("mGameInfo", GameInfoData.gameInfo)
            .withBoolean("isGm",false)
            .withSerializable("enumsByList",GameInfoData.enums as Serializable).navigation()

        // The dialog is dismissed only after navigation has been requested, and then the main
        // pages view model is told to close the role fragment.
        dismiss()
        //回到到创建页面
        mainPagesVM.toCloseRoomRoleFragment()
    }

    /**
     * A back press navigates up the navigation graph instead of taking the default dialog
     * behaviour.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * chad风格的推荐角色的适配器
     */
    class ModRolesAdapter(list: MutableList<RoleInfo>) :
        BaseQuickAdapter<RoleInfo, BaseViewHolder>(R.layout.item_mod_role, list) {
        override fun convert(holder: BaseViewHolder, item: RoleInfo) {
            val imageView = holder.getView<ImageView>(R.id.avatar_image_view)
            val textViewRoleName = holder.getView<TextView>(R.id.tv_role_name)
            val textViewRoleSex = holder.getView<TextView>(R.id.text_view_role_sex)
            val textViewRoleClass = holder.getView<TextView>(R.id.text_view_role_class)
            val textViewBasic1 = holder.getView<TextView>(R.id.text_view_basic1)
            val textViewBasic1Value = holder.getView<TextView>(R.id.text_view_basic1_value)
            val textViewBasic2 = holder.getView<TextView>(R.id.text_view_basic2)
            val textViewBasic2Value = holder.getView<TextView>(R.id.text_view_basic2_value)
            val textViewBasic3 = holder.getView<TextView>(R.id.text_view_basic3)
            val textViewBasic3Value = holder.getView<TextView>(R.id.text_view_basic3_value)

            // Every bind first hides all three basic-attribute rows. View holders are recycled, so
            // without this a row from an earlier item could stay visible.
            textViewBasic1.visibility = View.GONE
            textViewBasic1Value.visibility = View.GONE
            textViewBasic2.visibility = View.GONE
            textViewBasic2Value.visibility = View.GONE
            textViewBasic3.visibility = View.GONE
            textViewBasic3Value.visibility = View.GONE

            if (data == null) {
                return
            } else {
                val roleInfo = item
                textViewRoleName.text = roleInfo.rolName

                // rolSex "0" shows male, "1" shows female, and any other value, including null,
                // shows unknown.
                if ("0" == roleInfo.rolSex) {//性别
                    textViewRoleSex.text = "男"
                } else if ("1" == roleInfo.rolSex) {
                    textViewRoleSex.text = "女"
                } else {
                    textViewRoleSex.text = "未知"
                }

                textViewRoleClass.text = roleInfo.rolClassName

                // A null or empty attribute list leaves all three rows hidden.
                if (roleInfo.roleBasicList == null || roleInfo.roleBasicList.size == 0) return

                val basicsSize = roleInfo.roleBasicList.size
                // Row n shows the entry at index n, for n from 1 to 3. Index 0 has no row, and
                // entries past index 3 are not shown. For example, size 3 shows rows 1 and 2 from
                // indexes 1 and 2, while size 5 shows all three rows from indexes 1 to 3.
                for (i in 0 until basicsSize) {
                    if (i == 1) {
                        textViewBasic1.visibility = View.VISIBLE
                        textViewBasic1Value.visibility = View.VISIBLE
                        textViewBasic1Value.text = roleInfo.roleBasicList[1].bscValue
                    } else if (i == 2) {
                        textViewBasic2.visibility = View.VISIBLE
                        textViewBasic2Value.visibility = View.VISIBLE
                        textViewBasic2Value.text = roleInfo.roleBasicList[2].bscValue
                    } else if (i == 3) {
                        textViewBasic3.visibility = View.VISIBLE
                        textViewBasic3Value.visibility = View.VISIBLE
                        textViewBasic3Value.text = roleInfo.roleBasicList[3].bscValue
                    }
                }
            }
        }
    }

}
