// Stand-in for the sticker SDK (com.valnezo.sdk.util.PromotionUtils): the SDK's promotions are not
// served here, so none can be opened.
package com.valnezo.sdk.util;

import com.valnezo.common.data.model.promotion.PromotionOpen;

public class PromotionUtils {
    public static boolean canOpen(PromotionOpen promotionOpen) {
        return false;
    }
}
