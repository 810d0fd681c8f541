/*
 * Predicate that matches any buff whose rolBufId equals the rolBufId of one fixed buff.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.data.dto.response.RoleInfoResp

private class BuffIdMatcher(private val buff: RoleInfoResp.Buff) : (RoleInfoResp.Buff) -> Boolean {
    override fun invoke(it: RoleInfoResp.Buff): Boolean {
        return it.rolBufId == buff.rolBufId
    }
}
