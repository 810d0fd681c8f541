package com.aldetix.jingtu.data.model.both

enum class AllAuditState{
    Passed, //审核完成
    Checking, //等待中
    Locked //未激活
}
