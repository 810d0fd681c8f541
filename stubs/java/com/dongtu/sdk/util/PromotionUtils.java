// Stand-in for the sticker SDK (com.dongtu.sdk.util.PromotionUtils): the SDK's promotions are not
// served here, so none can be opened.
package com.dongtu.sdk.util;

import com.dongtu.common.data.model.promotion.PromotionOpen;

public class PromotionUtils {
    public static boolean canOpen(PromotionOpen promotionOpen) {
        return false;
    }
}
