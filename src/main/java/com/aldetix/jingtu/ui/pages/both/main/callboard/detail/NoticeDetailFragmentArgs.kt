/*
 * Wraps the single required navigation argument "notice" and converts it to and from a Bundle.
 * toBundle stores the model as Parcelable or Serializable, depending on which interface
 * CallBoardNoticeModel implements. fromBundle reads it back and rejects a missing key or a null
 * value. Both directions throw UnsupportedOperationException if the model implements neither
 * interface.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.aldetix.jingtu.data.model.both.CallBoardNoticeModel

import java.io.Serializable

data class NoticeDetailFragmentArgs(
  val notice: CallBoardNoticeModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CallBoardNoticeModel::class.java)) {
      result.putParcelable("notice", this.notice as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CallBoardNoticeModel::class.java)) {
      result.putSerializable("notice", this.notice as Serializable)
    } else {
      throw UnsupportedOperationException(CallBoardNoticeModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoticeDetailFragmentArgs {
      // Gives the bundle this class's loader so it can rebuild the model class when unparcelling.
      bundle.classLoader = NoticeDetailFragmentArgs::class.java.classLoader
      val __notice : CallBoardNoticeModel?
      if (bundle.containsKey("notice")) {
        if (Parcelable::class.java.isAssignableFrom(CallBoardNoticeModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CallBoardNoticeModel::class.java)) {
          // The untyped get is cast to a nullable type so that a stored null reaches the check
          // below instead of failing the cast.
          __notice = bundle.get("notice") as CallBoardNoticeModel?
        } else {
          throw UnsupportedOperationException(CallBoardNoticeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__notice == null) {
          throw IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so the key must always be present.
        throw IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue")
      }
      return NoticeDetailFragmentArgs(__notice)
    }
  }
}
