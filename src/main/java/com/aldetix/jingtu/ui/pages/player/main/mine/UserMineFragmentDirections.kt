package com.aldetix.jingtu.ui.pages.player.main.mine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class UserMineFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding equal roleModel values compare equal.
   */
  private data class ActionUsMineFragmentToCraftFragment(
    val roleModel: RoleInfoModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_usMineFragment_to_craftFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both goes in as Parcelable. The
        // "roleModel" key must match the destination's argument name.
        if (Parcelable::class.java.isAssignableFrom(RoleInfoModel::class.java)) {
          result.putParcelable("roleModel", this.roleModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoleInfoModel::class.java)) {
          result.putSerializable("roleModel", this.roleModel as Serializable)
        } else {
          // With neither interface, reading arguments throws, so navigating to the craft page
          // fails at call time.
          throw UnsupportedOperationException(RoleInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Argument-free actions carry only the action id and an empty arguments bundle.
     */
    public fun actionUsMineFragmentToUserOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_userOrderFragment)

    public fun actionUsMineFragmentToGmCustomServer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_gm_custom_server)

    public fun actionUsMineFragmentToUserMineLogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_userMineLogFragment)

    public fun actionUsMineFragmentToCraftFragment(roleModel: RoleInfoModel): NavDirections =
        ActionUsMineFragmentToCraftFragment(roleModel)

    public fun actionUsMineFragmentToUserSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_userSetting)

    public fun actionUsMineFragmentToFollowAndFans(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_followAndFans)

    public fun actionUsMineFragmentToUpdateUserinfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_updateUserinfoFragment)

    public fun actionUsMineFragmentToUserBagItemsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_userBagItemsFragment)

    public fun actionUsMineFragmentToUserRaffleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_userRaffleFragment)
  }
}
