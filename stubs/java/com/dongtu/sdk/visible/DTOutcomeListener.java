// Stand-in for the sticker SDK (com.dongtu.sdk): the outcome of an operation.
package com.dongtu.sdk.visible;

public interface DTOutcomeListener {
    void onSuccess();

    void onFailure(int errorCode, String reason);
}
