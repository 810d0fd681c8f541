// Stand-in for AnchorTask (com.xj.anchortask.library), which is not served by the registry: a named
// start-up task that may depend on others and says whether it runs on the main thread.
package com.xj.anchortask.library;

import java.util.ArrayList;
import java.util.List;

public abstract class AnchorTask implements Runnable {
    private final String name;
    private final List<String> dependsOn = new ArrayList<>();

    public AnchorTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isRunOnMainThread() {
        return false;
    }

    public int priority() {
        return 0;
    }

    public void afterTask(String... names) {
        for (String n : names) dependsOn.add(n);
    }

    public List<String> getDependsTaskList() {
        return dependsOn;
    }
}
