/*
 * Declares FileConfig as a singleton object with no members.
 */
package com.aldetix.jingtu.data.constants

object FileConfig
