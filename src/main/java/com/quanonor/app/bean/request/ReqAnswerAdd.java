/*
 * Request body describing an answer: content text, a first image, an id, a temporary-storage flag
 * and a question id. Fields are set only through setters, so the strings start as null and the two
 * ints start as 0.
 */
package com.quanonor.app.bean.request;

public class ReqAnswerAdd {
    private String answerContent;
    private String firstImage;
    private String id;
    /**
     * Held as an int rather than a boolean. Nothing in this class limits which values it may take.
     */
    private int isTemporaryStorage;
    private int questionId;

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsTemporaryStorage() {
        return isTemporaryStorage;
    }

    public void setIsTemporaryStorage(int isTemporaryStorage) {
        this.isTemporaryStorage = isTemporaryStorage;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
