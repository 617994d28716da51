/*
 * Fetches course, note, classmate and tag data over the network and publishes each result through
 * its own LiveData field for observers. Every request builds an ordered string map of parameters,
 * passes it to the matching getApi() call, switches schedulers and subscribes with a callback that
 * posts the outcome. Failures are handled per request: some post null to the same field, some only
 * show a toast, and the note list posts the message to errorStringLiveData. homeworkNoteList also
 * reshapes its response, splitting each note's HTML into text and image entries and using
 * checkStatus to pair images with attachment records.
 */
package com.quanonor.app.ui.task.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.Attachments;
import com.quanonor.app.bean.ClassmatesHomeworkData;
import com.quanonor.app.bean.HomeWorkNote;
import com.quanonor.app.bean.HomeWorkNoteList;
import com.quanonor.app.bean.HomeworkCorrectTags;
import com.quanonor.app.bean.QQGroup;
import com.quanonor.app.bean.SyllabusListData;
import com.quanonor.app.ui.ask.bean.AnswerBean;
import com.quanonor.app.util.StringUtils;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PeriodModel extends BaseHBModel {

    /**
     * Each field carries the latest result of one request; postValue lets callbacks set it from
     * any thread, and values posted in quick succession may reach observers only as the last one.
     */
    public MutableLiveData<SyllabusListData> syllabusListDataMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<HomeWorkNote> homeWorkNoteMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ClassmatesHomeworkData> classmatesHomeworkDataMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> publishStringLiveData = new MutableLiveData<>();
    public MutableLiveData<List<HomeworkCorrectTags>> homeworkCorrectTagsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<QQGroup>> qqGroupsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> errorStringLiveData = new MutableLiveData<>();


    /**
     * Loads the syllabus for a course code; on failure observers receive null and the server
     * message is shown as a long toast.
     */
    public void courseSyllabuses(String course_code) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("courseCode", course_code);
        getApi().courseSyllabuses(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<SyllabusListData>(new RequestCallBack<SyllabusListData>() {
                    @Override
                    public void onNext(SyllabusListData listBooks) {
                        syllabusListDataMutableLiveData.postValue(listBooks);
                    }

                    @Override
                    public void onError(String code, String message) {
                        syllabusListDataMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                }, true));

    }

    //课时笔记内容接口
    public void homeworkNoteList(String userId, String syllabusId, int page, int pageSize, int curTab) {
        // Requests one page of notes; page and pageSize are sent as decimal strings under
        // pageNumber and pageSize.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId);
        map.put("syllabusId", syllabusId);
        map.put("pageSize", pageSize + "");
        map.put("pageNumber", page + "");
        // userType is sent only for a positive tab, so tab 0 requests notes without that
        // parameter.
        if (curTab > 0) {
            map.put("userType", curTab + "");
        }
        getApi().homeworkNoteList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<HomeWorkNote>(new RequestCallBack<HomeWorkNote>() {
                    @Override
                    public void onNext(HomeWorkNote homeWorkNotes) {
                        // A null body is forwarded as null and skips all reshaping.
                        if (homeWorkNotes == null) {
                            homeWorkNoteMutableLiveData.postValue(null);
                            return;
                        }
                        List<Attachments> attachments = homeWorkNotes.getAttachments();
                        List<Attachments> attachments1 = new ArrayList<>();
                        // Only attachments with a status above zero go into attachmentsStatus;
                        // with statuses 0, 2, 1 the filtered list holds the last two. When there
                        // are no attachments, setAttachmentsStatus is not called. getAttachments()
                        // must be non-null here, since isEmpty is called on it.
                        if (!attachments.isEmpty()) {
                            for (int i = 0; i < homeWorkNotes.getAttachments().size(); i++) {
                                if (homeWorkNotes.getAttachments().get(i).getStatus() > 0) {
                                    attachments1.add(homeWorkNotes.getAttachments().get(i));
                                }
                            }
                            homeWorkNotes.setAttachmentsStatus(attachments1);
                        }
                        // Each note's content is split around img tags and rebuilt, in the same
                        // order, as a list of AnswerBean entries stored with setItemData.
                        for (int i = 0; i < homeWorkNotes.getList().size(); ++i) {
                            List<String> imgList = StringUtils.cutStringByImgTag(homeWorkNotes.getList().get(i).getContent());
                            List<AnswerBean> answerBeans = new ArrayList<>();
                            for (int j = 0; j < imgList.size(); ++j) {
                                // A piece not starting with "<img" is treated as text: it is
                                // scanned for anchor tags, reduced to plain text by documentToStr,
                                // and added only when that text is non-empty.
                                if (!imgList.get(j).startsWith("<img")) {
                                    try {
                                        String aHref = "";
                                        List<String> aList = StringUtils.cutStringByATag(imgList.get(j));
                                        // Only the href of the last anchor in the piece survives,
                                        // since each match overwrites aHref; the logging has no
                                        // effect on the result.
                                        for (int m = 0; m < aList.size(); m++) {
                                            if (aList.get(m).startsWith("<a")) {
                                                aHref = StringUtils.getASrc(aList.get(m));
                                                Log.e("NOTETAG", "VALUE:" + aHref);
                                            } else {
                                                Log.e("NOTETAG", "VALUE:" + aList.get(m));
                                            }
                                        }

                                        String str = CommonUtil.documentToStr(imgList.get(j));
                                        if (!TextUtils.isEmpty(str)) {
                                            // Text entries are built with 22 as the first
                                            // constructor argument and no image path; an href
                                            // found above becomes the entry's text URL.
                                            AnswerBean answerBean = new AnswerBean(22, null, str);
                                            if (!TextUtils.isEmpty(aHref)) {
                                                answerBean.setTextUrl(aHref);
                                            }
                                            answerBeans.add(answerBean);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // The src is matched against the full attachment list, not the
                                    // status-filtered one, so images whose attachment has status 0
                                    // still find their record.
                                    String book = StringUtils.getImgSrc(imgList.get(j));
                                    // take the picture status from the matching attachment
                                    int status = 0;
                                    AnswerBean answerBean = null;
                                    Attachments attachments2 = checkStatus(homeWorkNotes.getAttachments(), book);
                                    // Without a matching attachment the entry keeps the raw src
                                    // and status 0, and gets no original URL or file size.
                                    String newBook = book;
                                    if (attachments2 != null) {
                                        // A non-empty compressed path replaces the src for
                                        // display, while setOriUrl below keeps the uncompressed
                                        // file path.
                                        if(!TextUtils.isEmpty(attachments2.getCompressedImages().getHb1().getFilePath())){
                                            newBook = attachments2.getCompressedImages().getHb1().getFilePath();
                                        }
                                        status = attachments2.getStatus();
                                    }
                                    // Image entries use 21 as the first constructor argument and
                                    // no text.
                                    answerBean = new AnswerBean(21, newBook, null);
                                    answerBean.setStatus(status);
                                    if (attachments2 != null) {
                                        answerBean.setOriUrl(attachments2.getFilePath());
                                        answerBean.setFileSize(attachments2.getFileSize());
                                    }
                                    answerBeans.add(answerBean);
                                }
                            }
                            homeWorkNotes.getList().get(i).setItemData(answerBeans);
                        }
                        // Posted once, after every note has been rebuilt.
                        homeWorkNoteMutableLiveData.postValue(homeWorkNotes);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Failures here only post the message and leave
                        // homeWorkNoteMutableLiveData unchanged.
                        errorStringLiveData.postValue(message);
                    }
                }, true));
    }

    /**
     * @return 匹配相同的对象
     */
    public Attachments checkStatus(List<Attachments> dataList, String book) {
        // Returns the first attachment whose file path equals book exactly, or null when the list
        // is null, empty or has no match; book must be non-null, since equals is called on it.
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (book.equals(dataList.get(i).getFilePath())) {
                return dataList.get(i);
            }
        }
        return null;
    }

    //create a new note
    public void push_note(String content, String id, String courseId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The id argument is sent as userId and courseId as syllabusId; the server's string is
        // posted on success, while a failure only shows a toast and posts nothing.
        map.put("userId", id);
        map.put("syllabusId", courseId);
        map.put("content", content);
        getApi().push_note(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String listBooks) {
                        publishStringLiveData.postValue(listBooks);
                    }

                    @Override
                    public void onError(String code, String message) {
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                }, true));

    }

    //classmate interface
    public void classmatesHomework(String page, String completionStatus, String qqGroupNumber, String syllabusId, String pageSize) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // All arguments are forwarded unchanged as strings, with page sent as pageNumber; failures
        // post null to the same field without a toast.
        map.put("completionStatus", completionStatus);
        map.put("qqGroupNumber", qqGroupNumber);
        map.put("syllabusId", syllabusId);
        map.put("pageSize", pageSize);
        map.put("pageNumber", page);
        getApi().classmatesHomework(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<ClassmatesHomeworkData>(new RequestCallBack<ClassmatesHomeworkData>() {
                    @Override
                    public void onNext(ClassmatesHomeworkData homeWorkNotes) {
                        classmatesHomeworkDataMutableLiveData.postValue(homeWorkNotes);
                    }

                    @Override
                    public void onError(String code, String message) {
                        classmatesHomeworkDataMutableLiveData.postValue(null);
                    }
                }, true));
    }


    // get the labels of Homework correction
    public void homeworkCorrectTags() {
        // The request carries an empty parameter map; failure posts null.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        getApi().homeworkCorrectTags(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<HomeworkCorrectTags>>(new RequestCallBack<List<HomeworkCorrectTags>>() {
                    @Override
                    public void onNext(List<HomeworkCorrectTags> listBooks) {
                        homeworkCorrectTagsLiveData.postValue(listBooks);
                    }

                    @Override
                    public void onError(String code, String message) {
                        homeworkCorrectTagsLiveData.postValue(null);
                    }
                }, true));

    }

    public void courseClasses(String course_code) {
        // Loads the course's QQGroup list by course code; failure posts null with no toast.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("courseCode", course_code);
        getApi().courseClasses(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<QQGroup>>(new RequestCallBack<List<QQGroup>>() {
                    @Override
                    public void onNext(List<QQGroup> listBooks) {
                        qqGroupsLiveData.postValue(listBooks);
                    }

                    @Override
                    public void onError(String code, String message) {
                        qqGroupsLiveData.postValue(null);
                    }
                }, true));

    }


}
