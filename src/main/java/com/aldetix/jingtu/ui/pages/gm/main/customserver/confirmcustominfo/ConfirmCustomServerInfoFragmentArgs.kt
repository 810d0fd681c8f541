/*
 * Holds the single required customInfo argument for the confirmation dialog and converts it to and
 * from a Bundle under the key "customInfo". toBundle stores it as Parcelable when the type allows
 * and otherwise as Serializable. fromBundle reads it back with a generic get, so either stored
 * form is accepted. Both directions throw UnsupportedOperationException when CustomServerResp
 * implements neither interface.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.confirmcustominfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import java.io.Serializable

data class ConfirmCustomServerInfoFragmentArgs(
    val customInfo: CustomServerResp
):NavArgs{
    fun toBundle(): Bundle{
        val result = Bundle()
        // The check is made on the class rather than the instance, so the storage form is fixed
        // for the type, and Parcelable wins if both interfaces apply.
        if(Parcelable::class.java.isAssignableFrom(CustomServerResp::class.java)) {
            result.putParcelable("customInfo",this.customInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomServerResp::class.java)) {
            result.putSerializable("customInfo",this.customInfo as Serializable)
        } else {
            throw UnsupportedOperationException(CustomServerResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle:Bundle): ConfirmCustomServerInfoFragmentArgs{
            // Setting the class loader lets the bundle resolve the app's own classes when it
            // unpacks the stored value.
            bundle.classLoader = ConfirmCustomServerInfoFragmentArgs::class.java.classLoader
            // An absent key fails here, while a key that is present but holds null fails later at
            // the null check.
            if(!bundle.containsKey("customInfo")){
                throw IllegalArgumentException("Required argument \"customInfo\" is missing and does not have an android:defaultValue")
            }
            val customInfo: CustomServerResp?
            if(Parcelable::class.java.isAssignableFrom(CustomServerResp::class.java) || Serializable::class.java.isAssignableFrom(CustomServerResp::class.java)){
                // A value stored under this key with some other type fails the cast with
                // ClassCastException.
                customInfo = bundle.get("customInfo") as CustomServerResp?
            } else {
                throw UnsupportedOperationException(CustomServerResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if(customInfo == null) {
                throw IllegalArgumentException("Argument \"customInfo\" is marked as non-null but was passed a null value.")
            }
            return ConfirmCustomServerInfoFragmentArgs(customInfo)
        }
    }
}
