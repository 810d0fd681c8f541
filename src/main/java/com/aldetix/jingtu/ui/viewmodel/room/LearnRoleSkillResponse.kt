package com.aldetix.jingtu.ui.viewmodel.room

/**
 * Sends the add-skill request for the outer's item.
 */
internal class LearnRoleSkillResponse(private val outer: LearnRoleSkill) {
    suspend operator fun invoke() =
        with(outer) {
            viewModel.repo.addRoleSKill(item.data)
        }
}
