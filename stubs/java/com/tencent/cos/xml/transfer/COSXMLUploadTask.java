// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.COSXMLUploadTask): one upload, run on a
// background thread; its listeners hear the outcome (set right after upload() returns, as callers
// of the SDK do, before the transfer can finish).
package com.tencent.cos.xml.transfer;

import android.content.ContentResolver;
import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final Uri uri;
    private final String srcPath;
    private final UploadRequest request = new UploadRequest();
    private final CountDownLatch listenersSet = new CountDownLatch(1);
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, Uri uri, String srcPath) {
        this.service = service;
        this.uri = uri;
        this.srcPath = srcPath;
        request.set(bucket, cosPath);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
        listenersSet.countDown();
    }

    void start() {
        Thread t = new Thread(this::run, "cos-upload");
        t.setDaemon(true);
        t.start();
    }

    private void run() {
        try {
            // The upload waits for a result listener for at most 10 seconds, then goes on anyway;
            // the SDK does not hold a transfer back for its listeners.
            listenersSet.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        byte[] data;
        try {
            // The whole source is read into memory and sent in one request, with progress given
            // only at the start and the end, where the SDK sends large files in parts.
            data = read();
        } catch (IOException e) {
            fail(new CosXmlClientException(10001, e), new CosXmlServiceException("upload not sent: " + e.getMessage()));
            return;
        }
        try {
            CosXmlProgressListener p = progressListener;
            if (p != null) p.onProgress(0, data.length);
            int code = service.putObject(request.getBucket(), request.getCosPath(), data);
            if (code >= 300) {
                fail(null, new CosXmlServiceException(code, "storage answered " + code));
                return;
            }
            if (p != null) p.onProgress(data.length, data.length);
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.httpCode = code;
            result.httpMessage = "OK";
            result.accessUrl = service.getAccessUrl(request.getBucket(), request.getCosPath());
            // This ETag is a hash of the bytes, not the MD5 that COS gives for a simple upload.
            result.eTag = Integer.toHexString(java.util.Arrays.hashCode(data));
            CosXmlResultListener l = resultListener;
            if (l != null) l.onSuccess(request, result);
        } catch (IOException e) {
            fail(new CosXmlClientException(10004, e), new CosXmlServiceException("upload failed: " + e.getMessage()));
        }
    }

    private void fail(CosXmlClientException client, CosXmlServiceException service) {
        CosXmlResultListener l = resultListener;
        if (l != null) l.onFail(request, client, service);
    }

    private byte[] read() throws IOException {
        InputStream in;
        if (srcPath != null) {
            in = new FileInputStream(srcPath);
        } else if (uri == null) {
            throw new IOException("no source");
        } else if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            in = new FileInputStream(uri.getPath());
        } else {
            in = service.getContext().getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("cannot open " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    static final class UploadRequest extends CosXmlRequest {
        void set(String bucket, String cosPath) {
            this.bucket = bucket;
            this.cosPath = cosPath;
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }
}
