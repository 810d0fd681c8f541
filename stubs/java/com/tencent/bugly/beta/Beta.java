// Stand-in for Tencent Bugly's upgrade check (com.tencent.bugly.beta.Beta): Bugly's upgrade service
// is not here, so the check asks the app's stand-in server (system property "jingtu.server") for
// the latest version (SYS0194, as the app's start does) and compares it with the installed
// versionName; a manual check tells the result in a toast. Without the property there is no upgrade.
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.bugly.Bugly;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Beta {
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        String server = System.getProperty("jingtu.server");
        Context ctx = Bugly.applicationContext;
        // Without the server property, or before Bugly.init has kept a context, the check returns
        // at once and shows nothing, even for a manual check.
        if (server == null || server.isEmpty() || ctx == null) return;
        new Thread(() -> {
            String latest;
            try {
                latest = latestVersion(server).get("versionCode").getAsString();
            } catch (Exception e) {
                latest = null;
            }
            String found = latest;
            new Handler(Looper.getMainLooper()).post(() -> {
                String mine;
                try {
                    mine = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    mine = "0";
                }
                String msg = found == null ? "检查新版本失败，请稍后重试"
                        : found.equals(mine) ? "你已经是最新版了" : "发现新版本 " + found;
                // Only a manual check that is not silent shows anything, and then only this toast;
                // Bugly's own upgrade module offers a found version in its upgrade dialog.
                if (isManual && !isSilence) Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    public static void checkUpgrade() {
        checkUpgrade(false, false);
    }

    private static JsonObject latestVersion(String server) throws Exception {
        String base = server.endsWith("/") ? server : server + "/";
        HttpURLConnection c = (HttpURLConnection) new URL(base + "trpg/phone").openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("tranCode", "SYS0194");
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] req = "{\"head\":{\"tranCode\":\"SYS0194\"},\"body\":{}}".getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = c.getOutputStream()) {
                out.write(req);
            }
            ByteArrayOutputStream sink = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) sink.write(buf, 0, n);
            }
            JsonObject answer = JsonParser.parseString(sink.toString("UTF-8")).getAsJsonObject();
            return answer.getAsJsonObject("body");
        } finally {
            c.disconnect();
        }
    }
}
