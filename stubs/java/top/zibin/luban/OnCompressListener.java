// Stand-in for Luban (top.zibin.luban), which is not served by the registry: compression progress.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
