/*
 * Robolectric checks on shared base-layer rules. They cover one store behind both SpUtil
 * accessors, a LiveEvent that is handed out once, and the selection limits of the selectable
 * adapters, which are driven through their own item click listeners.
 */
package com.aldetix.jingtu

import android.view.View
import com.aldetix.jingtu.utils.SpUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.common_base.ext.LiveEvent
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.example.common_base.views.recyclerview.SingleSelectableAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** The base layer's rules that the jobs rest on: one stored state for SpUtil, one-shot events, list selection. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class BaseLayerTest {

    @Test
    fun spUtilInstanceAndStaticCallsShareOneStoreAndTheGmFlagHasOneValue() {
        // The value is written through the instance and read through the static property, so both
        // must reach the same store.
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

    @Test
    fun selectableAdaptersKeepTheirSelectionRules() {
        val view = View(RuntimeEnvironment.getApplication())
        // tap calls the adapter's item click listener directly with a placeholder view, once per
        // position in the given order; the !! fails if no listener is set.
        fun BaseQuickAdapter<String, *>.tap(vararg at: Int) = at.forEach { getOnItemClickListener()!!.onItemClick(this, view, it) }
        val single = object : SingleSelectableAdapter<String>(0, mutableListOf("a", "b")) {}
        single.tap(0)
        assertEquals("a", single.selectedItem)
        single.tap(1)
        assertEquals("b", single.selectedItem)
        val two = object : MultipleSelectableAdapter<String>(0, listOf("a", "b", "c"), 2) {}
        // The result {1} is what remains if taps 0 and 1 fill the limit of 2, the tap on 2 is
        // refused, and the repeated tap on 0 deselects it.
        two.tap(0, 1, 2, 0)
        assertEquals(setOf(1), two.selectedPositionSet)
        val one = object : MultipleSelectableAdapter<String>(0, listOf("a", "b"), 1) {}
        // With a limit of 1, the assertion expects the tap on 1 to replace the selection of 0.
        one.tap(0, 1)
        assertEquals(setOf(1), one.selectedPositionSet)
    }
}
