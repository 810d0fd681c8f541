// Stand-in for Tencent COS (com.tencent.cos.xml.CosXmlSimpleService): object storage. An upload
// goes to the file store of the app's stand-in server when the system property "jingtu.server"
// (its base URL) is set: the bytes are POSTed to <server><cosPath>. Without it the bytes stay in
// this process (storedObject). Either way the object's address is the one COS gives:
// https://<bucket>.cos.<region>.myqcloud.com<cosPath>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class CosXmlSimpleService {
    private static final Map<String, byte[]> LOCAL_STORE = new HashMap<>();

    protected final Context context;
    protected final CosXmlServiceConfig config;
    protected final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = provider;
    }

    public Context getContext() {
        return context;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public String getAccessUrl(String bucket, String cosPath) {
        return config.getProtocol() + "://" + bucket + ".cos." + config.getRegion() + ".myqcloud.com"
                + (cosPath.startsWith("/") ? cosPath : "/" + cosPath);
    }

    /** Stores the object; returns the HTTP status of the store (200 when kept in this process). */
    public int putObject(String bucket, String cosPath, byte[] data) throws IOException {
        String path = cosPath.startsWith("/") ? cosPath : "/" + cosPath;
        String server = System.getProperty("jingtu.server");
        if (server == null || server.isEmpty()) {
            synchronized (LOCAL_STORE) {
                LOCAL_STORE.put(bucket + path, data);
            }
            return 200;
        }
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            c.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(data);
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream sink = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) sink.write(buf, 0, n);
                in.close();
            }
            return code;
        } finally {
            c.disconnect();
        }
    }

    /** An object kept in this process (uploads made without "jingtu.server"). */
    public static byte[] storedObject(String bucket, String cosPath) {
        synchronized (LOCAL_STORE) {
            return LOCAL_STORE.get(bucket + (cosPath.startsWith("/") ? cosPath : "/" + cosPath));
        }
    }
}
