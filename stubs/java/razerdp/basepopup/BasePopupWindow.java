// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow); the registry only serves 3.x,
// which dropped BaseLazyPopupWindow and onCreateContentView. A popup whose content comes from
// onCreateContentView (made on first use), shown under/above/beside an anchor view according to
// the popup gravity, or centred in the window without one.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

public abstract class BasePopupWindow {
    private final Context context;
    private View contentView;
    private PopupWindow window;
    private int popupGravity = Gravity.CENTER;
    /**
     * Stored only: this stub draws no mask, whereas BasePopup fills the screen behind the popup
     * with this colour.
     */
    private int backgroundColor = Color.parseColor("#8f000000");
    private int offsetX;
    private int offsetY;
    private boolean outSideDismiss = true;
    private PopupWindow.OnDismissListener dismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment == null ? null : fragment.requireActivity());
    }

    public BasePopupWindow(Dialog dialog) {
        this(dialog.getContext());
    }

    /**
     * Width and height are ignored, so the window always wraps its content, whereas BasePopup
     * sizes the popup by them.
     */
    public BasePopupWindow(Context context, int width, int height) {
        this(context);
    }

    public abstract View onCreateContentView();

    /** Called once the content view has been made. */
    public void onViewCreated(View contentView) {
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        ensureContent();
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        ensureContent();
        return (T) contentView.findViewById(id);
    }

    private void ensureContent() {
        if (contentView == null) {
            contentView = onCreateContentView();
            onViewCreated(contentView);
        }
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public BasePopupWindow setOffsetX(int x) {
        this.offsetX = x;
        return this;
    }

    public BasePopupWindow setOffsetY(int y) {
        this.offsetY = y;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        this.outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void showPopupWindow() {
        showPopupWindow((View) null);
    }

    public void showPopupWindow(View anchor) {
        ensureContent();
        if (isShowing()) return;
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(outSideDismiss);
        window.setOnDismissListener(() -> {
            onDismiss();
            if (dismissListener != null) dismissListener.onDismiss();
        });
        if (anchor == null) {
            View root = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
            if (root == null) return;
            window.showAtLocation(root, popupGravity, offsetX, offsetY);
        } else {
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int y = offsetY;
            if (vertical == Gravity.TOP) {
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                y -= anchor.getHeight() + contentView.getMeasuredHeight();
            }
            int g = horizontal == Gravity.RIGHT || horizontal == Gravity.END ? Gravity.END : Gravity.START;
            window.showAsDropDown(anchor, offsetX, y, g);
        }
        onShowing();
    }

    public void showPopupWindow(int x, int y) {
        ensureContent();
        if (isShowing() || !(context instanceof Activity)) return;
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // When a popup shown at a position closes, only onDismiss runs here: the listener from
        // setOnDismissListener is not told and outSideDismiss is not applied, unlike BasePopup,
        // which does both.
        window.setOnDismissListener(this::onDismiss);
        window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, x, y);
        onShowing();
    }

    protected void onShowing() {
    }

    public void onDismiss() {
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }
}
