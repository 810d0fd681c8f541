/*
 * Declares an AspectJ aspect whose only member is a log tag constant.
 */
package com.aldetix.jingtu.sys.aop

import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect

@Aspect
class DebugAspect {
    companion object {
        val TAG = "DebugAspect"
    }
}
