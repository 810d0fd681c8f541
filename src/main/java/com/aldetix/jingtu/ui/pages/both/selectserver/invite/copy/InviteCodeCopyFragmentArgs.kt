/*
 * Converts the copy screen's two arguments to and from a Bundle under the keys "inviteCode" and
 * "leftCount". fromBundle throws IllegalArgumentException when either key is absent or the code is
 * null, so the screen never starts without both values.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy

import android.os.Bundle
import androidx.navigation.NavArgs

data class InviteCodeCopyFragmentArgs(
  val inviteCode: String,
  val leftCount: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inviteCode", this.inviteCode)
    result.putInt("leftCount", this.leftCount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InviteCodeCopyFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = InviteCodeCopyFragmentArgs::class.java.classLoader
      val __inviteCode : String?
      if (bundle.containsKey("inviteCode")) {
        __inviteCode = bundle.getString("inviteCode")
        if (__inviteCode == null) {
          throw IllegalArgumentException("Argument \"inviteCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviteCode\" is missing and does not have an android:defaultValue")
      }
      val __leftCount : Int
      // The key is checked first because getInt returns 0 for a missing key, which would hide the
      // error.
      if (bundle.containsKey("leftCount")) {
        __leftCount = bundle.getInt("leftCount")
      } else {
        throw IllegalArgumentException("Required argument \"leftCount\" is missing and does not have an android:defaultValue")
      }
      return InviteCodeCopyFragmentArgs(__inviteCode, __leftCount)
    }
  }
}
