/*
 * Declares a class with no body, properties or constructor parameters.
 */
package com.aldetix.jingtu.network.data

class FailedNetworkResponse
