/*
 * Exception whose only content is the message string passed to Exception.
 */
package com.aldetix.jingtu.thirdPart.im.handler

class CreateChatItemException(errprMsg: String) : Exception(errprMsg)
