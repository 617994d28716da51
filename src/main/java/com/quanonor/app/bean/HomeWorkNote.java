/*
 * Holds one homework record: identifiers and outline names, a deadline, completion state,
 * attachment lists with their status entries, a paged list of HomeWorkNoteList items, and class
 * and reply flags. The three list getters replace null with a fresh empty ArrayList. classId,
 * className, waitsForReply and isOwner have package-private access, so code in the same package
 * can touch them directly.
 */
package com.quanonor.app.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkNote {
    private String homeworkId; //作业id ,
    private int completionStatus;//是否完成0未完成1已完成,
    private String syllabusName;//大纲节点名,
    private String subSyllabusName;//子大纲节点,
    /**
     * Being a boxed Long, the deadline stays null when absent, and unboxing it to a long then
     * throws NullPointerException.
     */
    private Long homeworkDeadline;//截止日时间
    //AttachmentsStatus : 作业状态附件 //1可追加,0不可追加 ;2撤销提交:0:不可撤销 1:可撤销;3:是否可提交（0不可 1可）
    private List<Attachments> attachmentsStatus;
    /**
     * These paging ints read as 0 when absent, which callers cannot tell apart from a real zero.
     */
    private int totalNumber;
    private int pageNumber;
    private int pageSize;
    private List<Attachments> attachments;
    private List<HomeWorkNoteList> list;
   String classId;
    String className;
    boolean waitsForReply;
    boolean isOwner;

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public boolean isWaitsForReply() {
        return waitsForReply;
    }

    public void setWaitsForReply(boolean waitsForReply) {
        this.waitsForReply = waitsForReply;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSubSyllabusName() {
        return subSyllabusName;
    }

    public void setSubSyllabusName(String subSyllabusName) {
        this.subSyllabusName = subSyllabusName;
    }

    public Long getHomeworkDeadline() {
        return homeworkDeadline;
    }

    public void setHomeworkDeadline(Long homeworkDeadline) {
        this.homeworkDeadline = homeworkDeadline;
    }

    public String getSyllabusName() {
        return syllabusName;
    }

    public void setSyllabusName(String syllabusName) {
        this.syllabusName = syllabusName;
    }

    public List<Attachments> getAttachmentsStatus() {
        // While the field is null, each call returns a new empty list, so adding to it stores
        // nothing; use setAttachmentsStatus to keep one.
        return attachmentsStatus==null?new ArrayList<>():attachmentsStatus;
    }

    public void setAttachmentsStatus(List<Attachments> attachmentsStatus) {
        this.attachmentsStatus = attachmentsStatus;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Attachments> getAttachments() {
        // Same null fallback as getAttachmentsStatus.
        return attachments==null?new ArrayList<>():attachments;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }

    public List<HomeWorkNoteList> getList() {
        // Same null fallback as getAttachmentsStatus, so the paged items can be iterated without a
        // null check.
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<HomeWorkNoteList> list) {
        this.list = list;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(int completionStatus) {
        this.completionStatus = completionStatus;
    }
}
