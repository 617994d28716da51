package com.quanonor.app.bean;

import java.util.List;

/**
 * One row of the homework detail list: the header with the attachments, a note, the empty row or
 * the end row.
 */
public class TaskDetailData {
    private int type;
    private List<Attachments> attachments;
    private HomeWorkNoteList noteData;

    public static final int TASK_ITEM_HEADER = 1;
    public static final int TASK_ITEM_NOTE = 2;
    public static final int TASK_ITEM_EMPTY = 3;
    public static final int TASK_ITEM_END = 4;

    public TaskDetailData() {
    }

    public TaskDetailData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }

    public HomeWorkNoteList getNoteData() {
        return noteData;
    }

    public void setNoteData(HomeWorkNoteList noteData) {
        this.noteData = noteData;
    }
}
