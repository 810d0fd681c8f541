// Stand-in for Tencent COS (com.tencent.cos.xml.CosXmlService): see CosXmlSimpleService.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService extends CosXmlSimpleService {
    /**
     * Unlike the COS SDK class, this adds nothing to its parent.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
        super(context, config, provider);
    }
}
