/*
 * Names which QQ account action a login flow was started for.
 */
package com.aldetix.jingtu.thirdPart

enum class QQOperation {
    Login,
    Bind,
    UnBind
}
