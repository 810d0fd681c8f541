/*
 * Marks which QQ action, login, bind or unbind, a login started.
 */
package com.aldetix.jingtu.utils.third

sealed class QQOperation {
    class Login:QQOperation()
    class Bind:QQOperation()
    class UnBind:QQOperation()
}
