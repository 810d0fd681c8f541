/*
 * Exposes the global action to the server-selection screen by delegating to the shared
 * NavUserSettingDirections.
 */
package com.aldetix.jingtu.ui.pages.both.start

import androidx.navigation.NavDirections

import com.aldetix.jingtu.NavUserSettingDirections

public class AgreementFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalSelectServerFragment(): NavDirections =
        NavUserSettingDirections.actionGlobalSelectServerFragment()
  }
}
