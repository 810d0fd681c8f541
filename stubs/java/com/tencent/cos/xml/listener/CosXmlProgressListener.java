// Stand-in for Tencent COS: upload progress in bytes.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
