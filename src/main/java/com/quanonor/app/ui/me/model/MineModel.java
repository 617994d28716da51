/*
 * Issues the profile-area API requests and publishes each result through a LiveData that screens
 * observe. The requests cover the logged-in user's profile, a given user's profile, work lists,
 * tag and paged content lists, province and city lists, the address and profile updates. Most
 * holders are created lazily by getters, and the callbacks post through those getters; a few are
 * public fields built with the model. Paged requests send either a ReqPageBean object or a string
 * map kept in insertion order by LinkedHashMap. Some holders are shared: province and city post to
 * one list, and personInfo() and both update overloads post to the same PersonInfo holder.
 */
package com.quanonor.app.ui.me.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.AddressBean;
import com.quanonor.app.bean.City;
import com.quanonor.app.bean.CollectListBean;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.bean.TagDetailBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.ui.discover.bean.req.ReqPageBean;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MineModel extends BaseHBModel {

    /**
     * Shared by personInfo() and both update overloads. An update response replaces the profile
     * loaded earlier, and a later load replaces an update result.
     */
    private MutableLiveData<PersonInfo> personInfoMutableLiveData;
    private MutableLiveData<CollectListBean> collectListBeanMutableLiveData;
    private MutableLiveData<DiscoverListBean> discoverListBeanMutableLiveData;
    /**
     * Receives address() results. On error it receives null, so observers must accept a null
     * value.
     */
    public MutableLiveData<AddressBean> addressBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives personInfo(String) results, kept apart from the holder that personInfo() and update
     * fill.
     */
    public MutableLiveData<PersonInfo> homeUserInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TagDetailBean> workTagListLiveData;
    /**
     * Set by workInfo. Like addressBeanMutableLiveData, it is given null when the request fails.
     */
    public MutableLiveData<WorkBean> workBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DiscoverListBean> videoListBeanMutableLiveData;
    private MutableLiveData<DiscoverListBean> pgcListBeanMutableLiveData;
    private MutableLiveData<DiscoverListBean> courseListBeanMutableLiveData;
    private MutableLiveData<DiscoverListBean> tagListBeanMutableLiveData;

    /**
     * Each lazy getter creates its holder on the first call and returns that same instance
     * afterwards. An observer attached before a request therefore still receives the response.
     */
    public MutableLiveData<PersonInfo> getPersonInfoMutableLiveData() {
        if (personInfoMutableLiveData == null) {
            personInfoMutableLiveData = new MutableLiveData<>();
        }
        return personInfoMutableLiveData;
    }

    public MutableLiveData<CollectListBean> getCollectListBeanMutableLiveData() {
        if (collectListBeanMutableLiveData == null) {
            collectListBeanMutableLiveData = new MutableLiveData<>();
        }
        return collectListBeanMutableLiveData;
    }

    public MutableLiveData<TagDetailBean> getWorkTagListLiveData() {
        if (workTagListLiveData == null) {
            workTagListLiveData = new MutableLiveData<>();
        }
        return workTagListLiveData;
    }

    public MutableLiveData<DiscoverListBean> getDiscoverListBeanMutableLiveData() {
        if (discoverListBeanMutableLiveData == null) {
            discoverListBeanMutableLiveData = new MutableLiveData<>();
        }
        return discoverListBeanMutableLiveData;
    }

    public MutableLiveData<DiscoverListBean> getVideoListBeanMutableLiveData() {
        if (videoListBeanMutableLiveData == null) {
            videoListBeanMutableLiveData = new MutableLiveData<>();
        }
        return videoListBeanMutableLiveData;
    }

    public MutableLiveData<DiscoverListBean> getPgcListBeanMutableLiveData() {
        if (pgcListBeanMutableLiveData == null) {
            pgcListBeanMutableLiveData = new MutableLiveData<>();
        }
        return pgcListBeanMutableLiveData;
    }

    public MutableLiveData<DiscoverListBean> getCourseListBeanMutableLiveData() {
        if (courseListBeanMutableLiveData == null) {
            courseListBeanMutableLiveData = new MutableLiveData<>();
        }
        return courseListBeanMutableLiveData;
    }

    /**
     * Shared by province() and city(). A city list replaces the province list in the same holder,
     * so the observer must track which request it last made.
     */
    private MutableLiveData<List<City>> listCityMutableLiveData;

    public MutableLiveData<List<City>> getListCityMutableLiveData() {
        if (listCityMutableLiveData == null) {
            listCityMutableLiveData = new MutableLiveData<>();
        }
        return listCityMutableLiveData;
    }

    public MutableLiveData<DiscoverListBean> getTagListBeanMutableLiveData() {
        if (tagListBeanMutableLiveData == null) {
            tagListBeanMutableLiveData = new MutableLiveData<>();
        }
        return tagListBeanMutableLiveData;
    }

    /**
     * Sends paging as a ReqPageBean object rather than a string map. The parameter order is
     * current then size, the reverse of LikedModel's (size, current) methods.
     */
    public void pagePgc(int current, int size) {
        ReqPageBean reqPageBean = new ReqPageBean();
        reqPageBean.setCurrent(current);
        reqPageBean.setSize(size);
        getApi().pagePgc(reqPageBean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean discoverListBean) {
                        getPgcListBeanMutableLiveData().postValue(discoverListBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));

    }

    /**
     * Same ReqPageBean paging as pagePgc. The result goes to the course list holder.
     */
    public void pageCourse(int current, int size) {
        ReqPageBean reqPageBean = new ReqPageBean();
        reqPageBean.setCurrent(current);
        reqPageBean.setSize(size);
        getApi().pageCourse(reqPageBean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean discoverListBean) {
                        getCourseListBeanMutableLiveData().postValue(discoverListBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));

    }

    /**
     * The domain argument is sent under the key labelName. The result goes to the tag list holder,
     * not the one page_video_tag_List fills.
     */
    public void video_tag_list(int current, int size, String domain) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("current", "" + current);
        map.put("size", "" + size);
        map.put("labelName", domain);


        getApi().video_tag_list(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean discoverListBean) {

                        getTagListBeanMutableLiveData().postValue(discoverListBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));


    }

    /**
     * Same ReqPageBean paging as pagePgc and pageCourse. The result goes to the video list holder.
     */
    public void page_video(int current, int size) {
        ReqPageBean reqPageBean = new ReqPageBean();
        reqPageBean.setCurrent(current);
        reqPageBean.setSize(size);
        getApi().pageVideo(reqPageBean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean discoverListBean) {
                        getVideoListBeanMutableLiveData().postValue(discoverListBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));

    }

    /**
     * current arrives as a String and goes into the map unchanged, while video_tag_list turns an
     * int into a string. Both send current, size and labelName in that order, but they post to
     * different holders.
     */
    public void page_video_tag_List(String current, int size, String labelName) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("current", current);
        map.put("size", "" + size);
        map.put("labelName", labelName);

        getApi().page_video_tag_List(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<DiscoverListBean>() {
                    @Override
                    public void onNext(DiscoverListBean discoverListBean) {

                        getDiscoverListBeanMutableLiveData().postValue(discoverListBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));


    }

    /**
     * Paging here keys off currentWorkId rather than a page number. domain and theme are sent
     * under their own keys, and the TagDetailBean result goes to workTagListLiveData.
     */
    public void workTagList(String currentWorkId, int size, String domain, String theme) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("currentWorkId", currentWorkId);
        map.put("size", "" + size);
        map.put("domain", domain);
        map.put("theme", theme);

        getApi().workTagList(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<TagDetailBean>() {
                    @Override
                    public void onNext(TagDetailBean discoverListBean) {

                        getWorkTagListLiveData().postValue(discoverListBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));


    }

    public void workInfo(String workId) {
        Map<String, String> map = new LinkedHashMap<>();
        // Concatenating with "" leaves a non-null workId unchanged and turns null into the text
        // "null".
        map.put("workId", "" + workId);
        getApi().workInfo(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<WorkBean>() {
                    @Override
                    public void onNext(WorkBean workBean) {
                        workBeanMutableLiveData.postValue(workBean);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Posting null on failure lets observers react to the error, so they must
                        // check for null before reading the WorkBean.
                        workBeanMutableLiveData.postValue(null);
                    }
                }, true));

    }

    public void province() {
        // Takes no parameters. The result shares the city list holder with city(); see
        // listCityMutableLiveData.
        getApi().province().compose(Transformer.switchSchedulers()
        )
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<City>>() {
                    @Override
                    public void onNext(List<City> cities) {
                        getListCityMutableLiveData().postValue(cities);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    public void city(String xzqhCode) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("xzqhCode", xzqhCode);
        getApi().city(map).compose(Transformer.switchSchedulers()
        )
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<City>>() {
                    @Override
                    public void onNext(List<City> cities) {
                        getListCityMutableLiveData().postValue(cities);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    /**
     * 获取地址
     */
    public void address() {
        // The request body is an empty map, so the call carries no parameters of its own.
        Map<String, String> map = new LinkedHashMap<>();
        getApi().address(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<AddressBean>() {
                    @Override
                    public void onNext(AddressBean addressBean) {
                        addressBeanMutableLiveData.postValue(addressBean);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Null is posted before the toast so observers learn of the failure. The
                        // server's message is then shown as a long toast.
                        addressBeanMutableLiveData.postValue(null);
                        ToastUtil.showToastLong(HBApplication.getInstance(), message);
                    }
                }, true));


    }

    /**
     * Unlike personInfo(), this posts to homeUserInfoMutableLiveData and leaves
     * HBApplication.userName untouched, even when userId is the logged-in user.
     */
    public void personInfo(String userId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId);
        getApi().personInfo(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PersonInfo>() {
                    @Override
                    public void onNext(PersonInfo personInfo) {
                        homeUserInfoMutableLiveData.postValue(personInfo);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));
    }

    //个人信息
    public void personInfo() {
        Map<String, String> map = new LinkedHashMap<>();
        // The id is read from LoginBiz at call time, not when the model was created, and turned
        // into text by concatenating with "".
        map.put("userId", "" + LoginBiz.getInstance().getUserId());
        getApi().personInfo(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PersonInfo>() {
                    @Override
                    public void onNext(PersonInfo personInfo) {
                        // The nickname is stored in HBApplication.userName before postValue. By
                        // the time observers run, the global name already matches the posted
                        // profile.
                        HBApplication.userName = personInfo.getNickName();
                        getPersonInfoMutableLiveData().postValue(personInfo);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));


    }

   //获取用户的数据
    public void workList(String currentWorkId, int size) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("currentWorkId", currentWorkId);
        map.put("size", "" + size);
        // userId is always the logged-in user's. UserModel.workList, by contrast, takes any user
        // id and fixes the size at 6.
        map.put("userId", "" + LoginBiz.getInstance().getUserId());

        getApi().workList(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CollectListBean>() {
                    @Override
                    public void onNext(CollectListBean collectListBean) {

                        getCollectListBeanMutableLiveData().postValue(collectListBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));

    }

    public void update(String keyId, String id) {
        // Both callbacks call hideLoading first after this showDialog. Any new exit path from the
        // request must also call hideLoading.
        showDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The map holds one entry with key keyId and value id, so update("a", "b") sends a=b.
        map.put(keyId, id);
        getApi().update(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<PersonInfo>() {
            @Override
            public void onNext(PersonInfo personInfo) {
                hideLoading();
                getPersonInfoMutableLiveData().postValue(personInfo);
            }

            @Override
            public void onError(String code, String message) {
                hideLoading();
                // Error code 10007 takes priority over the message and always shows the
                // content-violation toast ("content violates rules, please re-enter"). A null code
                // fails the equals check and falls through to the message checks.
                if ("10007".equals(code)) {
                    ToastUtil.showToastShort(HBApplication.getInstance(), "内容违规\n请重新填写");
                } else {
                    // Messages are checked in order. An empty or null message shows the
                    // unstable-network toast, a message containing 已存在 ("already exists") shows
                    // the nickname-taken toast, and anything else is shown as the server sent it.
                    // For example, code "500" with message null gives the network toast.
                    if (TextUtils.isEmpty(message)) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), "网络不稳定，请更换较为稳定的网络环境");
                    } else if (message.contains("已存在")) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), "该昵称已被占用");
                    } else {
                        ToastUtil.showToastShort(HBApplication.getInstance(), message);
                    }
                }
            }
        }, true));
    }

    public void update(String keyId, String id, String keyId2, String id2) {
        showDialog();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(keyId, id);
        // If keyId2 equals keyId, the second put overwrites the first, so only one entry, with
        // value id2, is sent.
        map.put(keyId2, id2);
        getApi().update(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<PersonInfo>() {
            @Override
            public void onNext(PersonInfo personInfo) {
                hideLoading();
                getPersonInfoMutableLiveData().postValue(personInfo);
            }

            @Override
            public void onError(String code, String message) {
                // A failure here only ends the loading state. No toast is shown, unlike the
                // two-argument overload.
                hideLoading();

            }
        }, false));
    }


}
