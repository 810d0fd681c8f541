/*
 * Builds the navigation action from the other-GM list to the GM work order screen. Callers use the
 * companion factory, and the private data class supplies the action id and packs userId and
 * userName as string arguments.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class OtherGmListFragmentDirections private constructor() {
  private data class ActionOtherGmListFragmentToGmWorkOrderFragment(
    val userId: String,
    val userName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_otherGmListFragment_to_gmWorkOrderFragment

    /**
     * A getter, so each read builds a new Bundle from the current field values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      result.putString("userName", this.userName)
      return result
    }
  }

  companion object {
    fun actionOtherGmListFragmentToGmWorkOrderFragment(userId: String, userName: String):
        NavDirections = ActionOtherGmListFragmentToGmWorkOrderFragment(userId, userName)
  }
}
