// Stand-in for AnchorTask (com.xj.anchortask.library): makes a task from its name.
package com.xj.anchortask.library;

public interface IAnchorTaskCreator {
    AnchorTask createTask(String taskName);
}
