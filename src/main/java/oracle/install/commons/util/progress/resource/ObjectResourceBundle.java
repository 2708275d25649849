/*
 * Maps job status keys and two job-tree icon keys to image resource paths, and hands that table to
 * the base bundle through getData.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class ObjectResourceBundle extends ApplicationResourceBundle {
    /**
     * Each row is a key and a path. Statuses share three images: SUCCEEDED, IGNORED and SKIPPED
     * all use tick.png, FAILED and CANCELLED use cross.png, and INPROGRESS and SUSPENDED use
     * arrow.png.
     */
    public static final Object[][] contents =
    {
        {"SUCCEEDED", "/oracle/install/commons/util/progress/resource/image/tick.png"},
        {"IGNORED", "/oracle/install/commons/util/progress/resource/image/tick.png"},
        {"FAILED", "/oracle/install/commons/util/progress/resource/image/cross.png"},
        {"INPROGRESS", "/oracle/install/commons/util/progress/resource/image/arrow.png"},
        {"SUSPENDED", "/oracle/install/commons/util/progress/resource/image/arrow.png"},
        {"CANCELLED", "/oracle/install/commons/util/progress/resource/image/cross.png"},
        {"SKIPPED", "/oracle/install/commons/util/progress/resource/image/tick.png"},
        {"JobTreeTable.jobIcon", "/oracle/install/commons/util/progress/resource/image/task.png"},
        {"JobTreeTable.compositeJobIcon", "/oracle/install/commons/util/progress/resource/image/task_folder.png"}
    };
    
    /**
     * Returns the static array itself, not a copy, so every call sees the same rows.
     */
    @Override
    protected Object[][] getData() {
        return contents;
    }
}
