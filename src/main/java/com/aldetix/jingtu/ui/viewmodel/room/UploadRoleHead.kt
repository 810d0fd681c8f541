package com.aldetix.jingtu.ui.viewmodel.room

import java.io.File

/**
 * Returns whatever repo.upFile returns; nothing here checks the result.
 */
private suspend fun uploadRoleHead(viewModel: RoleCardViewModel, rolHeadView: File) =
    viewModel.repo.upFile(rolHeadView)
