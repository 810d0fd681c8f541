package com.aldetix.jingtu.usecase

import com.aldetix.jingtu.data.model.us.GmTestModel
import com.aldetix.jingtu.data.repo.us.GmTestRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Fetches the GM test questions again when the player starts the test regardless of the result. */
interface SearchGmTestQuestionForceUseCase {
    suspend operator fun invoke(): Flow<DataResult<GmTestModel>>
}

class SearchGmTestQuestionForceUseCaseImpl @Inject constructor(
    private val repo: GmTestRepo
) : SearchGmTestQuestionForceUseCase {
    override suspend fun invoke(): Flow<DataResult<GmTestModel>> = repo.searchGmTestQuestionsForce()
}
