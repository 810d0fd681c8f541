/*
 * Keeps the current role's notes for the current room in one shared list,
 * `local.gameInfoModel.myNotes`, and syncs that list with the server through `TrpgApi`.
 * `searchNotes` serves the cached list when it can; otherwise it fetches, maps each response with
 * `noteMapper`, stores the result in the cache and emits it. `addNote`, `updateNote` and
 * `deleteNote` call the server first and change the shared list only when the call succeeds,
 * reporting the outcome as a `DataResult`. `getNote`, `updateNote` and `deleteNote` take positions
 * that index straight into that same list, so a position is only meaningful against its current
 * contents. Every flow here runs its upstream work on `Dispatchers.IO`.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.NoteResp
import com.aldetix.jingtu.data.dto.response.SearchNoteResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.NoteResp2NoteModelMapper
import com.aldetix.jingtu.data.model.both.core.NoteModel
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgNetworkError
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class NoteRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val noteMapper: NoteResp2NoteModelMapper,
) : BaseRepo() {

    fun getRoleGameInfoModel(): RoleGameInfoModel =
        local.roleGameInfoModel


    fun searchNotes(toRefresh: Boolean = false): Flow<MutableList<NoteModel>> = flow {
        // The cache is used only when no refresh is requested and the list is non-empty; an empty
        // cache always goes to the network, even with `toRefresh` false.
        if (toRefresh.not() && (local.gameInfoModel.myNotes.isNotEmpty())
        ) {
            emit(
                local.gameInfoModel.myNotes,
            )
            return@flow
        }

        val result = searchNotesRemote()
        when (result) {
            is NetworkResult.Success -> {
                // Replaces the cached list with a fresh `MutableList`; the list emitted below is
                // that same object, which the add, update and delete flows later mutate in place.
                local.gameInfoModel.myNotes =
                    result.value.noteList.map {
                        noteMapper.map(it)
                    }.toMutableList()

                emit(
                    local.gameInfoModel.myNotes,
                )
            }
            is NetworkResult.Failure -> {
                // Unlike the edit flows, a failed search is thrown into the collector rather than
                // emitted as a value.
                throw NetworkException(result.errorMsg)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Behaves like `searchNotes` called with `toRefresh` false.
     */
    fun testReturnFlow(): Flow<MutableList<NoteModel>> = flow {
        if (local.gameInfoModel.myNotes.isNotEmpty()) {
            emit(
                local.gameInfoModel.myNotes,
            )
            return@flow
        }
        val result = searchNotesRemote()
        when (result) {
            is NetworkResult.Success -> {
                local.gameInfoModel.myNotes =
                    result.value.noteList.map {
                        noteMapper.map(it)
                    }.toMutableList()

                emit(
                    local.gameInfoModel.myNotes,
                )
            }
            is NetworkResult.Failure -> {
                throw NetworkException(result.errorMsg)
            }
        }
    }.flowOn(Dispatchers.IO)


    // 尝试抛出NetworkException的错误变体
    fun testError(
    ): Flow<MutableList<NoteModel>> = flow {
        // An empty cache makes the flow fail with a `NetworkException`; a non-empty cache is
        // emitted as is, with no network call.
        if (local.gameInfoModel.myNotes.isEmpty()) {
            throw NetworkException(

                TrpgNetworkError(
                    "111",
                    "222",
                )
            )
        }
        emit(
            local.gameInfoModel.myNotes,
        )
    }.flowOn(Dispatchers.IO)




    /**
     * Throws `IndexOutOfBoundsException` when `position` is outside the cached list.
     */
    fun getNote(position: Int): NoteModel {
        return local.gameInfoModel.myNotes[position]
    }

    suspend fun addNote(
        noteContent: String,
    ) = flow {
        val list = local.gameInfoModel.myNotes
        // The request is sent before the list is touched, so a failure leaves the cache unchanged.
        val result = addNoteRemote(noteContent)
        when (result) {
            is NetworkResult.Success -> {
                // The new note takes its id from the server response and its text from the
                // submitted content, and is appended at the end, so its position equals the old
                // list size; for example, with 3 notes it lands at position 3.
                NoteModel(result.value.nteId, noteContent).also {
                    list.add(it)
                    emit(
                        DataResult.Success(
                            it
                        )
                    )
                }
            }
            is NetworkResult.Failure -> {
                // Failure is emitted as the inner error message instead of being thrown.
                emit(
                    DataResult.Failure(
                        result.errorMsg.errorMsg
                    )
                )
            }
        }

    }.flowOn(Dispatchers.IO)

    suspend fun updateNote(
        oldPosition: Int,
        newContent: String,
    ) = flow {
        val list = local.gameInfoModel.myNotes
        // The note is looked up before any request, so an out-of-range position throws before
        // anything is sent.
        val oldNote = list[oldPosition]

        // `editType` 0 is used for a content change; `deleteNote` reuses the same endpoint with 1.
        val result = updateNoteRemote(oldNote.id, newContent, 0)
        when (result) {
            is NetworkResult.Success -> {
                // Mutates the cached note in place, so the emitted whole list already holds the
                // new text.
                oldNote.desc = newContent
                emit(
                    DataResult.Success(
                        list
                    )
                )
            }
            is NetworkResult.Failure -> {
                emit(
                    DataResult.Failure(
                        result.errorMsg.errorMsg
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    suspend fun deleteNote(
        oldPosition: Int
    ) = flow {
        val list = local.gameInfoModel.myNotes
        val oldNote = list[oldPosition]

        // editType 1 marks the note as deleted on the server
        val result = updateNoteRemote(oldNote.id, "", 1)
        when (result) {
            is NetworkResult.Success -> {
                // Removes the first element equal to `oldNote`, not the element at `oldPosition`,
                // so later notes shift down by one position.
                list.remove(oldNote)
                emit(
                    DataResult.Success(
                        list
                    )
                )
            }
            is NetworkResult.Failure -> {
                emit(
                    DataResult.Failure(
                        result.errorMsg.errorMsg
                    )
                )
            }
        }

    }.flowOn(Dispatchers.IO)


    /**
     * Identifies the request by user id from `spUtil` and the role and room ids from local
     * storage; `JSONObject(true)` builds an ordered map, so keys serialize in insertion order.
     */
    private suspend fun searchNotesRemote(): NetworkResult<SearchNoteResp> {
        return getNetworkResult {
            api.searchRoleNote(
                TrpgRequestBody.create(
                    JSONObject(true).apply {
                        put("usrId", spUtil.id)
                        put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                        put("romId", local.gameInfoModel.roomInfoModel.romId)
                    })
            )
        }
    }

    /**
     * Sends the same ids as the search plus the role name and the note text; the response supplies
     * the new note id.
     */
    private suspend fun addNoteRemote(nteDesc: String): NetworkResult<NoteResp>{
        return getNetworkResult {
            api.creatNote(
                TrpgRequestBody.create(
                    JSONObject(true).apply {
                        put("usrId", spUtil.id)
                        put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                        put("romId", local.gameInfoModel.roomInfoModel.romId)
                        put("rolName", local.roleGameInfoModel.roleInfoModel.rolName)
                        put("nteDesc", nteDesc)
            })
            )
        }
    }

    /**
     * Serves both edit and delete, told apart only by `editType`; a delete sends an empty
     * `nteDesc`.
     */
    private suspend fun updateNoteRemote(nteId: String, nteDesc: String, editType: Int): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            api.modifyNote(
                TrpgRequestBody.create(
                    JSONObject(true).apply {
                        put("usrId", spUtil.id)
                        put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                        put("romId", local.gameInfoModel.roomInfoModel.romId)
                        put("rolName", local.roleGameInfoModel.roleInfoModel.rolName)
                        put("nteId", nteId)
                        put("nteDesc", nteDesc)
                        put("editType", editType)
                    })
            )
        }
    }
}
