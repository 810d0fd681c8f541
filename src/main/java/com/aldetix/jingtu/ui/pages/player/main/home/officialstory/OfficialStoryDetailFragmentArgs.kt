/*
 * Carries the single required GmStoryPlanModel argument named "storydetail" between a Bundle and a
 * typed value. toBundle and fromBundle decide at run time, by reflection on GmStoryPlanModel,
 * whether the model travels as Parcelable or Serializable. Both throw
 * UnsupportedOperationException when it is neither.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import java.io.Serializable

data class OfficialStoryDetailFragmentArgs(
    val storydetail: GmStoryPlanModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
            result.putParcelable("storydetail", this.storydetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
            result.putSerializable("storydetail", this.storydetail as Serializable)
        } else {
            throw UnsupportedOperationException(GmStoryPlanModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfficialStoryDetailFragmentArgs {
            // Sets the class loader so the Bundle can rebuild the app's model class when it
            // unparcels.
            bundle.classLoader = OfficialStoryDetailFragmentArgs::class.java.classLoader
            val __storydetail : GmStoryPlanModel?
            if (bundle.containsKey("storydetail")) {
                if (Parcelable::class.java.isAssignableFrom(GmStoryPlanModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
                    // Bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    __storydetail = bundle.get("storydetail") as GmStoryPlanModel?
                } else {
                    throw UnsupportedOperationException(GmStoryPlanModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, as is an absent key below; the argument
                // has no default.
                if (__storydetail == null) {
                    throw IllegalArgumentException("Argument \"storydetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storydetail\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return OfficialStoryDetailFragmentArgs(__storydetail)
        }
    }
}
