/*
 * Turns a call-board search response into a list of notice models, one per entry of its notice
 * list, keeping the order and copying the gni-prefixed fields across unchanged.
 */
package com.aldetix.jingtu.data.mapper.both

import com.aldetix.jingtu.data.dto.response.CallBoardSearchResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.CallBoardNoticeModel
import javax.inject.Inject

class CallBoardNoticeResp2ModelMapper @Inject constructor() :
    Mapper<CallBoardSearchResp, List<CallBoardNoticeModel>> {
    override fun map(input: CallBoardSearchResp): List<CallBoardNoticeModel> {
        return convert2Model(input)
    }

    private fun convert2Model(resp: CallBoardSearchResp): List<CallBoardNoticeModel> {
        // An empty noticeInfoList gives an empty list, and the mutable copy is handed back typed
        // as a read-only List.
        return resp.noticeInfoList.map {
            CallBoardNoticeModel(
                id = it.gniId,
                title = it.gniName,
                subTitle = it.gniNameSub,
                desc = it.gniDesc,
                date = it.gniDate,
                time = it.gniTime,
                url = it.gniUrl,
            )
        }.toMutableList()
    }
}
