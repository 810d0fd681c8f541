/*
 * Holds one official date with its vacation and week-number values.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import java.io.Serializable

data class OfficialTimeModel(
  val sviDate: String = "",
  val sviVacation: Int = 1,
  val sviWeekNum: Int = 1,
) : Serializable
