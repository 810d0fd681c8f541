/*
 * Injected repository holding the TrpgApi client and the shared game-info storage, adding nothing
 * to BaseRepo.
 */
package com.aldetix.jingtu.data.local

import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.network.services.TrpgApi
import javax.inject.Inject

class TempRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo()
