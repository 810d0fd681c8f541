/*
 * A closed set of message sources (system, me, other, GM and super GM), each a serializable
 * singleton object.
 */
package com.aldetix.jingtu.thirdPart.im.message

import java.io.Serializable

sealed class FromWho : Serializable {
    object FromSystem : FromWho()
    object FromMe : FromWho()
    object FromOther : FromWho()
    object FromGm : FromWho()
    object FromSuperGm : FromWho()
}
