// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the payload of an image message. The
// SDK lists the picture in three sizes (original, thumbnail, large); their URLs are known once the
// message has been sent.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    String path;
    final List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        String uuid;
        int type;
        int size;
        int width;
        int height;
        String url;

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }
}
