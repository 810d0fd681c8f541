/*
 * A plain Exception subclass that carries only a message string.
 */
package com.aldetix.jingtu.thirdPart.im.core

class IMException(message: String) : Exception(message)
