/*
 * Navigation directions from the key-entry screen to the confirm-info screen. The companion
 * factory wraps a CustomServerResp in a private NavDirections data class whose arguments property
 * packs it into a Bundle under the key "customInfo". With its constructor private, the outer class
 * only serves as a holder for that factory.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import java.io.Serializable

class GmCustomServerIdFragmentDirections private constructor() {
  private data class ActionGmCustomServerIdToConfirmCustomServerInfo(
    public val customInfo: CustomServerResp
  ) : NavDirections {
    /**
     * This id must match the action defined in the navigation graph for the destination currently
     * shown.
     */
    public override val actionId: Int = R.id.action_gmCustomServerId_to_confirmCustomServerInfo

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, choosing Parcelable before Serializable by checking
        // the class, and throwing UnsupportedOperationException if CustomServerResp is neither.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CustomServerResp::class.java)) {
          result.putParcelable("customInfo", this.customInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomServerResp::class.java)) {
          result.putSerializable("customInfo", this.customInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CustomServerResp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections type, so callers never see the private data class.
     */
    public fun actionGmCustomServerIdToConfirmCustomServerInfo(customInfo: CustomServerResp):
        NavDirections = ActionGmCustomServerIdToConfirmCustomServerInfo(customInfo)
  }
}
