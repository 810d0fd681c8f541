// Stand-in for the sticker store SDK (com.dongtu.store): whether a sticker or GIF is collected.
package com.dongtu.store.visible.callback;

public interface CollectionExistsCallback {
    void onSuccess(boolean isExistent);

    void onFailure(int errorCode, String reason);
}
