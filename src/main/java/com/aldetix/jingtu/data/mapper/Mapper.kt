package com.aldetix.jingtu.data.mapper

import java.text.ParseException

/**
 * 入参 I 数据映射器
 * 出参 O 数据映射器
 */
interface Mapper<I, O> {
    /**
     * Implementations may throw ParseException; Java callers must catch or declare it.
     */
    @Throws(ParseException::class)
    fun map(input: I): O
}
