// Stand-in for material-dialogs (com.afollestad.materialdialogs.MaterialDialog): the app only holds
// a field of this type; a plain dialog.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

public class MaterialDialog extends Dialog {
    public MaterialDialog(Context context) {
        super(context);
    }
}
