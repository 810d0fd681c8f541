/*
 * Builds the navigation action that leads from the confirmation dialog to the create-room graph.
 * Callers can only use the companion factory, because both the outer constructor and the action
 * class are private. The action pairs a fixed action id with a bundle that packs customInfo as
 * Parcelable or Serializable under the key "customInfo".
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import java.io.Serializable

class ConfirmCustomServerInfoFragmentDirections private constructor() {
  private data class ActionConfirmmCustomServerInfoFragmentToNavGmCreateRoom(
    public val customInfo: CustomServerResp
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_confirmmCustomServerInfoFragment_to_nav_gm_create_room

    /**
     * The getter creates a new Bundle on every read and throws UnsupportedOperationException if
     * CustomServerResp is neither Parcelable nor Serializable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if(Parcelable::class.java.isAssignableFrom(CustomServerResp::class.java)) {
          result.putParcelable("customInfo",this.customInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomServerResp::class.java)) {
          result.putSerializable("customInfo",this.customInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CustomServerResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The private data class is returned typed as NavDirections, so callers only see actionId and
     * arguments.
     */
    public fun actionConfirmmCustomServerInfoFragmentToNavGmCreateRoom(customInfo: CustomServerResp):
        NavDirections = ActionConfirmmCustomServerInfoFragmentToNavGmCreateRoom(customInfo)
  }
}
