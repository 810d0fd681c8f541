/*
 * Declares an empty class with no fields or methods.
 */
package com.aldetix.jingtu.data.bean.user;

public class TTTTTT {
}
