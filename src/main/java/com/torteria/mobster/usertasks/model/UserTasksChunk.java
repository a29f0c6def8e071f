package com.torteria.mobster.usertasks.model;

import java.util.List;

/**
 * UserTasksChunk (a JSON object of the user tasks service): one page of tasks and the chunk ids
 * of the pages before and after it (empty at either end).
 */
public class UserTasksChunk {
    private List<UserTaskViewObject> items;
    private String nextChunk;
    private String prevChunk;

    public List<UserTaskViewObject> getItems() { return items; }

    public String getNextChunk() { return nextChunk; }

    public String getPrevChunk() { return prevChunk; }
}
