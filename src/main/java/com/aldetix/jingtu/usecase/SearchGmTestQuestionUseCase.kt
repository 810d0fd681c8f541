package com.aldetix.jingtu.usecase

import com.aldetix.jingtu.data.model.us.GmTestModel
import com.aldetix.jingtu.data.repo.us.GmTestRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Fetches the GM qualification test (USR0500); the result tells whether the player may sit it now. */
interface SearchGmTestQuestionUseCase {
    suspend operator fun invoke(): Flow<DataResult<GmTestModel>>
}

class SearchGmTestQuestionUseCaseImpl @Inject constructor(
    private val repo: GmTestRepo
) : SearchGmTestQuestionUseCase {
    override suspend fun invoke(): Flow<DataResult<GmTestModel>> = repo.searchGmTestQuestions()
}
