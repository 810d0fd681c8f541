/*
 * Declares an empty internal object with no members, holding no state or behaviour.
 */
package com.aldetix.jingtu.data.dto.response.sp

internal object TempObjectStorageSecretKeyRespExternalSyntheticBackport0
