/*
 * Holds one notification entry for a sectioned list and turns its raw fields into display text.
 * The sourceType code picks the branch in every text method: getTitleString gives the action
 * phrase, getNameString the actor name or a trimmed 《…》 line, getSpannableString joins the two
 * with the verb bolded, and getContentString and getDelString give the body or a deleted notice.
 * noticeParameter is JSON text that is parsed again on each call for its reason, days and content
 * keys. getNameString rewrites nickName and noticeContent in place, so later reads of those fields
 * see the shortened text.
 */
package com.quanonor.app.bean;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.quanonor.app.util.StringUtils;
import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyBean extends JSectionEntity {
    /**
     * Codes that sourceType can hold. The switches below use the same numbers as literals, so
     * changing a value here does not change their behaviour.
     */
    public static int
            TYPE_ATTENTION = 1,
            TYPE_LIKE = 2,
            TYPE_COMMENT = 3, TYPE_REPLY = 4;
    public static int TYPE_LIKE_REPLY = 5;
    public static int ANSWER_ARGEEN = 6;
    public static int ANSWER_COMMENT = 7;
    public static int REPLY_COMMENT = 8;
    public static int COMMENT_PRAISE = 9;

    /**
     * System notice codes. Types 105 to 107, 201 and 202 are handled below without a named
     * constant.
     */
    public static int SYSTEM_USER_REPORT = 100;
    public static int SYSTEM_WORK_REPORT = 101;
    public static int SYSTEM_COMMENT_REPORT = 102;
    public static int SYSTEM_WORK_SUCCESS = 103;
    public static int SYSTEM_WORK_FAIL = 104;



    private int commentIsForbid;


    private int noticeId;
    private int userId;
    private int sourceId;
    private int isFollow;
    private String avatar;
    private int sourceType;
    private int status;
    private int sourceIsDelete;
    private int noticeIsSystem;
    /**
     * JSON object text. getReason, getDays and getContentValue each parse it anew and read the
     * keys reason, days and content.
     */
    private String noticeParameter;
    private String publishTime;
    private int workIsDelete;
    private String content;
    /**
     * getNameString may overwrite this with a shortened copy.
     */
    private String nickName;
    /**
     * For types 201 and 202, getNameString strips the action phrase from this field in place.
     */
    private String noticeContent;
    private String createTime;
    private String header;
    private int questionStatus;
    private String imageUrl;
    private int workId;
    private int workIsForbid;
    private int commentId;
    private SourceJson sourceJson;

    /**
     * Returns a new empty SourceJson when none is set. That object is not stored, so changes made
     * to it do not reach this bean.
     */
    public SourceJson getSourceJson() {
        if (sourceJson == null) {
            return new SourceJson();
        }
        return sourceJson;
    }

    public void setSourceJson(SourceJson sourceJson) {
        this.sourceJson = sourceJson;
    }

    public int getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceIsDelete() {
        return sourceIsDelete;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNoticeIsSystem() {
        return noticeIsSystem;
    }

    public void setNoticeIsSystem(int noticeIsSystem) {
        this.noticeIsSystem = noticeIsSystem;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSourceIsDelete(int sourceIsDelete) {
        this.sourceIsDelete = sourceIsDelete;
    }

    public String getNoticeParameter() {
        return noticeParameter;
    }

    public void setNoticeParameter(String noticeParameter) {
        this.noticeParameter = noticeParameter;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }


    /**
     * Reports 1 when the work is forbidden, so a forbidden work reads as deleted here. isDelete
     * reads the raw workIsDelete field and does not look at workIsForbid.
     */
    public int getWorkIsDelete() {
        if (workIsForbid == 1) {
            return workIsForbid;
        }
        return workIsDelete;
    }

    /**
     * Answer types (see isAnswer) count as deleted whenever questionStatus is non-zero. Every
     * other type counts as deleted when either the work flag or the source flag equals 1.
     */
    public boolean isDelete() {
        boolean isDel = false;
        if (isAnswer()) {
            isDel = questionStatus != 0;
        } else {
            isDel = workIsDelete == 1 || sourceIsDelete == 1;
        }
        return isDel;
    }

    public void setWorkIsDelete(int workIsDelete) {
        this.workIsDelete = workIsDelete;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getWorkIsForbid() {
        return workIsForbid;
    }

    public void setWorkIsForbid(int workIsForbid) {
        this.workIsForbid = workIsForbid;
    }

    public int getCommentIsForbid() {
        return commentIsForbid;
    }

    public void setCommentIsForbid(int commentIsForbid) {
        this.commentIsForbid = commentIsForbid;
    }

    /**
     * Returns the action phrase for sourceType. Phrases that begin with a space are meant to
     * follow the actor's name, and the others are system messages shown on their own. An unknown
     * type yields an empty string.
     */
    public String getTitleString() {
        switch (sourceType) {
            case 1:
                return " 关注了 你";
            case 2:
                return " 喜欢了 你的作品";
            case 3:
                return " 评论了 你的作品";
            case 4:
                return " 回复了 你";
            case 5:
                return " 赞同了 你这条评论";
            case 6:
                return " 赞同了 你的回答";
            case 7:
                return " 评论了 你的回答";
            case 8:
                return " 回复了 你";
            case 9:
                return " 赞同了 你的这条评论";
            case 10:
                return " 回复了 你";
            case 11:
                return " 赞同了 你的这条评论";
            case 100:
                return "你的账号";
            case 103:
                return "恭喜你！你的作品已通过审核并发布";
            case 104:
                return "抱歉！你得作品没有通过审核";
            case 102:
                return "你的评论";
            case 101:
                return "你的作品";
            case 201:
                return " 回复了 你";
            case 106:
            case 107:
                return "你的评论";
            case 105:
                return "你的回答";
            case 202:
                return " 批改了 你的作业";

        }
        return "";
    }

    /**
     * Joins name and title. An empty title shows the name alone. A title with a leading space gets
     * a null-safe name and a bold span. Any other title is prefixed with the name, which is empty
     * for system types.
     */
    public SpannableString getSpannableString() {
        String title = getTitleString();
        if (TextUtils.isEmpty(title)) {
            return new SpannableString("" + getNameString());
        }
        if (title.startsWith(" ")) {
            String name = getNameString() == null ? "" : getNameString();
            // The span length of 5 covers the leading space, the three-character verb and the
            // space after it. For " 关注了 你" after a 4-character name, it spans indices 4 to 9;
            // every space-led title above has that shape.
            SpannableString builder = new SpannableString("" + name + title);
            // Bold the action verb that follows the name
            builder.setSpan(new StyleSpan(Typeface.BOLD), name.length(), name.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            return builder;
        }
        return new SpannableString("" + getNameString() + title);

    }

    /**
     * Types 1 to 11 return the nickname, cut to its first 20 characters plus "..." when it is
     * longer; a null nickname is returned as null. The result is written back and is 23 characters
     * long, so later calls yield the same text.
     */
    public String getNameString() {
        if (sourceType > 0 && sourceType < 12) {
            if (!TextUtils.isEmpty(nickName) && nickName.length() > 20) {
                nickName = nickName.substring(0, 20) + "...";
            }
            return nickName;
        }
        try {
            // Removes the action phrase, then takes the text from 《 up to but not including 》. A
            // name of 16 or more characters keeps its first 16 plus "...", and the string is
            // rebuilt around it. For example, "A《" followed by 20 characters and "》" becomes "A《",
            // then 15 characters, then "...》". Missing brackets or null content throw, the
            // exception is printed, and the method falls through to an empty string.
            if (sourceType == 201) {
                noticeContent = noticeContent.replace("回复了你", "");
                if (!TextUtils.isEmpty(noticeContent)) {
                    String name = noticeContent.substring(noticeContent.indexOf("《"), noticeContent.indexOf("》"));
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() >= 16) {
                            name = name.substring(0, 16) + "...";
                        }
                    }
                    return noticeContent.substring(0, noticeContent.indexOf("《")) + name + noticeContent.substring(noticeContent.indexOf("》"), noticeContent.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Applies the same bracket extraction to type 202 after removing its own phrase. All other
        // types, and empty content, end with an empty string.
        if (sourceType == 202) {
            try {
                noticeContent = noticeContent.replace("批改了你的作业", "");
                if (!TextUtils.isEmpty(noticeContent)) {
                    String name = noticeContent.substring(noticeContent.indexOf("《"), noticeContent.indexOf("》"));
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() >= 16) {
                            name = name.substring(0, 16) + "...";
                        }
                    }
                    return noticeContent.substring(0, noticeContent.indexOf("《")) + name + noticeContent.substring(noticeContent.indexOf("》"), noticeContent.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns an empty string when noticeParameter is empty, lacks the key, or is not valid JSON.
     */
    public String getReason() {
        try {
            if (TextUtils.isEmpty(noticeParameter)) {
                return "";
            }
            JSONObject jsonObject = new JSONObject(noticeParameter);
            if (jsonObject.has("reason")) {
                return jsonObject.getString("reason");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses the days key the same way as getReason. getContentString appends the result directly
     * after the ban text.
     */
    public String getDays() {
        try {
            if (TextUtils.isEmpty(noticeParameter)) {
                return "";
            }
            JSONObject jsonObject = new JSONObject(noticeParameter);
            if (jsonObject.has("days")) {
                return jsonObject.getString("days");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses the content key the same way as getReason; every path returns a string, never null.
     */
    public String getContentValue() {
        try {
            if (TextUtils.isEmpty(noticeParameter)) {
                return "";
            }
            JSONObject jsonObject = new JSONObject(noticeParameter);
            if (jsonObject.has("content")) {
                return jsonObject.getString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns a deletion notice in two cases: type 6 when questionStatus is non-zero and the
     * source is deleted, or a comment type when either delete flag is set. Otherwise it returns
     * content, with null read as empty.
     */
    public String getDelString() {
        switch (sourceType) {
            case 6:
                if (questionStatus != 0 && sourceIsDelete == 1) {
                    return "该回答已删除";
                }
                break;
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                if (sourceIsDelete == 1 || workIsDelete == 1) {
                    return "该评论已删除";
                }
                break;
        }

        return content == null ? "" : content;
    }

    /**
     * Builds the body text per type. A null result, rather than an empty one, marks a deleted
     * answer or comment.
     */
    public String getContentString() {
        switch (sourceType) {
            case 100:
                return String.format("因 %s 而被举报，管理员已将你封禁%s", getReason(), getDays());
            case 101:
                return String.format("因 %s 而被举报，管理员已将该帖子隐藏", getReason());
            case 105:
            case 106:
            case 107:
            case 102:
            case 6:
                // For these answer-like types, missing noticeContent shows the hidden-by-admin
                // text with the reason. Otherwise the helper splits the text around image tags,
                // and only the non-empty pieces without "<img" are joined, so images are dropped.
                if (questionStatus != 0 && sourceIsDelete == 1) {
                    return null;
                }
                if (TextUtils.isEmpty(noticeContent)) {
                    return String.format("因 %s 而被举报，管理员已将该回答隐藏", getReason());
                }
                if (!TextUtils.isEmpty(noticeContent)) {
                    List<String> strings = StringUtils.cutStringByImgTag(noticeContent);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < strings.size(); i++) {
                        if (!TextUtils.isEmpty(strings.get(i))) {
                            if (!strings.get(i).contains("<img"))
                                builder.append(strings.get(i));
                        }
                    }
                    return builder.toString();
                }

                return noticeContent;
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                if (sourceIsDelete == 1 || workIsDelete == 1) {
                    return null;
                }
                break;
        }
        if (getContentValue() == null) {
            return "";
        }
        // Types 5 and 11 quote the comment in 「」. Content longer than 15 characters keeps 15 plus
        // "...", so a 20-character comment shows its first 15 characters followed by "...」".
        if (sourceType == 5 || sourceType == 11) {
            String content = getContentValue();
            if (content.length() > 15)
                return "「" + content.substring(0, 15) + "...」";
            return "「" + getContentValue() + "」";

        }
        // Remaining types, such as 1, 2, 103 and the undeleted comment types, show the content key
        // of noticeParameter as it is.
        return getContentValue();
    }

    /**
     * Types 6 to 9, 105 and 106 count as answers; isDelete uses this to choose between
     * questionStatus and the delete flags.
     */
    public boolean isAnswer() {
        return sourceType == 6 || sourceType == 7 || sourceType == 8 || sourceType == 9 || sourceType == 105 || sourceType==106;
    }


    /**
     * A non-empty header makes this item a section header row rather than a notice.
     */
    @Override
    public boolean isHeader() {
        return !TextUtils.isEmpty(header);
    }
}
