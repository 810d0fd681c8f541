// Stand-in for the sticker SDK (com.dongtu.common.data.model.promotion.PromotionOpen): how a
// promotion opens, handed to the detail screen in its intent.
package com.dongtu.common.data.model.promotion;

import java.io.Serializable;

public class PromotionOpen implements Serializable {
}
