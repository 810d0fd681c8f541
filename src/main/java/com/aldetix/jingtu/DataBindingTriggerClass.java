/*
 * Declares an empty public class with no fields or methods.
 */
package com.aldetix.jingtu;

public class DataBindingTriggerClass {

}
