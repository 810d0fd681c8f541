/*
 * Predicate for list removal that matches an EmailInfoModel whose geiId equals the given one
 * exactly.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.data.model.both.EmailInfoModel

internal class EmailIdMatcher(private val geiId: String) :
    (EmailInfoModel) -> Boolean {
    override fun invoke(it: EmailInfoModel): Boolean {
        return it.geiId == geiId
    }
}
