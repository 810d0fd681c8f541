/*
 * Navigation directions from the AI story page to the AI chat page, carrying the chosen story; the
 * private constructor leaves the companion factory as the only way to build them.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

import java.io.Serializable

class AiStoryFragmentDirections private constructor() {
  private data class ActionAiStoryFragmentToAiChatFragment(
    val aiStoryModel: AiStoryModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_aiStoryFragment_to_aiChatFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // AiStoryModel is Serializable and not Parcelable, so this takes the putSerializable
        // branch under the key "aiStoryModel", and the chat page must read it back under that key.
        if (Parcelable::class.java.isAssignableFrom(AiStoryModel::class.java)) {
          result.putParcelable("aiStoryModel", this.aiStoryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AiStoryModel::class.java)) {
          result.putSerializable("aiStoryModel", this.aiStoryModel as Serializable)
        } else {
          throw UnsupportedOperationException(AiStoryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAiStoryFragmentToAiChatFragment(aiStoryModel: AiStoryModel): NavDirections =
        ActionAiStoryFragmentToAiChatFragment(aiStoryModel)
  }
}
