// Stand-in for Luban (top.zibin.luban.Luban), which is not served by the registry: compresses
// pictures to JPEG in the target folder, as Luban does. A picture not above the ignoreBy size (KB)
// is handed back as it is; what is not a JPEG/PNG/WEBP/GIF picture is an error. The work runs on
// a background thread; the listener hears of it on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file == null ? null : file.getAbsolutePath());
            return this;
        }

        public Builder load(Uri uri) {
            // Only the Uri's path is kept, so a content: Uri names no file here, whereas Luban
            // opens such a Uri through the content resolver.
            paths.add(uri == null ? null : uri.getPath());
            return this;
        }

        public Builder ignoreBy(int size) {
            this.ignoreByKb = size;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            final List<String> todo = new ArrayList<>(paths);
            Thread t = new Thread(() -> {
                for (String path : todo) {
                    if (l != null) main.post(l::onStart);
                    try {
                        final File out = compress(path);
                        if (l != null) main.post(() -> l.onSuccess(out));
                    } catch (final IOException | RuntimeException e) {
                        if (l != null) main.post(() -> l.onError(e));
                    }
                }
            }, "luban");
            t.setDaemon(true);
            t.start();
        }

        /** Compresses every loaded picture at once, on the calling thread. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : paths) files.add(compress(path));
            return files;
        }

        private File compress(String path) throws IOException {
            if (path == null) throw new IOException("no picture given");
            File src = new File(path);
            if (!src.isFile()) throw new IOException("picture not found: " + path);
            String name = src.getName().toLowerCase(Locale.ROOT);
            if (!(name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif"))) {
                throw new IOException("not a picture: " + path);
            }
            if (src.length() <= ignoreByKb * 1024L) return src;
            // The picture is decoded at full size and written at quality 60 with no resizing or
            // EXIF rotation, whereas Luban first shrinks it by a computed sample size and turns
            // JPEGs upright.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) throw new IOException("cannot read picture: " + path);
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath() + "/luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
            File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            return out;
        }
    }
}
