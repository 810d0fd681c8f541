/*
 * Shows a role card and offers two actions from a bottom popup: entering the room recorded on the
 * role, or deleting the role. The caller builds the arguments with getRequiredArgs. initView reads
 * them, hands the enums to GameInfoData and the game info to the activity-scoped
 * RoleCardViewModel, and only then wires the click handlers that read roleInfo. Deletion goes
 * through a confirm dialog and UserRolesViewModel. Room entry asks XXXViewModel for a status code
 * and either routes to the room activity or opens the password dialog. Coroutines started in
 * cardScope stop when the fragment is destroyed.
 */
package com.aldetix.jingtu.ui.pages.player.rolelist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.component.BaseConfirmDialogFragment
import com.aldetix.jingtu.common.component.BottomOption
import com.aldetix.jingtu.common.component.BottomOptionPopup
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentOutRoleCardBinding
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.ui.pages.both.roomlist.InputRoomPasswordFragment
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.UserRolesViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UsOutRoleCardFragment : BaseDialogFragment(0) {

  override val layoutId: Int = R.layout.fragment_out_role_card

  /**
   * Cancelled in onDestroy, so a pending role deletion or room check started here stops together
   * with the fragment.
   */
  private val cardScope = MainScope()

  override fun onDestroy() {
    cardScope.cancel()
    super.onDestroy()
  }

  lateinit var binding: FragmentOutRoleCardBinding

  /**
   * Scoped to the activity, so other fragments of the same activity get this same instance,
   * including the game info set in initData.
   */
  private val roleInfoVM by lazy {
    ViewModelProvider(
      activity as ViewModelStoreOwner,
      RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
    ).get(RoleCardViewModel::class.java)
  }

  private val usRolesVM by lazy {
    ViewModelProvider(activity as ViewModelStoreOwner).get(UserRolesViewModel::class.java)
  }
  /**
   * Scoped to this fragment only, unlike the two view models above, so its state ends with this
   * card.
   */
  val xxxVM by lazy {
    ViewModelProvider(this).get(XXXViewModel::class.java)
  }

  override var onBackPressed: (() -> Unit)? = {
    findNavController().navigateUp()
  }

  /**
   * initData must run before setClicks: the click handlers read the lateinit roleInfo, which
   * throws if it is still unset.
   */
  override fun initView(view: View, savedInstanceState: Bundle?) {
    binding = FragmentOutRoleCardBinding.bind(view)
    initData()
    initViews()
    setClicks()
  }

  lateinit var gameInfo: RoomRoleInfoResp
  lateinit var roleInfo: RoleInfo
  lateinit var enums: List<EnumsByListResp>
  private fun initData() {
    // Keys must match those written by getRequiredArgs; a missing or differently typed argument
    // fails here with a cast error.
    gameInfo = requireArguments().getSerializable("gameInfo") as RoomRoleInfoResp
    roleInfo = requireArguments().getSerializable("roleInfo") as RoleInfo
    enums = requireArguments().getSerializable("enums") as List<EnumsByListResp>
    GameInfoData.dealwithEnums(enums)
    roleInfoVM.initGameInfo(gameInfo)
  }

  fun initViews() {

  }

  fun setClicks() {
    expandTouchRange(binding.ivBack)
    binding.ivBack.setOnClickListener {
      back()
    }
    binding.tvRightTop.setOnClickListener {
      showBottomDialog()
    }
  }

  private fun showBottomDialog() {
    val bottomOptions: MutableList<BottomOption> = arrayListOf(
      BottomOption(
        "进入角色所在房间",
        R.drawable.icon_role_into_room
      ) {
        val rom_id = roleInfo.romId
        // Both a null and an empty room id, as for a role that never joined a room, only show a
        // toast and make no room check.
        if (rom_id.isNullOrEmpty()) {
          showToast("该角色未进入过任何房间请从游戏大厅选择游戏房间")
        } else {
          MainScope().launch {
            enterRoom(roleInfo.romId)
          }
        }
      },
      BottomOption(
        "删除角色",
        R.drawable.icon_role_delete_role
      ) {
        showDeleteRoleDialog()
      },
    )
    val bottomOptionPopup = BottomOptionPopup.getInstance(bottomOptions)
    bottomOptionPopup.show(childFragmentManager)
  }

  private fun showDeleteRoleDialog() {
    val confirmDialogFragment = BaseConfirmDialogFragment.getInstance()
    confirmDialogFragment.setTitle("操作确认")
    confirmDialogFragment.setContent("确认删除当前角色？")
    confirmDialogFragment.setConfrimListener {
      deleteRole()
    }
    confirmDialogFragment.show(childFragmentManager)
  }

  private fun deleteRole() {
    cardScope.launch {
      // deleteRole suspends; the card closes only when it reports true, and otherwise stays open.
      if (usRolesVM.deleteRole(roleInfo)) {
        back()
      }
    }
  }

  // 0: may enter the room directly, 2: the room asks for a password
  fun enterRoom(roomId: String?) {
    cardScope.launch {
      val result = xxxVM.isRoleInRoomCheck(roomId)
      // Any code other than 0 or 2 leaves the card as it is.
      if (result == 0) {
        ARouter.getInstance()
          .build("/activity/UsRoomActivity")
          .withSerializable("mGameInfo", GameInfoData.gameInfo)
          .withBoolean("isGm", false)
          .withSerializable("enumsByList", GameInfoData.enums as Serializable)
          .navigation()
        findNavController().navigateUp()
      } else if (result == 2) {
        val inputRoomPasswordFragment = InputRoomPasswordFragment.getInstance()
        inputRoomPasswordFragment.show(parentFragmentManager)
      }
    }
  }

  companion object {
    /**
     * Builds the bundle that initData expects; bundleOf stores the list only if its runtime class
     * is Serializable, such as ArrayList.
     */
    fun getRequiredArgs(
      gameInfo: RoomRoleInfoResp,
      roleInfo: RoleInfo,
      enums: List<EnumsByListResp>
    ): Bundle {
      return bundleOf(
        "gameInfo" to gameInfo,
        "roleInfo" to roleInfo,
        "enums" to enums
      )
    }
  }

}
