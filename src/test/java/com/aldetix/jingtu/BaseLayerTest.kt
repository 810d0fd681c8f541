package com.aldetix.jingtu

import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.ext.LiveEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The base layer's rules that the jobs rest on: one stored state for SpUtil, one-shot events. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class BaseLayerTest {

    @Test
    fun spUtilInstanceAndStaticCallsShareOneStoreAndTheGmFlagHasOneValue() {
        SpUtil.instance.isGmMode = true
        assertTrue(SpUtil.gmMode)
        SpUtil.id = "42"
        assertEquals("42", SpUtil.instance.getId())
    }

    @Test
    fun liveEventHandsItsContentOutOnce() {
        val event = LiveEvent("kicked")
        assertEquals("kicked", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("kicked", event.peekContent())
    }
}
