// Stand-in for the sticker store SDK (com.dongtu.store.DongtuStore). The store's sticker and GIF
// service is not reachable here: the stand-in has a small built-in catalogue (STICKERS, GIFS, the
// GIFs as data: images), shows it in DTStoreKeyboard, hands a picked item to the send listener,
// loads GIFs with Glide and keeps the user's collection in memory.
package com.dongtu.store;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dongtu.sdk.constant.DTGender;
import com.dongtu.sdk.model.DTImage;
import com.dongtu.sdk.visible.DTOutcomeListener;
import com.dongtu.store.visible.callback.CollectionExistsCallback;
import com.dongtu.store.visible.messaging.DTStoreSendMessageListener;
import com.dongtu.store.visible.messaging.DTStoreSticker;
import com.dongtu.store.widget.DTStoreEditView;
import com.dongtu.store.widget.DTStoreKeyboard;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DongtuStore {
    /** A 1x1 GIF, so that the GIFs load without a network. */
    private static final String PIXEL_GIF = "data:image/gif;base64,R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==";

    public static final List<DTStoreSticker> STICKERS = Collections.unmodifiableList(Arrays.asList(
            new DTStoreSticker("jt_smile", "😊"),
            new DTStoreSticker("jt_laugh", "😂"),
            new DTStoreSticker("jt_cry", "😭"),
            new DTStoreSticker("jt_angry", "😠"),
            new DTStoreSticker("jt_wow", "😮"),
            new DTStoreSticker("jt_thumb", "👍"),
            new DTStoreSticker("jt_dice", "🎲"),
            new DTStoreSticker("jt_heart", "❤")));

    public static final List<DTImage> GIFS = Collections.unmodifiableList(Arrays.asList(
            new DTImage("gif_dice", PIXEL_GIF, 120, 120),
            new DTImage("gif_clap", PIXEL_GIF, 120, 120)));

    private static final Set<String> COLLECTED_STICKERS = new HashSet<>();
    private static final Set<String> COLLECTED_GIFS = new HashSet<>();

    private static Context context;
    private static String appId;
    private static String userId;
    private static boolean loaded;
    private static DTStoreSendMessageListener sendListener;
    private static DTStoreEditView editText;
    private static DTStoreKeyboard keyboard;

    /**
     * The secret is ignored and no service is contacted; only the application context and the id
     * are kept.
     */
    public static void initConfig(Context c, String id, String secret) {
        context = c == null ? null : c.getApplicationContext();
        appId = id;
    }

    /**
     * Only the user id is kept; name, gender, address, email, phone and extra are dropped.
     */
    public static void setUserInfo(String id, String name, DTGender gender, String address, String email,
                                   String phone, JSONObject extra) {
        userId = id;
    }

    /**
     * Nothing is downloaded; this only sets the flag isLoaded returns.
     */
    public static void load() {
        loaded = true;
    }

    public static void destroy() {
        loaded = false;
        editText = null;
        keyboard = null;
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static void setSendMessageListener(DTStoreSendMessageListener listener) {
        sendListener = listener;
    }

    public static void setEditText(DTStoreEditView edit) {
        editText = edit;
    }

    /** The SDK shows sticker suggestions above the input while typing; none are offered here. */
    public static void setupSearchPopupAboveView(View anchor, DTStoreEditView edit) {
        editText = edit;
    }

    public static void setKeyboard(DTStoreKeyboard k) {
        keyboard = k;
    }

    public static void loadImageInto(ImageView view, String url, String id, int width, int height) {
        if (width > 0 && height > 0) {
            Glide.with(view).load(url).override(width, height).into(view);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }

    public static DTStoreSticker findSticker(String code) {
        for (DTStoreSticker s : STICKERS) {
            if (s.getCode().equals(code)) return s;
        }
        return null;
    }

    /** What a tap on a keyboard sticker does. */
    public static void sendSticker(DTStoreSticker sticker) {
        DTStoreSendMessageListener l = sendListener;
        if (l != null) l.onSendSticker(sticker);
    }

    /** What a tap on a keyboard GIF does. */
    public static void sendImage(DTImage image) {
        DTStoreSendMessageListener l = sendListener;
        if (l != null) l.onSendDTImage(image);
    }

    /**
     * Answers at once on the calling thread from the in-memory set, not from a collection kept by
     * the store service.
     */
    public static void collectionHasSticker(String code, CollectionExistsCallback callback) {
        boolean has;
        synchronized (COLLECTED_STICKERS) {
            has = COLLECTED_STICKERS.contains(code);
        }
        if (callback != null) callback.onSuccess(has);
    }

    public static void collectSticker(String code, DTOutcomeListener listener) {
        change(COLLECTED_STICKERS, code, true, listener);
    }

    public static void removeCollectedSticker(String code, DTOutcomeListener listener) {
        change(COLLECTED_STICKERS, code, false, listener);
    }

    public static void collectionHasGif(String id, CollectionExistsCallback callback) {
        boolean has;
        synchronized (COLLECTED_GIFS) {
            has = COLLECTED_GIFS.contains(id);
        }
        if (callback != null) callback.onSuccess(has);
    }

    public static void collectGif(String id, DTOutcomeListener listener) {
        change(COLLECTED_GIFS, id, true, listener);
    }

    public static void removeCollectedGif(String id, DTOutcomeListener listener) {
        change(COLLECTED_GIFS, id, false, listener);
    }

    /**
     * A null or empty key fails with code 1 and "empty id". Any other key changes the in-memory
     * set and success is reported at once, even if it was already there or absent.
     */
    private static void change(Set<String> set, String key, boolean add, DTOutcomeListener listener) {
        if (key == null || key.isEmpty()) {
            if (listener != null) listener.onFailure(1, "empty id");
            return;
        }
        synchronized (set) {
            if (add) set.add(key); else set.remove(key);
        }
        if (listener != null) listener.onSuccess();
    }
}
