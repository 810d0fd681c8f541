package com.aldetix.jingtu.data.event;

/**
 * 登录成功事件
 **/
public class LoginEvent {
}
