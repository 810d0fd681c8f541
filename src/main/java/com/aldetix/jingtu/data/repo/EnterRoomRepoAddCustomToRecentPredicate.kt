/*
 * Builds a predicate matching any custom server whose csiId equals the given server's.
 */
package com.aldetix.jingtu.data.repo

import com.aldetix.jingtu.data.dto.response.CustomServerResp

internal fun addCustomToRecentPredicate(server: CustomServerResp): (CustomServerResp) -> Boolean = {
    it.csiId == server.csiId
}
