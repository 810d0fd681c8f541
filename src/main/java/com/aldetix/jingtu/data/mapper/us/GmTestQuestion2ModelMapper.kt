/*
 * Converts a GM test question response into a test model. An empty question list marks the test as
 * unavailable and records openTimeLeftSecond as the wait. Otherwise the test is available and
 * neededTime keeps its default. The questions are then flattened into one list, and answerNumsMax
 * is copied over.
 */
package com.aldetix.jingtu.data.mapper.us

import com.aldetix.jingtu.data.dto.response.GmTestQuestionResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.us.GmTestModel
import com.aldetix.jingtu.data.model.us.GmTestQuestionModel

import javax.inject.Inject

class GmTestQuestion2ModelMapper @Inject constructor() :
    Mapper<GmTestQuestionResp, GmTestModel> {
    override fun map(input: GmTestQuestionResp): GmTestModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: GmTestQuestionResp): GmTestModel {
        val model = GmTestModel()
        // Availability depends only on the outer list. A non-empty list whose parts have no
        // details still counts as testable, with zero questions.
        if (resp.questionList.isEmpty()) {
            model.isAbleToTest = false
            model.neededTime = resp.openTimeLeftSecond
        } else {
            model.isAbleToTest = true
        }
        // Questions are flattened: each detail becomes one entry carrying its parent's partName
        // and hide flag, so a part with three details yields three entries. isHideAnswer 1 maps to
        // true.
        val list = mutableListOf<GmTestQuestionModel>().apply {
            resp.questionList.forEach { question ->
                question.questionDetailList.forEach { detail ->
                    add(
                        GmTestQuestionModel(
                            detail.dqdName,
                            detail.dqdId,
                            question.partName,
                            question.isHideAnswer == 1,
                            detail.selectList,
                            detail.dqdSelectValueList,
                            detail.dqdValue,
                            detail.dqdSelectMin,
                            detail.dqdSelectMax,
                        )
                    )
                }
            }
        }
        // An empty response still gets an empty list here, never a leftover value.
        model.questions = list
        model.answerNumsMax = resp.answerNumsMax
        return model
    }

}
