// Stand-in for the sticker SDK (com.valnezo.common.data.model.promotion.PromotionOpen): how a
// promotion opens, handed to the detail screen in its intent.
package com.valnezo.common.data.model.promotion;

import java.io.Serializable;

public class PromotionOpen implements Serializable {
}
