package com.aldetix.jingtu.thirdPart.im.core

/**
 * IM工具转接接口
 */
interface IMUtilInterface
