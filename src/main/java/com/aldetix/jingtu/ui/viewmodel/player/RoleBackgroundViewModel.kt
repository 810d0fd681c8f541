/*
 * Declares a view model that adds nothing to what BaseViewModel provides.
 */
package com.aldetix.jingtu.ui.viewmodel.player

import com.aldetix.jingtu.common.base.BaseViewModel

class RoleBackgroundViewModel : BaseViewModel()
