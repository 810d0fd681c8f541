// Stand-in for Tencent Bugly's upgrade check (com.tencent.bugly.beta.Beta): there is never an
// upgrade here (the app's own update check goes to its server).
package com.tencent.bugly.beta;

public class Beta {
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }

    public static void checkUpgrade() {
    }
}
