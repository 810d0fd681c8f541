// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), which is not served by the
// registry. It takes the largest centred area of the requested aspect ratio, scales it to the
// maximum result size, writes it to the output Uri and returns RESULT_OK (or UCrop.RESULT_ERROR
// with the error), as the library does once the user confirms the crop.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Only the aspect ratio, maximum size, compression format and compression quality are read here.
 * The allowed gestures, crop grid, crop frame and circle dimmed layer options are ignored, whereas
 * the library's screen applies them to the crop view it shows.
 */
public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null || output == null) throw new IOException("input or output Uri missing");
            Bitmap bitmap;
            try (InputStream s = open(source)) {
                bitmap = BitmapFactory.decodeStream(s);
            }
            if (bitmap == null) throw new IOException("not an image: " + source);
            bitmap = crop(bitmap, in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0));
            bitmap = limit(bitmap, in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            String formatName = in.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            int quality = in.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = write(output)) {
                bitmap.compress(format, quality, out);
            }
            // The result carries only the output Uri, width and height. The library's result also
            // includes the crop aspect ratio and the crop offsets.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, bitmap.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, bitmap.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream s = getContentResolver().openInputStream(uri);
        if (s == null) throw new IOException("cannot open " + uri);
        return s;
    }

    private OutputStream write(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new FileOutputStream(uri.getPath());
        OutputStream s = getContentResolver().openOutputStream(uri);
        if (s == null) throw new IOException("cannot write " + uri);
        return s;
    }

    private static Bitmap crop(Bitmap b, float rx, float ry) {
        if (rx <= 0 || ry <= 0) return b;
        int w = b.getWidth(), h = b.getHeight();
        int cw = w, ch = Math.round(w * ry / rx);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * rx / ry);
        }
        return Bitmap.createBitmap(b, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    private static Bitmap limit(Bitmap b, int maxW, int maxH) {
        if (maxW <= 0 || maxH <= 0 || (b.getWidth() <= maxW && b.getHeight() <= maxH)) return b;
        float s = Math.min(maxW / (float) b.getWidth(), maxH / (float) b.getHeight());
        return Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * s)), Math.max(1, Math.round(b.getHeight() * s)), true);
    }
}
