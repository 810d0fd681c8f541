/*
 * Carries the one required story argument between the navigation graph and the fragment. toBundle
 * stores it under the key "storydetail", and fromBundle reads the same key back, so both sides
 * must agree on that key and on how GmStoryPlanModel is serialized. Serialization is chosen by
 * checking which interface the model class implements.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import java.io.Serializable

data class OfficialShopStoryDetailFragmentArgs(val storydetail: GmStoryPlanModel) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both Parcelable and Serializable
        // is always stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
            result.putParcelable("storydetail", this.storydetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GmStoryPlanModel::class.java)) {
            result.putSerializable("storydetail", this.storydetail as Serializable?)
        } else {
            // If the model implements neither interface, it cannot be written to the bundle at
            // all.
            throw UnsupportedOperationException(GmStoryPlanModel::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfficialShopStoryDetailFragmentArgs {
            // Sets the class loader so the bundle can unmarshal the model class when it is read
            // back.
            bundle.classLoader = OfficialShopStoryDetailFragmentArgs::class.java.classLoader
            // A missing key is rejected because the argument has no default value.
            if (!bundle.containsKey("storydetail")) {
                throw IllegalArgumentException("Required argument \"storydetail\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(GmStoryPlanModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    GmStoryPlanModel::class.java
                )
            ) {
                throw UnsupportedOperationException(GmStoryPlanModel::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null is also rejected, since storydetail is
                // declared non-null.
                val storydetail =
                    bundle["storydetail"] as GmStoryPlanModel?
                        ?: throw IllegalArgumentException("Argument \"storydetail\" is marked as non-null but was passed a null value.")

                return OfficialShopStoryDetailFragmentArgs(storydetail)
            }
        }
    }
}
