package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.data.dto.request.QueryEnumsByListRequestBody

class SearchRulesResponseFetcher(private val searchRules: SearchRulesJob){
    /**
     * The job reads entries 3 and 4 of the reply by position, so modFlag and modId must stay
     * fourth and fifth.
     */
    suspend operator fun invoke() =
        searchRules.viewModel.repo.toSearchEnumList(
                listOf(
                        QueryEnumsByListRequestBody("ruleFlag", "JT1", "*", "*"),
                        QueryEnumsByListRequestBody("modDesc", "SAS_WZZF", "*", "*"),
                        QueryEnumsByListRequestBody("modDesc", "BEWIN", "*", "*"),
                        QueryEnumsByListRequestBody("modFlag", "*", "*", "*"),
                        QueryEnumsByListRequestBody("modId", "*", "*", "*")
                )
        )

}
