/*
 * Builds the NavDirections for each navigation action leaving the mine page, to be passed to
 * navigate as SettingClickListener does. Factories without arguments return
 * ActionOnlyNavDirections carrying only the action id. The others return private data classes
 * whose arguments getter packs their fields into a new Bundle on every read.
 * ActionUsMineFragmentToRecord and ActionUsMineFragmentToCraftSelectRole take the action id as a
 * constructor value, so one argument layout serves two actions each. No state is kept between
 * calls, and each factory call returns a new value.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in; the nested data
 * classes compare by value, including the action id.
 */
class UserMineFragmentDirections private constructor() {
  private data class ActionUsMineFragmentToCraftFragment(
    val roleModel: RoleInfoModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_usMineFragment_to_craftFragment

    /**
     * Chooses the put method at runtime from the interfaces RoleInfoModel implements, building the
     * Bundle again on each read.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored as
        // Parcelable; each cast runs only after its matching isAssignableFrom check has passed.
        if (Parcelable::class.java.isAssignableFrom(RoleInfoModel::class.java)) {
          result.putParcelable("roleModel", this.roleModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoleInfoModel::class.java)) {
          result.putSerializable("roleModel", this.roleModel as Serializable)
        } else {
          // This throw comes when arguments is read, not when actionUsMineFragmentToCraftFragment
          // builds the direction.
          throw UnsupportedOperationException(RoleInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The run list (我跑过的镜土团) is the page of the official games taken part in; sid names whose
   * games, and isPlayer is true when they are listed as a player's rather than a GM's.
   */
  private data class ActionUsMineFragmentToRunList(
    val sid: String,
    val isPlayer: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_usMineFragment_to_runList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sid", this.sid)
        // isPlayer is always written, so the destination gets false whenever the caller leaves it
        // out.
        result.putBoolean("isPlayer", this.isPlayer)
        return result
      }
  }

  /**
   * The record pages (GM and player) are both the mine log page; queryType picks the first list.
   */
  private data class ActionUsMineFragmentToRecord(
    override val actionId: Int,
    val queryType: Int
  ) : NavDirections {
    /**
     * For example, actionUsMineFragmentToRecordQueryFragment(2) yields the record-query action id
     * and a Bundle with queryType = 2; with no argument, queryType is 0.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("queryType", this.queryType)
        return result
      }
  }

  /**
   * Both craft tabs open the role choice of the craft page; modFlag picks the rule set (BEWIN or
   * SAS_WZZF).
   */
  private data class ActionUsMineFragmentToCraftSelectRole(
    override val actionId: Int,
    val modFlag: String,
    val title: String = "请选择角色"
  ) : NavDirections {
    /**
     * Both keys are always written; the craft-main factory gives modFlag "BEWIN" with the default
     * title, so the Bundle holds exactly those two strings.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("modFlag", this.modFlag)
        return result
      }
  }

  /**
   * The user card at the top opens the user's own info page for sid.
   */
  private data class ActionUsMineFragmentToMyCardsFragment(
    val sid: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_usMineFragment_to_myCardsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sid", this.sid)
        return result
      }
  }

  /**
   * For ActionOnlyNavDirections, arguments is an empty Bundle, so those destinations get no values
   * from here.
   */
  public companion object {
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

    // The hub's tabs (UserMineFragment.setClicks), each joined to the page that already exists
    // for it in nav_us_mine.
    public fun actionUsMineFragmentToRunList(sid: String, isPlayer: Boolean = false): NavDirections =
        ActionUsMineFragmentToRunList(sid, isPlayer)

    public fun actionUsMineFragmentToGameListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_gameListFragment)

    public fun actionUsMineFragmentToUserSpaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_userSpaceFragment)

    /**
     * Both record factories build the same class and differ only in the action id, so two results
     * with equal queryType are still unequal when they target different destinations.
     */
    public fun actionUsMineFragmentToMyRecordFragment(queryType: Int = 0): NavDirections =
        ActionUsMineFragmentToRecord(R.id.action_usMineFragment_to_myRecordFragment, queryType)

    public fun actionUsMineFragmentToRecordQueryFragment(queryType: Int = 0): NavDirections =
        ActionUsMineFragmentToRecord(R.id.action_usMineFragment_to_recordQueryFragment, queryType)

    /**
     * The two craft factories share the role-choice argument layout and differ only in action id
     * and modFlag; neither sets title, so it keeps its default.
     */
    public fun actionUsMineFragmentToCraftMainFragment(): NavDirections =
        ActionUsMineFragmentToCraftSelectRole(R.id.action_usMineFragment_to_craftMainFragment, "BEWIN")

    public fun actionUsMineFragmentToMyOrdersFragment(): NavDirections =
        ActionUsMineFragmentToCraftSelectRole(R.id.action_usMineFragment_to_myOrdersFragment, "SAS_WZZF")

    public fun actionUsMineFragmentToMyBluePrintFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_myBluePrintFragment)

    public fun actionUsMineFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_settingFragment)

    public fun actionUsMineFragmentToMyCardsFragment(sid: String): NavDirections =
        ActionUsMineFragmentToMyCardsFragment(sid)

    public fun actionUsMineFragmentToItemNFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usMineFragment_to_itemNFragment)
  }
}
