// Stand-in for the sticker SDK (com.valnezo.sdk): the outcome of an operation.
package com.valnezo.sdk.visible;

public interface DTOutcomeListener {
    void onSuccess();

    void onFailure(int errorCode, String reason);
}
