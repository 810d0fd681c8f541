/*
 * Maps a note response to a note model with no defaults or conversion.
 */
package com.aldetix.jingtu.data.mapper.both.room

import com.aldetix.jingtu.data.dto.response.NoteResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.core.NoteModel
import javax.inject.Inject

class NoteResp2NoteModelMapper @Inject constructor() :
    Mapper<NoteResp, NoteModel> {
    /**
     * map does no work of its own and returns what convert2Model builds.
     */
    override fun map(input: NoteResp): NoteModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: NoteResp): NoteModel {
        // Keeps only nteId and nteDesc, as id and desc.
        return NoteModel(id = resp.nteId, desc = resp.nteDesc)
    }
}
