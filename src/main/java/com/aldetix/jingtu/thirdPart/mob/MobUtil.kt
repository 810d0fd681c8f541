/*
 * Declares an empty singleton object that has no members.
 */
package com.aldetix.jingtu.thirdPart.mob

object MobUtil
