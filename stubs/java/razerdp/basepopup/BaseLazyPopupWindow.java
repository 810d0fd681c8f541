// Stand-in for BasePopup 2.x (razerdp.basepopup.BaseLazyPopupWindow): a BasePopupWindow whose
// content is made when it is first shown (the stand-in's BasePopupWindow already waits so).
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class BaseLazyPopupWindow extends BasePopupWindow {
    public BaseLazyPopupWindow(Context context) {
        super(context);
    }

    public BaseLazyPopupWindow(Fragment fragment) {
        super(fragment);
    }

    public BaseLazyPopupWindow(Dialog dialog) {
        super(dialog);
    }
}
