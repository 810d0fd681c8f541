/*
 * Acts as a predicate that matches any CustomServerResp whose csiId equals the given server's
 * csiId.
 */
package com.aldetix.jingtu.data.repo

import com.aldetix.jingtu.data.dto.response.CustomServerResp

internal class ServerIdMatcher(
    private val server: CustomServerResp
) : (CustomServerResp) -> Boolean {
    override fun invoke(item: CustomServerResp): Boolean {
        return item.csiId == server.csiId
    }
}
