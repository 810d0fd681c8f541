// Stand-in for Tencent GME voice (com.tencent.TMG.advance.ITMGAudioRecordCtrl): recording the
// room's audio. There is no audio here, so a recording is an empty file at the given path.
package com.tencent.TMG.advance;

import java.io.File;
import java.io.IOException;

public class ITMGAudioRecordCtrl {
    private static final ITMGAudioRecordCtrl INSTANCE = new ITMGAudioRecordCtrl();
    private String path;

    public static ITMGAudioRecordCtrl GetInstance() {
        return INSTANCE;
    }

    public int StartRecord(int type, String dstFile, String accMixFile, String accPlayFile) {
        if (path != null) return 1003;
        if (dstFile == null || dstFile.isEmpty()) return 1004;
        try {
            File f = new File(dstFile);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            f.createNewFile();
        } catch (IOException e) {
            return 1004;
        }
        path = dstFile;
        return 0;
    }

    public int StopRecord() {
        if (path == null) return 1003;
        path = null;
        return 0;
    }
}
