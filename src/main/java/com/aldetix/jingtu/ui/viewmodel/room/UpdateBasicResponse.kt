package com.aldetix.jingtu.ui.viewmodel.room

/**
 * Returns the repository result unverified, always passing null and "12" as the last two
 * arguments.
 */
internal suspend fun RoleCardViewModel.updateBasicResponse(
    rolBscId:String,
    bscName:String,
    bscValue:String,
    newValue: String
): Any = getRepo().updateRoleBasicInfo(rolBscId,bscName,bscValue,newValue,null,"12")
