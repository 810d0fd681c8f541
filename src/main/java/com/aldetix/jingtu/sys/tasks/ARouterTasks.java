/*
 * Startup task that initializes ARouter with mContext cast to App, so that context must be the App
 * instance.
 */
package com.aldetix.jingtu.sys.tasks;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jingtu.launchstarter.task.Task;
import com.aldetix.jingtu.App;

public class ARouterTasks extends Task {
    @Override
    public void run() {
        ARouter.init((App) mContext);
    }
}
