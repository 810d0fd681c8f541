/*
 * Builds the navigation action from the notice board to the notice detail page, carrying the
 * chosen notice. Callers create it only through the companion factory, and the private data class
 * supplies the action id and the argument Bundle.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.CallBoardNoticeModel
import java.io.Serializable

class CallBoardFragmentDirections private constructor() {
  private data class ActionCallBoardFragmentToNoticeDetailFragment(
    val notice: CallBoardNoticeModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_callBoardFragment_to_noticeDetailFragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        // Checked on the model class at runtime, preferring Parcelable over Serializable under the
        // key "notice"; a model that is neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(CallBoardNoticeModel::class.java)) {
          result.putParcelable("notice", this.notice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallBoardNoticeModel::class.java)) {
          result.putSerializable("notice", this.notice as Serializable)
        } else {
          throw UnsupportedOperationException("${CallBoardNoticeModel::class.java.name} must " +
              "implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCallBoardFragmentToNoticeDetailFragment(notice: CallBoardNoticeModel): NavDirections
        = ActionCallBoardFragmentToNoticeDetailFragment(notice)
  }
}
