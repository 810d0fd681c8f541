package com.aldetix.jingtu.ui.viewmodel.room

import kotlin.jvm.internal.Ref

/**
 * All values are fixed at construction except currentBase.
 */
internal class UpdateConsumesResponse(
    private val viewModel: RoleInfoViewModel,
    private val maxValue: Int,
    private val extValue: Int,
    private val atrName: String,
    private val rolAtrId: String,
    private val oldValue: Int,
    // shared with the caller, read when the request runs
    private val currentBase: Ref.IntRef
) {
    /**
     * currentBase.element is read only when this runs, so the caller's later changes are sent.
     */
    suspend operator fun invoke() =
        viewModel.repo.updateConsumes(
            maxValue,
            extValue,
            atrName,
            rolAtrId,
            oldValue,
            currentBase.element
        )
}
