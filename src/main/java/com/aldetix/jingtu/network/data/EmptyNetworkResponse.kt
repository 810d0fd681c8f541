/*
 * Declares a class with no properties, members or constructor parameters.
 */
package com.aldetix.jingtu.network.data

class EmptyNetworkResponse() {
}
