package com.aldetix.jingtu.ui.viewmodel.room

//修改角色基础属性
suspend fun RoleInfoViewModel.updateRoleBasicResponse(rolBscId: String, bscType: String, bscValue: String, newValue: String)= repo.updateRoleBasicInfo(rolBscId, bscType, bscValue, newValue ,null,"12")
