/*
 * Forwards the email fragment's global action to the UsHome fragment from NavUsHomeDirections.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections

class EmailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalUsHomeFragment(): NavDirections =
        NavUsHomeDirections.actionGlobalUsHomeFragment()
  }
}
