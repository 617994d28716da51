/*
 * Maps each layout id of this module to the binding class for that layout, so a view inflated from
 * it can be given its binding. getDataBinder turns a layout id into a dense internal id from 1 to
 * 189 through INTERNAL_LAYOUT_ID_LOOKUP and insists the root view carries a tag. It then picks one
 * of four switch methods by (id-1)/50, and the matching case builds the binding only if the tag is
 * exactly the expected string. getLayoutId runs the other way, from a tag string to a layout id,
 * and convertBrIdToString names the three variable ids. collectDependencies returns fresh
 * instances of three other mappers.
 */
package com.quanonor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.databinding.ActivityAboutBindingImpl;
import com.quanonor.app.databinding.ActivityAnswerAddBindingImpl;
import com.quanonor.app.databinding.ActivityAnswerDetailBindingImpl;
import com.quanonor.app.databinding.ActivityAuthBindingImpl;
import com.quanonor.app.databinding.ActivityAuthEmailBindingImpl;
import com.quanonor.app.databinding.ActivityAuthImageBindingImpl;
import com.quanonor.app.databinding.ActivityAuthUserBindingImpl;
import com.quanonor.app.databinding.ActivityAuthVerificationBindingImpl;
import com.quanonor.app.databinding.ActivityBindBeginBindingImpl;
import com.quanonor.app.databinding.ActivityBindCctalkBindingImpl;
import com.quanonor.app.databinding.ActivityBindStartBindingImpl;
import com.quanonor.app.databinding.ActivityBindUser1BindingImpl;
import com.quanonor.app.databinding.ActivityBindUser2BindingImpl;
import com.quanonor.app.databinding.ActivityBindUser3BindingImpl;
import com.quanonor.app.databinding.ActivityChooseCityBindingImpl;
import com.quanonor.app.databinding.ActivityChooseDomainBindingImpl;
import com.quanonor.app.databinding.ActivityChooseNumberBindingImpl;
import com.quanonor.app.databinding.ActivityChooseThemeBindingImpl;
import com.quanonor.app.databinding.ActivityCollectBindingImpl;
import com.quanonor.app.databinding.ActivityCollectChooseBindingImpl;
import com.quanonor.app.databinding.ActivityCollectCreateBindingImpl;
import com.quanonor.app.databinding.ActivityCollectUpdateBindingImpl;
import com.quanonor.app.databinding.ActivityCouponsBindingImpl;
import com.quanonor.app.databinding.ActivityCourseBindingImpl;
import com.quanonor.app.databinding.ActivityCourseChooseBindingImpl;
import com.quanonor.app.databinding.ActivityCourseDetailBindingImpl;
import com.quanonor.app.databinding.ActivityCoursePackageBindingImpl;
import com.quanonor.app.databinding.ActivityCourseSearchBindingImpl;
import com.quanonor.app.databinding.ActivityCourseWorkBindingImpl;
import com.quanonor.app.databinding.ActivityDiscoverDetailBindingImpl;
import com.quanonor.app.databinding.ActivityEditdescBindingImpl;
import com.quanonor.app.databinding.ActivityEditnameBindingImpl;
import com.quanonor.app.databinding.ActivityEditqqBindingImpl;
import com.quanonor.app.databinding.ActivityEmailPwdResetBindingImpl;
import com.quanonor.app.databinding.ActivityEnrollmentInfoBindingImpl;
import com.quanonor.app.databinding.ActivityErollmentBindingImpl;
import com.quanonor.app.databinding.ActivityErollmentPackageBindingImpl;
import com.quanonor.app.databinding.ActivityFavoritesBindingImpl;
import com.quanonor.app.databinding.ActivityForgetEmailBindingImpl;
import com.quanonor.app.databinding.ActivityImageGalleryBindingImpl;
import com.quanonor.app.databinding.ActivityLogPwdBindingImpl;
import com.quanonor.app.databinding.ActivityLoginBindingImpl;
import com.quanonor.app.databinding.ActivityMainBindingImpl;
import com.quanonor.app.databinding.ActivityMyAskBindingImpl;
import com.quanonor.app.databinding.ActivityNicknameBindingImpl;
import com.quanonor.app.databinding.ActivityNotifyListBindingImpl;
import com.quanonor.app.databinding.ActivityOrderDetailBindingImpl;
import com.quanonor.app.databinding.ActivityOrderListBindingImpl;
import com.quanonor.app.databinding.ActivityPayFailBindingImpl;
import com.quanonor.app.databinding.ActivityPaySuccessBindingImpl;
import com.quanonor.app.databinding.ActivityPeriodBindingImpl;
import com.quanonor.app.databinding.ActivityPersonBindingImpl;
import com.quanonor.app.databinding.ActivityPreconditionBindingImpl;
import com.quanonor.app.databinding.ActivityPublishHistoryBindingImpl;
import com.quanonor.app.databinding.ActivityQuestionListBindingImpl;
import com.quanonor.app.databinding.ActivityRegisterBindingImpl;
import com.quanonor.app.databinding.ActivityResetPwdBindingImpl;
import com.quanonor.app.databinding.ActivitySearchBindingImpl;
import com.quanonor.app.databinding.ActivitySettingBindingImpl;
import com.quanonor.app.databinding.ActivitySettingEmailBindingImpl;
import com.quanonor.app.databinding.ActivitySettingPhoneBindingImpl;
import com.quanonor.app.databinding.ActivitySettingPwd2BindingImpl;
import com.quanonor.app.databinding.ActivitySettingPwd3BindingImpl;
import com.quanonor.app.databinding.ActivitySettingPwdBindingImpl;
import com.quanonor.app.databinding.ActivitySharePosterBindingImpl;
import com.quanonor.app.databinding.ActivitySplashBindingImpl;
import com.quanonor.app.databinding.ActivityTagDetailBindingImpl;
import com.quanonor.app.databinding.ActivityTagDetailNBindingImpl;
import com.quanonor.app.databinding.ActivityTaskClassBindingImpl;
import com.quanonor.app.databinding.ActivityTaskDetailBindingImpl;
import com.quanonor.app.databinding.ActivityTestBindingImpl;
import com.quanonor.app.databinding.ActivityUpdateAddressBindingImpl;
import com.quanonor.app.databinding.ActivityUpdatePhone2BindingImpl;
import com.quanonor.app.databinding.ActivityUpdatePhoneBindingImpl;
import com.quanonor.app.databinding.ActivityUserDetailBindingImpl;
import com.quanonor.app.databinding.ActivityVideoDetailBindingImpl;
import com.quanonor.app.databinding.ActivityWebBindingImpl;
import com.quanonor.app.databinding.ActivityWorkDetailBindingImpl;
import com.quanonor.app.databinding.EmptyMyAnswerBindingImpl;
import com.quanonor.app.databinding.FragmentAskBindingImpl;
import com.quanonor.app.databinding.FragmentCourseBindingImpl;
import com.quanonor.app.databinding.FragmentCourseChildBindingImpl;
import com.quanonor.app.databinding.FragmentCourseWebBindingImpl;
import com.quanonor.app.databinding.FragmentDiscoverBindingImpl;
import com.quanonor.app.databinding.FragmentFavoritesBindingImpl;
import com.quanonor.app.databinding.FragmentFollowListBindingImpl;
import com.quanonor.app.databinding.FragmentHomeBindingImpl;
import com.quanonor.app.databinding.FragmentHomeListBindingImpl;
import com.quanonor.app.databinding.FragmentLikeCollectParentBindingImpl;
import com.quanonor.app.databinding.FragmentLikeCouseBindingImpl;
import com.quanonor.app.databinding.FragmentLikeListBindingImpl;
import com.quanonor.app.databinding.FragmentLikeParentBindingImpl;
import com.quanonor.app.databinding.FragmentLikedBindingImpl;
import com.quanonor.app.databinding.FragmentMineBindingImpl;
import com.quanonor.app.databinding.FragmentMinePublishBindingImpl;
import com.quanonor.app.databinding.FragmentPublishBindingImpl;
import com.quanonor.app.databinding.InputLoginEmailBindingImpl;
import com.quanonor.app.databinding.InputLoginPhoneBindingImpl;
import com.quanonor.app.databinding.ItemAnserDetailHeadBindingImpl;
import com.quanonor.app.databinding.ItemAnswerBindingImpl;
import com.quanonor.app.databinding.ItemAnswerFooterBindingImpl;
import com.quanonor.app.databinding.ItemAnswerImageBindingImpl;
import com.quanonor.app.databinding.ItemAnswerTextBindingImpl;
import com.quanonor.app.databinding.ItemAskInlistBindingImpl;
import com.quanonor.app.databinding.ItemChooseDomainBindingImpl;
import com.quanonor.app.databinding.ItemChooseThemeBindingImpl;
import com.quanonor.app.databinding.ItemChooseThemeHeaderBindingImpl;
import com.quanonor.app.databinding.ItemClassDialogBindingImpl;
import com.quanonor.app.databinding.ItemCollectBindingImpl;
import com.quanonor.app.databinding.ItemCollectChooseBindingImpl;
import com.quanonor.app.databinding.ItemCollectEndBindingImpl;
import com.quanonor.app.databinding.ItemCollectListBindingImpl;
import com.quanonor.app.databinding.ItemCouponsBindingImpl;
import com.quanonor.app.databinding.ItemCourseBrowseBindingImpl;
import com.quanonor.app.databinding.ItemCourseBrowseHeaderBindingImpl;
import com.quanonor.app.databinding.ItemCourseChooseBindingImpl;
import com.quanonor.app.databinding.ItemCourseEmptyBindingImpl;
import com.quanonor.app.databinding.ItemCourseEndBindingImpl;
import com.quanonor.app.databinding.ItemCourseHomeBanerBindingImpl;
import com.quanonor.app.databinding.ItemCourseHomeBindingImpl;
import com.quanonor.app.databinding.ItemCourseSeriesBindingImpl;
import com.quanonor.app.databinding.ItemCourseWebBindingImpl;
import com.quanonor.app.databinding.ItemCouseHeaderContentBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverCourseBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverCoursePageBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverCourseRadiusBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverCourseTagBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverDetailBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverDetailHeaderBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverHintBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverHorCourseBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverHorPgcBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverHorVideoBindingImpl;
import com.quanonor.app.databinding.ItemDiscoverVideoBindingImpl;
import com.quanonor.app.databinding.ItemFarovitesBindingImpl;
import com.quanonor.app.databinding.ItemFcodeBindingImpl;
import com.quanonor.app.databinding.ItemHomeContent1BindingImpl;
import com.quanonor.app.databinding.ItemHomeContentBindingImpl;
import com.quanonor.app.databinding.ItemHomeUserBindingImpl;
import com.quanonor.app.databinding.ItemHorCourseBindingImpl;
import com.quanonor.app.databinding.ItemHorPgcBindingImpl;
import com.quanonor.app.databinding.ItemHorVideoBindingImpl;
import com.quanonor.app.databinding.ItemLiked2BindingImpl;
import com.quanonor.app.databinding.ItemLikedBindingImpl;
import com.quanonor.app.databinding.ItemLikedCourseBindingImpl;
import com.quanonor.app.databinding.ItemLikedPgc2BindingImpl;
import com.quanonor.app.databinding.ItemLikedPgcBindingImpl;
import com.quanonor.app.databinding.ItemLikedVideo2BindingImpl;
import com.quanonor.app.databinding.ItemLikedVideoBindingImpl;
import com.quanonor.app.databinding.ItemMineAskBindingImpl;
import com.quanonor.app.databinding.ItemNotifyAttentionBindingImpl;
import com.quanonor.app.databinding.ItemNotifyBindingImpl;
import com.quanonor.app.databinding.ItemNotifyHeaderBindingImpl;
import com.quanonor.app.databinding.ItemOrderInfoBindingImpl;
import com.quanonor.app.databinding.ItemPeriodClassBindingImpl;
import com.quanonor.app.databinding.ItemPeriodDescBindingImpl;
import com.quanonor.app.databinding.ItemPeriodDialogBindingImpl;
import com.quanonor.app.databinding.ItemPeriodHtmlBindingImpl;
import com.quanonor.app.databinding.ItemPeriodNoteBindingImpl;
import com.quanonor.app.databinding.ItemPeropdNoteChildBindingImpl;
import com.quanonor.app.databinding.ItemProblemAnswerBindingImpl;
import com.quanonor.app.databinding.ItemProblemBindingImpl;
import com.quanonor.app.databinding.ItemPublishAddBindingImpl;
import com.quanonor.app.databinding.ItemPublishBindingImpl;
import com.quanonor.app.databinding.ItemPublishImageBindingImpl;
import com.quanonor.app.databinding.ItemTaskClassBindingImpl;
import com.quanonor.app.databinding.ItemTaskDetailBindingImpl;
import com.quanonor.app.databinding.ItemTaskHomeBindingImpl;
import com.quanonor.app.databinding.ItemTaskImageBindingImpl;
import com.quanonor.app.databinding.ItemTaskNoteBindingImpl;
import com.quanonor.app.databinding.ItemTaskTextBindingImpl;
import com.quanonor.app.databinding.ItemVideoHeaderBindingImpl;
import com.quanonor.app.databinding.ItemVideoHeaderContentBindingImpl;
import com.quanonor.app.databinding.ItemVideoRecommendBindingImpl;
import com.quanonor.app.databinding.ItemWorkCommentBindingImpl;
import com.quanonor.app.databinding.ItemWorkContentBindingImpl;
import com.quanonor.app.databinding.ItemWorkEmptyBindingImpl;
import com.quanonor.app.databinding.ItemWorkFooterBindingImpl;
import com.quanonor.app.databinding.ItemWorkFooterEndBindingImpl;
import com.quanonor.app.databinding.ItemWorkFooterLineBindingImpl;
import com.quanonor.app.databinding.ItemWorkHeaderBindingImpl;
import com.quanonor.app.databinding.ItemWorkHeaderContentBindingImpl;
import com.quanonor.app.databinding.ItemWorkRecommendBindingImpl;
import com.quanonor.app.databinding.ItemWorkReplyBindingImpl;
import com.quanonor.app.databinding.ItemWorkSpace1BindingImpl;
import com.quanonor.app.databinding.ItemWorkSpaceBindingImpl;
import com.quanonor.app.databinding.LayoutMainTapBindingImpl;
import com.quanonor.app.databinding.TitleNotifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once by a static initialiser, so all
 * instances share the same lookups. Each layout appears in four places that must stay in step: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its
 * bucket, and a key in InnerLayoutIdLookup. A layout with a lookup entry but no case makes
 * getDataBinder return null. A layout with a case but no lookup entry is never reached, because
 * its layout id reads back as 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not one of these layouts". The ids run from 1 to 189 with no gaps.
   * The (id-1)/50 split in getDataBinder relies on this to send each id to the switch method that
   * holds its case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Id 2 falls in bucket (2-1)/50 = 0, so internalGetViewDataBinding0 handles it, as it does every
   * id up to 50.
   */
  private static final int LAYOUT_ACTIVITYANSWERADD = 2;

  private static final int LAYOUT_ACTIVITYANSWERDETAIL = 3;

  /**
   * Id 4 belongs to activity_auth alone. The four activity_auth_* layouts that follow get 5 to 8,
   * each with its own case and tag.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 4;

  private static final int LAYOUT_ACTIVITYAUTHEMAIL = 5;

  private static final int LAYOUT_ACTIVITYAUTHIMAGE = 6;

  private static final int LAYOUT_ACTIVITYAUTHUSER = 7;

  private static final int LAYOUT_ACTIVITYAUTHVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYBINDBEGIN = 9;

  private static final int LAYOUT_ACTIVITYBINDCCTALK = 10;

  private static final int LAYOUT_ACTIVITYBINDSTART = 11;

  /**
   * Ids 12 to 14 are three separate layouts whose names differ only by a trailing digit. Each
   * needs its own constant, case and tag.
   */
  private static final int LAYOUT_ACTIVITYBINDUSER1 = 12;

  private static final int LAYOUT_ACTIVITYBINDUSER2 = 13;

  private static final int LAYOUT_ACTIVITYBINDUSER3 = 14;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 15;

  private static final int LAYOUT_ACTIVITYCHOOSEDOMAIN = 16;

  private static final int LAYOUT_ACTIVITYCHOOSENUMBER = 17;

  private static final int LAYOUT_ACTIVITYCHOOSETHEME = 18;

  /**
   * Ids 19 to 22 cover activity_collect and its three variants. Bucket 0 holds all of them, since
   * (22-1)/50 = 0.
   */
  private static final int LAYOUT_ACTIVITYCOLLECT = 19;

  private static final int LAYOUT_ACTIVITYCOLLECTCHOOSE = 20;

  private static final int LAYOUT_ACTIVITYCOLLECTCREATE = 21;

  private static final int LAYOUT_ACTIVITYCOLLECTUPDATE = 22;

  private static final int LAYOUT_ACTIVITYCOUPONS = 23;

  private static final int LAYOUT_ACTIVITYCOURSE = 24;

  private static final int LAYOUT_ACTIVITYCOURSECHOOSE = 25;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 26;

  private static final int LAYOUT_ACTIVITYCOURSEPACKAGE = 27;

  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 28;

  private static final int LAYOUT_ACTIVITYCOURSEWORK = 29;

  private static final int LAYOUT_ACTIVITYDISCOVERDETAIL = 30;

  private static final int LAYOUT_ACTIVITYEDITDESC = 31;

  private static final int LAYOUT_ACTIVITYEDITNAME = 32;

  private static final int LAYOUT_ACTIVITYEDITQQ = 33;

  private static final int LAYOUT_ACTIVITYEMAILPWDRESET = 34;

  private static final int LAYOUT_ACTIVITYENROLLMENTINFO = 35;

  private static final int LAYOUT_ACTIVITYEROLLMENT = 36;

  private static final int LAYOUT_ACTIVITYEROLLMENTPACKAGE = 37;

  private static final int LAYOUT_ACTIVITYFAVORITES = 38;

  private static final int LAYOUT_ACTIVITYFORGETEMAIL = 39;

  /**
   * Id 40. The next two constants are declared login first, then log_pwd, but their numbers run
   * the other way, 42 then 41.
   */
  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 40;

  /**
   * Numbered 42, above LAYOUT_ACTIVITYLOGPWD's 41, even though it is declared first. The ids
   * follow the order of the layout names in the static block, where activity_log_pwd comes before
   * activity_login because '_' sorts before 'i'. Only the values reach the switches, and each case
   * names its constant, so declaration order does not matter. Uniqueness does: a value repeated
   * within one switch would not compile as two case labels.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 42;

  /**
   * Id 41 for activity_log_pwd. Both 41 and 42 give (id-1)/50 = 0, so the swapped order keeps them
   * in the same switch method.
   */
  private static final int LAYOUT_ACTIVITYLOGPWD = 41;

  private static final int LAYOUT_ACTIVITYMAIN = 43;

  private static final int LAYOUT_ACTIVITYMYASK = 44;

  private static final int LAYOUT_ACTIVITYNICKNAME = 45;

  private static final int LAYOUT_ACTIVITYNOTIFYLIST = 46;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 47;

  private static final int LAYOUT_ACTIVITYORDERLIST = 48;

  private static final int LAYOUT_ACTIVITYPAYFAIL = 49;

  /**
   * Id 50 is the last id of the first bucket: (50-1)/50 = 0, while 51 gives (51-1)/50 = 1.
   * internalGetViewDataBinding0 therefore ends with this layout's case.
   */
  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 50;

  /**
   * Id 51 is the first id of the second bucket, so internalGetViewDataBinding1 opens with this
   * layout's case.
   */
  private static final int LAYOUT_ACTIVITYPERIOD = 51;

  private static final int LAYOUT_ACTIVITYPERSON = 52;

  private static final int LAYOUT_ACTIVITYPRECONDITION = 53;

  private static final int LAYOUT_ACTIVITYPUBLISHHISTORY = 54;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 55;

  private static final int LAYOUT_ACTIVITYREGISTER = 56;

  private static final int LAYOUT_ACTIVITYRESETPWD = 57;

  private static final int LAYOUT_ACTIVITYSEARCH = 58;

  private static final int LAYOUT_ACTIVITYSETTING = 59;

  private static final int LAYOUT_ACTIVITYSETTINGEMAIL = 60;

  private static final int LAYOUT_ACTIVITYSETTINGPHONE = 61;

  /**
   * Ids 62 to 64 are three layouts whose names differ by a trailing digit or by none. Each keeps
   * its own case and expected tag.
   */
  private static final int LAYOUT_ACTIVITYSETTINGPWD = 62;

  private static final int LAYOUT_ACTIVITYSETTINGPWD2 = 63;

  private static final int LAYOUT_ACTIVITYSETTINGPWD3 = 64;

  private static final int LAYOUT_ACTIVITYSHAREPOSTER = 65;

  private static final int LAYOUT_ACTIVITYSPLASH = 66;

  private static final int LAYOUT_ACTIVITYTAGDETAIL = 67;

  private static final int LAYOUT_ACTIVITYTAGDETAILN = 68;

  private static final int LAYOUT_ACTIVITYTASKCLASS = 69;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 70;

  private static final int LAYOUT_ACTIVITYTEST = 71;

  private static final int LAYOUT_ACTIVITYUPDATEADDRESS = 72;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 73;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE2 = 74;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 75;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 76;

  private static final int LAYOUT_ACTIVITYWEB = 77;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 78;

  /**
   * Id 79, between the last activity_ layout (78) and the first fragment_ layout (80). The
   * numbering follows the layout names, not what kind of screen each is.
   */
  private static final int LAYOUT_EMPTYMYANSWER = 79;

  private static final int LAYOUT_FRAGMENTASK = 80;

  private static final int LAYOUT_FRAGMENTCOURSE = 81;

  private static final int LAYOUT_FRAGMENTCOURSECHILD = 82;

  private static final int LAYOUT_FRAGMENTCOURSEWEB = 83;

  private static final int LAYOUT_FRAGMENTDISCOVER = 84;

  private static final int LAYOUT_FRAGMENTFAVORITES = 85;

  private static final int LAYOUT_FRAGMENTFOLLOWLIST = 86;

  private static final int LAYOUT_FRAGMENTHOME = 87;

  private static final int LAYOUT_FRAGMENTHOMELIST = 88;

  private static final int LAYOUT_FRAGMENTLIKECOLLECTPARENT = 89;

  /**
   * Id 90. The next constant is declared before the two that follow it, yet it gets the higher
   * number.
   */
  private static final int LAYOUT_FRAGMENTLIKECOUSE = 90;

  /**
   * Id 93, though declared ahead of 91 and 92. fragment_like_list and fragment_like_parent sort
   * before fragment_liked because '_' precedes 'd', so this layout comes third.
   */
  private static final int LAYOUT_FRAGMENTLIKED = 93;

  /**
   * Id 91. 91, 92 and 93 all give (id-1)/50 = 1, so all three cases sit in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLIKELIST = 91;

  private static final int LAYOUT_FRAGMENTLIKEPARENT = 92;

  private static final int LAYOUT_FRAGMENTMINE = 94;

  private static final int LAYOUT_FRAGMENTMINEPUBLISH = 95;

  private static final int LAYOUT_FRAGMENTPUBLISH = 96;

  private static final int LAYOUT_INPUTLOGINEMAIL = 97;

  private static final int LAYOUT_INPUTLOGINPHONE = 98;

  private static final int LAYOUT_ITEMANSERDETAILHEAD = 99;

  /**
   * Id 100 closes the second bucket: (100-1)/50 = 1. Its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMANSWER = 100;

  /**
   * Id 101 opens the third bucket: (101-1)/50 = 2.
   */
  private static final int LAYOUT_ITEMANSWERFOOTER = 101;

  private static final int LAYOUT_ITEMANSWERIMAGE = 102;

  private static final int LAYOUT_ITEMANSWERTEXT = 103;

  private static final int LAYOUT_ITEMASKINLIST = 104;

  private static final int LAYOUT_ITEMCHOOSEDOMAIN = 105;

  private static final int LAYOUT_ITEMCHOOSETHEME = 106;

  private static final int LAYOUT_ITEMCHOOSETHEMEHEADER = 107;

  private static final int LAYOUT_ITEMCLASSDIALOG = 108;

  private static final int LAYOUT_ITEMCOLLECT = 109;

  private static final int LAYOUT_ITEMCOLLECTCHOOSE = 110;

  private static final int LAYOUT_ITEMCOLLECTEND = 111;

  private static final int LAYOUT_ITEMCOLLECTLIST = 112;

  private static final int LAYOUT_ITEMCOUPONS = 113;

  private static final int LAYOUT_ITEMCOURSEBROWSE = 114;

  private static final int LAYOUT_ITEMCOURSEBROWSEHEADER = 115;

  private static final int LAYOUT_ITEMCOURSECHOOSE = 116;

  private static final int LAYOUT_ITEMCOURSEEMPTY = 117;

  private static final int LAYOUT_ITEMCOURSEEND = 118;

  private static final int LAYOUT_ITEMCOURSEHOME = 119;

  private static final int LAYOUT_ITEMCOURSEHOMEBANER = 120;

  private static final int LAYOUT_ITEMCOURSESERIES = 121;

  private static final int LAYOUT_ITEMCOURSEWEB = 122;

  private static final int LAYOUT_ITEMCOUSEHEADERCONTENT = 123;

  private static final int LAYOUT_ITEMDISCOVER = 124;

  private static final int LAYOUT_ITEMDISCOVERCOURSE = 125;

  private static final int LAYOUT_ITEMDISCOVERCOURSEPAGE = 126;

  private static final int LAYOUT_ITEMDISCOVERCOURSERADIUS = 127;

  private static final int LAYOUT_ITEMDISCOVERCOURSETAG = 128;

  private static final int LAYOUT_ITEMDISCOVERDETAIL = 129;

  private static final int LAYOUT_ITEMDISCOVERDETAILHEADER = 130;

  private static final int LAYOUT_ITEMDISCOVERHINT = 131;

  private static final int LAYOUT_ITEMDISCOVERHORCOURSE = 132;

  private static final int LAYOUT_ITEMDISCOVERHORPGC = 133;

  private static final int LAYOUT_ITEMDISCOVERHORVIDEO = 134;

  private static final int LAYOUT_ITEMDISCOVERVIDEO = 135;

  private static final int LAYOUT_ITEMFAROVITES = 136;

  private static final int LAYOUT_ITEMFCODE = 137;

  /**
   * Ids 138 and 139 are item_home_content and item_home_content1. The name without the digit sorts
   * first, so it takes the lower number.
   */
  private static final int LAYOUT_ITEMHOMECONTENT = 138;

  private static final int LAYOUT_ITEMHOMECONTENT1 = 139;

  private static final int LAYOUT_ITEMHOMEUSER = 140;

  private static final int LAYOUT_ITEMHORCOURSE = 141;

  private static final int LAYOUT_ITEMHORPGC = 142;

  private static final int LAYOUT_ITEMHORVIDEO = 143;

  /**
   * Ids 144 and 145 are item_liked and item_liked2. item_liked_course is 146, because '2' sorts
   * before '_'.
   */
  private static final int LAYOUT_ITEMLIKED = 144;

  private static final int LAYOUT_ITEMLIKED2 = 145;

  private static final int LAYOUT_ITEMLIKEDCOURSE = 146;

  private static final int LAYOUT_ITEMLIKEDPGC = 147;

  private static final int LAYOUT_ITEMLIKEDPGC2 = 148;

  private static final int LAYOUT_ITEMLIKEDVIDEO = 149;

  /**
   * Id 150 is the last id of the third bucket: (150-1)/50 = 2.
   */
  private static final int LAYOUT_ITEMLIKEDVIDEO2 = 150;

  /**
   * Id 151 opens the fourth and final bucket: (151-1)/50 = 3. This bucket holds only 39 ids, 151
   * to 189, not 50.
   */
  private static final int LAYOUT_ITEMMINEASK = 151;

  private static final int LAYOUT_ITEMNOTIFY = 152;

  private static final int LAYOUT_ITEMNOTIFYATTENTION = 153;

  private static final int LAYOUT_ITEMNOTIFYHEADER = 154;

  private static final int LAYOUT_ITEMORDERINFO = 155;

  private static final int LAYOUT_ITEMPERIODCLASS = 156;

  private static final int LAYOUT_ITEMPERIODDESC = 157;

  private static final int LAYOUT_ITEMPERIODDIALOG = 158;

  private static final int LAYOUT_ITEMPERIODHTML = 159;

  private static final int LAYOUT_ITEMPERIODNOTE = 160;

  private static final int LAYOUT_ITEMPEROPDNOTECHILD = 161;

  private static final int LAYOUT_ITEMPROBLEM = 162;

  private static final int LAYOUT_ITEMPROBLEMANSWER = 163;

  private static final int LAYOUT_ITEMPUBLISH = 164;

  private static final int LAYOUT_ITEMPUBLISHADD = 165;

  private static final int LAYOUT_ITEMPUBLISHIMAGE = 166;

  private static final int LAYOUT_ITEMTASKCLASS = 167;

  private static final int LAYOUT_ITEMTASKDETAIL = 168;

  private static final int LAYOUT_ITEMTASKHOME = 169;

  private static final int LAYOUT_ITEMTASKIMAGE = 170;

  private static final int LAYOUT_ITEMTASKNOTE = 171;

  private static final int LAYOUT_ITEMTASKTEXT = 172;

  private static final int LAYOUT_ITEMVIDEOHEADER = 173;

  private static final int LAYOUT_ITEMVIDEOHEADERCONTENT = 174;

  private static final int LAYOUT_ITEMVIDEORECOMMEND = 175;

  private static final int LAYOUT_ITEMWORKCOMMENT = 176;

  private static final int LAYOUT_ITEMWORKCONTENT = 177;

  private static final int LAYOUT_ITEMWORKEMPTY = 178;

  private static final int LAYOUT_ITEMWORKFOOTER = 179;

  private static final int LAYOUT_ITEMWORKFOOTEREND = 180;

  private static final int LAYOUT_ITEMWORKFOOTERLINE = 181;

  private static final int LAYOUT_ITEMWORKHEADER = 182;

  private static final int LAYOUT_ITEMWORKHEADERCONTENT = 183;

  private static final int LAYOUT_ITEMWORKRECOMMEND = 184;

  private static final int LAYOUT_ITEMWORKREPLY = 185;

  /**
   * Ids 186 and 187 are item_work_space and item_work_space1. The two layouts are distinct and
   * each has its own binding.
   */
  private static final int LAYOUT_ITEMWORKSPACE = 186;

  private static final int LAYOUT_ITEMWORKSPACE1 = 187;

  private static final int LAYOUT_LAYOUTMAINTAP = 188;

  /**
   * The highest id, 189, equals the number of layouts and the initial capacity given to both
   * lookup tables. Ids up to 200 would still land in bucket 3, since (200-1)/50 = 3. An id of 201
   * gives (201-1)/50 = 4, for which getDataBinder's switch has no case, so it would reach the
   * final return null.
   */
  private static final int LAYOUT_TITLENOTIFY = 189;

  /**
   * Maps layout ids to the small internal ids above. A SparseIntArray keeps its keys sorted and
   * looks them up by binary search, with no boxing of int keys or values. Its capacity of 189
   * matches the puts in the static block. In the code shown it is only read after that block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each put
    // pairs a layout id with its internal id. A repeated key would replace the earlier value, and
    // a layout left out reads back as 0 and so gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_add, LAYOUT_ACTIVITYANSWERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_detail, LAYOUT_ACTIVITYANSWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_email, LAYOUT_ACTIVITYAUTHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_image, LAYOUT_ACTIVITYAUTHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_user, LAYOUT_ACTIVITYAUTHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_verification, LAYOUT_ACTIVITYAUTHVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_begin, LAYOUT_ACTIVITYBINDBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_cctalk, LAYOUT_ACTIVITYBINDCCTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_start, LAYOUT_ACTIVITYBINDSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_user_1, LAYOUT_ACTIVITYBINDUSER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_user_2, LAYOUT_ACTIVITYBINDUSER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_user_3, LAYOUT_ACTIVITYBINDUSER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_domain, LAYOUT_ACTIVITYCHOOSEDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_number, LAYOUT_ACTIVITYCHOOSENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_theme, LAYOUT_ACTIVITYCHOOSETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_choose, LAYOUT_ACTIVITYCOLLECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_create, LAYOUT_ACTIVITYCOLLECTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_update, LAYOUT_ACTIVITYCOLLECTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_choose, LAYOUT_ACTIVITYCOURSECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_package, LAYOUT_ACTIVITYCOURSEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_work, LAYOUT_ACTIVITYCOURSEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_detail, LAYOUT_ACTIVITYDISCOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editdesc, LAYOUT_ACTIVITYEDITDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editname, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editqq, LAYOUT_ACTIVITYEDITQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_pwd_reset, LAYOUT_ACTIVITYEMAILPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enrollment_info, LAYOUT_ACTIVITYENROLLMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erollment, LAYOUT_ACTIVITYEROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erollment_package, LAYOUT_ACTIVITYEROLLMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_email, LAYOUT_ACTIVITYFORGETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
    // log_pwd is put before login, matching their ids 41 and 42. A SparseIntArray orders entries
    // by key regardless of put order, so the order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_pwd, LAYOUT_ACTIVITYLOGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ask, LAYOUT_ACTIVITYMYASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_list, LAYOUT_ACTIVITYNOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_fail, LAYOUT_ACTIVITYPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_period, LAYOUT_ACTIVITYPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_precondition, LAYOUT_ACTIVITYPRECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_history, LAYOUT_ACTIVITYPUBLISHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_email, LAYOUT_ACTIVITYSETTINGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_phone, LAYOUT_ACTIVITYSETTINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pwd, LAYOUT_ACTIVITYSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pwd2, LAYOUT_ACTIVITYSETTINGPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pwd3, LAYOUT_ACTIVITYSETTINGPWD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_poster, LAYOUT_ACTIVITYSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_detail, LAYOUT_ACTIVITYTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_detail_n, LAYOUT_ACTIVITYTAGDETAILN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_class, LAYOUT_ACTIVITYTASKCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_address, LAYOUT_ACTIVITYUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone2, LAYOUT_ACTIVITYUPDATEPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    // The only layout whose name begins with empty_; it maps to 79 like any other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_my_answer, LAYOUT_EMPTYMYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask, LAYOUT_FRAGMENTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_child, LAYOUT_FRAGMENTCOURSECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_web, LAYOUT_FRAGMENTCOURSEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_list, LAYOUT_FRAGMENTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_collect_parent, LAYOUT_FRAGMENTLIKECOLLECTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_couse, LAYOUT_FRAGMENTLIKECOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_list, LAYOUT_FRAGMENTLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_parent, LAYOUT_FRAGMENTLIKEPARENT);
    // fragment_liked is put after fragment_like_parent and receives 93, the highest of the three
    // related ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liked, LAYOUT_FRAGMENTLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_publish, LAYOUT_FRAGMENTMINEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, LAYOUT_FRAGMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_login_email, LAYOUT_INPUTLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_login_phone, LAYOUT_INPUTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anser_detail_head, LAYOUT_ITEMANSERDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_footer, LAYOUT_ITEMANSWERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_image, LAYOUT_ITEMANSWERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_text, LAYOUT_ITEMANSWERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ask_inlist, LAYOUT_ITEMASKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_domain, LAYOUT_ITEMCHOOSEDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_theme, LAYOUT_ITEMCHOOSETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_theme_header, LAYOUT_ITEMCHOOSETHEMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_dialog, LAYOUT_ITEMCLASSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_choose, LAYOUT_ITEMCOLLECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_end, LAYOUT_ITEMCOLLECTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_list, LAYOUT_ITEMCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_browse, LAYOUT_ITEMCOURSEBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_browse_header, LAYOUT_ITEMCOURSEBROWSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_choose, LAYOUT_ITEMCOURSECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_empty, LAYOUT_ITEMCOURSEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_end, LAYOUT_ITEMCOURSEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home, LAYOUT_ITEMCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_baner, LAYOUT_ITEMCOURSEHOMEBANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_series, LAYOUT_ITEMCOURSESERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_web, LAYOUT_ITEMCOURSEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couse_header_content, LAYOUT_ITEMCOUSEHEADERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover, LAYOUT_ITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_course, LAYOUT_ITEMDISCOVERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_course_page, LAYOUT_ITEMDISCOVERCOURSEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_course_radius, LAYOUT_ITEMDISCOVERCOURSERADIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_course_tag, LAYOUT_ITEMDISCOVERCOURSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_detail, LAYOUT_ITEMDISCOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_detail_header, LAYOUT_ITEMDISCOVERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_hint, LAYOUT_ITEMDISCOVERHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_hor_course, LAYOUT_ITEMDISCOVERHORCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_hor_pgc, LAYOUT_ITEMDISCOVERHORPGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_hor_video, LAYOUT_ITEMDISCOVERHORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_video, LAYOUT_ITEMDISCOVERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farovites, LAYOUT_ITEMFAROVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fcode, LAYOUT_ITEMFCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content, LAYOUT_ITEMHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content1, LAYOUT_ITEMHOMECONTENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_user, LAYOUT_ITEMHOMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hor_course, LAYOUT_ITEMHORCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hor_pgc, LAYOUT_ITEMHORPGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hor_video, LAYOUT_ITEMHORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked, LAYOUT_ITEMLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked2, LAYOUT_ITEMLIKED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_course, LAYOUT_ITEMLIKEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_pgc, LAYOUT_ITEMLIKEDPGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_pgc2, LAYOUT_ITEMLIKEDPGC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_video, LAYOUT_ITEMLIKEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_video2, LAYOUT_ITEMLIKEDVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_ask, LAYOUT_ITEMMINEASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify, LAYOUT_ITEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_attention, LAYOUT_ITEMNOTIFYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_header, LAYOUT_ITEMNOTIFYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info, LAYOUT_ITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_period_class, LAYOUT_ITEMPERIODCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_period_desc, LAYOUT_ITEMPERIODDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_period_dialog, LAYOUT_ITEMPERIODDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_period_html, LAYOUT_ITEMPERIODHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_period_note, LAYOUT_ITEMPERIODNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_peropd_note_child, LAYOUT_ITEMPEROPDNOTECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem, LAYOUT_ITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem_answer, LAYOUT_ITEMPROBLEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish, LAYOUT_ITEMPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_add, LAYOUT_ITEMPUBLISHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_image, LAYOUT_ITEMPUBLISHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_class, LAYOUT_ITEMTASKCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail, LAYOUT_ITEMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_home, LAYOUT_ITEMTASKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_image, LAYOUT_ITEMTASKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_note, LAYOUT_ITEMTASKNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_text, LAYOUT_ITEMTASKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_header, LAYOUT_ITEMVIDEOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_header_content, LAYOUT_ITEMVIDEOHEADERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_recommend, LAYOUT_ITEMVIDEORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_comment, LAYOUT_ITEMWORKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_content, LAYOUT_ITEMWORKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_empty, LAYOUT_ITEMWORKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_footer, LAYOUT_ITEMWORKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_footer_end, LAYOUT_ITEMWORKFOOTEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_footer_line, LAYOUT_ITEMWORKFOOTERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_header, LAYOUT_ITEMWORKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_header_content, LAYOUT_ITEMWORKHEADERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_recommend, LAYOUT_ITEMWORKRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_reply, LAYOUT_ITEMWORKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_space, LAYOUT_ITEMWORKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_space1, LAYOUT_ITEMWORKSPACE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tap, LAYOUT_LAYOUTMAINTAP);
    // Last put: 189 entries in all, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_notify, LAYOUT_TITLENOTIFY);
  }

  /**
   * Builds bindings for internal ids 1 to 50. getDataBinder has already rejected a null tag and
   * picked this method by bucket. Each case requires the view's tag to be exactly "layout/", then
   * the layout name, then "_0". On a match it constructs that layout's binding from the given
   * component and view. On any other tag it throws instead of returning null, so a view inflated
   * from one layout cannot be bound as another.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      // Id 1, the first layout. Any tag other than the exact string below takes the throw, even
      // one that differs only in its suffix.
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal keeps the check safe for a null tag, although
        // getDataBinder has already thrown for null. A tag that is not a String, for instance an
        // Integer, compares unequal and also throws.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is constructed on each call and is not cached, so two calls for the same
          // view return two separate objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message includes the received tag by string concatenation, so a mismatched tag such
        // as "layout/activity_main_0" appears in the exception exactly as it was read.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERADD: {
        if ("layout/activity_answer_add_0".equals(tag)) {
          return new ActivityAnswerAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERDETAIL: {
        if ("layout/activity_answer_detail_0".equals(tag)) {
          return new ActivityAnswerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_detail is invalid. Received: " + tag);
      }
      // Id 4, bucket (4-1)/50 = 0. The check is exact: "layout/activity_auth_email_0" shares the
      // prefix but belongs to id 5, so it throws here.
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHEMAIL: {
        if ("layout/activity_auth_email_0".equals(tag)) {
          return new ActivityAuthEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHIMAGE: {
        if ("layout/activity_auth_image_0".equals(tag)) {
          return new ActivityAuthImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHUSER: {
        if ("layout/activity_auth_user_0".equals(tag)) {
          return new ActivityAuthUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_user is invalid. Received: " + tag);
      }
      // Id 8, the last of the auth group. Its tag is the longest expected string in this group,
      // and it must still match in full.
      case  LAYOUT_ACTIVITYAUTHVERIFICATION: {
        if ("layout/activity_auth_verification_0".equals(tag)) {
          return new ActivityAuthVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBEGIN: {
        if ("layout/activity_bind_begin_0".equals(tag)) {
          return new ActivityBindBeginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_begin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCCTALK: {
        if ("layout/activity_bind_cctalk_0".equals(tag)) {
          return new ActivityBindCctalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_cctalk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDSTART: {
        if ("layout/activity_bind_start_0".equals(tag)) {
          return new ActivityBindStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_start is invalid. Received: " + tag);
      }
      // Id 12. The layout name already ends in _1, so the expected tag carries two numeric parts,
      // "_1_0". The trailing _0 is the part every tag here shares.
      case  LAYOUT_ACTIVITYBINDUSER1: {
        if ("layout/activity_bind_user_1_0".equals(tag)) {
          return new ActivityBindUser1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_user_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDUSER2: {
        if ("layout/activity_bind_user_2_0".equals(tag)) {
          return new ActivityBindUser2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_user_2 is invalid. Received: " + tag);
      }
      // Id 14, the third numbered variant. A view tagged for variant 1 or 2 but passed with this
      // layout id throws here rather than being rebound.
      case  LAYOUT_ACTIVITYBINDUSER3: {
        if ("layout/activity_bind_user_3_0".equals(tag)) {
          return new ActivityBindUser3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_user_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECITY: {
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      // Id 16, bucket (16-1)/50 = 0. item_choose_domain is a separate layout with its own binding,
      // at id 105 in the third bucket.
      case  LAYOUT_ACTIVITYCHOOSEDOMAIN: {
        if ("layout/activity_choose_domain_0".equals(tag)) {
          return new ActivityChooseDomainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_domain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSENUMBER: {
        if ("layout/activity_choose_number_0".equals(tag)) {
          return new ActivityChooseNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETHEME: {
        if ("layout/activity_choose_theme_0".equals(tag)) {
          return new ActivityChooseThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_theme is invalid. Received: " + tag);
      }
      // Id 19. activity_collect_choose, _create and _update are ids 20 to 22. A view from any of
      // them passed with this layout id throws here.
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTCHOOSE: {
        if ("layout/activity_collect_choose_0".equals(tag)) {
          return new ActivityCollectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTCREATE: {
        if ("layout/activity_collect_create_0".equals(tag)) {
          return new ActivityCollectCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTUPDATE: {
        if ("layout/activity_collect_update_0".equals(tag)) {
          return new ActivityCollectUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONS: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new ActivityCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      // Id 24. fragment_course (81) and the item_course_* layouts are separate entries, each
      // matched by its own exact tag.
      case  LAYOUT_ACTIVITYCOURSE: {
        if ("layout/activity_course_0".equals(tag)) {
          return new ActivityCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECHOOSE: {
        if ("layout/activity_course_choose_0".equals(tag)) {
          return new ActivityCourseChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEPACKAGE: {
        if ("layout/activity_course_package_0".equals(tag)) {
          return new ActivityCoursePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESEARCH: {
        if ("layout/activity_course_search_0".equals(tag)) {
          return new ActivityCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEWORK: {
        if ("layout/activity_course_work_0".equals(tag)) {
          return new ActivityCourseWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERDETAIL: {
        if ("layout/activity_discover_detail_0".equals(tag)) {
          return new ActivityDiscoverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_detail is invalid. Received: " + tag);
      }
      // Ids 31 to 33 are three single-word edit layouts. Each has its own binding class and is
      // checked only against its own tag.
      case  LAYOUT_ACTIVITYEDITDESC: {
        if ("layout/activity_editdesc_0".equals(tag)) {
          return new ActivityEditdescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editdesc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNAME: {
        if ("layout/activity_editname_0".equals(tag)) {
          return new ActivityEditnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITQQ: {
        if ("layout/activity_editqq_0".equals(tag)) {
          return new ActivityEditqqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editqq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILPWDRESET: {
        if ("layout/activity_email_pwd_reset_0".equals(tag)) {
          return new ActivityEmailPwdResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_pwd_reset is invalid. Received: " + tag);
      }
      // Id 35. The layout name is matched exactly as spelled; activity_erollment at 36 is a
      // different entry with a different tag.
      case  LAYOUT_ACTIVITYENROLLMENTINFO: {
        if ("layout/activity_enrollment_info_0".equals(tag)) {
          return new ActivityEnrollmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrollment_info is invalid. Received: " + tag);
      }
      // Id 36, whose tag uses the layout name exactly as spelled. A view tagged with the
      // enrollment_info spelling belongs to id 35 instead.
      case  LAYOUT_ACTIVITYEROLLMENT: {
        if ("layout/activity_erollment_0".equals(tag)) {
          return new ActivityErollmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erollment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEROLLMENTPACKAGE: {
        if ("layout/activity_erollment_package_0".equals(tag)) {
          return new ActivityErollmentPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erollment_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETEMAIL: {
        if ("layout/activity_forget_email_0".equals(tag)) {
          return new ActivityForgetEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_email is invalid. Received: " + tag);
      }
      // Id 40, the last case before the out-of-order pair 41 and 42.
      case  LAYOUT_ACTIVITYIMAGEGALLERY: {
        if ("layout/activity_image_gallery_0".equals(tag)) {
          return new ActivityImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
      }
      // Id 41 comes before id 42 here, following the constants' values rather than their
      // declaration order. A switch does not depend on case order.
      case  LAYOUT_ACTIVITYLOGPWD: {
        if ("layout/activity_log_pwd_0".equals(tag)) {
          return new ActivityLogPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_pwd is invalid. Received: " + tag);
      }
      // Id 42, reached when the layout id is that of activity_login. (42-1)/50 = 0 keeps it in
      // this method.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 43, bucket 0. A view tagged for activity_main but passed with another layout id never
      // reaches this case; it throws in the case for that other layout.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYASK: {
        if ("layout/activity_my_ask_0".equals(tag)) {
          return new ActivityMyAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFYLIST: {
        if ("layout/activity_notify_list_0".equals(tag)) {
          return new ActivityNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      // Id 49. Together with id 50 below it, this binding is built only when the tag names the
      // same layout the layout id does.
      case  LAYOUT_ACTIVITYPAYFAIL: {
        if ("layout/activity_pay_fail_0".equals(tag)) {
          return new ActivityPayFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_fail is invalid. Received: " + tag);
      }
      // Id 50, the highest id this switch handles: (50-1)/50 = 0.
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50, which getDataBinder's (id-1)/50 dispatch does not
    // send here. Null tells the caller that no binding was made.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, those with (id-1)/50 = 1. Cases follow the same match-or-throw
   * rule. The method is entered only after getDataBinder has read a non-null tag from the view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Fifty cases, from LAYOUT_ACTIVITYPERIOD (51) to LAYOUT_ITEMANSWER (100).
    switch(internalId) {
      // Id 51 gives (51-1)/50 = 1 exactly, the smallest id that reaches this method.
      case  LAYOUT_ACTIVITYPERIOD: {
        if ("layout/activity_period_0".equals(tag)) {
          return new ActivityPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECONDITION: {
        if ("layout/activity_precondition_0".equals(tag)) {
          return new ActivityPreconditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_precondition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHHISTORY: {
        if ("layout/activity_publish_history_0".equals(tag)) {
          return new ActivityPublishHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONLIST: {
        if ("layout/activity_question_list_0".equals(tag)) {
          return new ActivityQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Id 57. The reset, setting_pwd and update layouts nearby are separate entries, each matched
      // only by its own tag.
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGEMAIL: {
        if ("layout/activity_setting_email_0".equals(tag)) {
          return new ActivitySettingEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPHONE: {
        if ("layout/activity_setting_phone_0".equals(tag)) {
          return new ActivitySettingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_phone is invalid. Received: " + tag);
      }
      // Id 62. This tag has no digit before the _0, which is how it differs from ids 63 and 64
      // below.
      case  LAYOUT_ACTIVITYSETTINGPWD: {
        if ("layout/activity_setting_pwd_0".equals(tag)) {
          return new ActivitySettingPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_pwd is invalid. Received: " + tag);
      }
      // Id 63. activity_setting_pwd (62) and activity_setting_pwd3 (64) sit on either side, each
      // with its own binding class and tag.
      case  LAYOUT_ACTIVITYSETTINGPWD2: {
        if ("layout/activity_setting_pwd2_0".equals(tag)) {
          return new ActivitySettingPwd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_pwd2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPWD3: {
        if ("layout/activity_setting_pwd3_0".equals(tag)) {
          return new ActivitySettingPwd3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_pwd3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPOSTER: {
        if ("layout/activity_share_poster_0".equals(tag)) {
          return new ActivitySharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGDETAIL: {
        if ("layout/activity_tag_detail_0".equals(tag)) {
          return new ActivityTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_detail is invalid. Received: " + tag);
      }
      // Id 68. A view tagged "layout/activity_tag_detail_0" belongs to id 67 and throws here,
      // because the expected tag below includes the _n part.
      case  LAYOUT_ACTIVITYTAGDETAILN: {
        if ("layout/activity_tag_detail_n_0".equals(tag)) {
          return new ActivityTagDetailNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_detail_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKCLASS: {
        if ("layout/activity_task_class_0".equals(tag)) {
          return new ActivityTaskClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAIL: {
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      // Id 71, built and checked the same way as every other layout.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEADDRESS: {
        if ("layout/activity_update_address_0".equals(tag)) {
          return new ActivityUpdateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONE: {
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      // Id 74. The digit in the name makes the tag "layout/activity_update_phone2_0", different
      // from the tag for id 73.
      case  LAYOUT_ACTIVITYUPDATEPHONE2: {
        if ("layout/activity_update_phone2_0".equals(tag)) {
          return new ActivityUpdatePhone2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Id 78, the last activity_ layout. From here on the cases cover empty_, fragment_, input_
      // and item_ layouts.
      case  LAYOUT_ACTIVITYWORKDETAIL: {
        if ("layout/activity_work_detail_0".equals(tag)) {
          return new ActivityWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
      }
      // Id 79, the only layout whose name starts with empty_. It follows the same exact-tag rule.
      case  LAYOUT_EMPTYMYANSWER: {
        if ("layout/empty_my_answer_0".equals(tag)) {
          return new EmptyMyAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_my_answer is invalid. Received: " + tag);
      }
      // Id 80, the first fragment_ layout. (80-1)/50 = 1, so this method handles it.
      case  LAYOUT_FRAGMENTASK: {
        if ("layout/fragment_ask_0".equals(tag)) {
          return new FragmentAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECHILD: {
        if ("layout/fragment_course_child_0".equals(tag)) {
          return new FragmentCourseChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEWEB: {
        if ("layout/fragment_course_web_0".equals(tag)) {
          return new FragmentCourseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWLIST: {
        if ("layout/fragment_follow_list_0".equals(tag)) {
          return new FragmentFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIST: {
        if ("layout/fragment_home_list_0".equals(tag)) {
          return new FragmentHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
      }
      // Id 89, whose tag includes the full fragment_like_collect_parent name. It does not match
      // fragment_like_parent, which is id 92.
      case  LAYOUT_FRAGMENTLIKECOLLECTPARENT: {
        if ("layout/fragment_like_collect_parent_0".equals(tag)) {
          return new FragmentLikeCollectParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_collect_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKECOUSE: {
        if ("layout/fragment_like_couse_0".equals(tag)) {
          return new FragmentLikeCouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_couse is invalid. Received: " + tag);
      }
      // Id 91. It comes before 92 (fragment_like_parent) and 93 (fragment_liked) in this switch,
      // matching their values.
      case  LAYOUT_FRAGMENTLIKELIST: {
        if ("layout/fragment_like_list_0".equals(tag)) {
          return new FragmentLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKEPARENT: {
        if ("layout/fragment_like_parent_0".equals(tag)) {
          return new FragmentLikeParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_parent is invalid. Received: " + tag);
      }
      // Id 93. Declared before 91 and 92 among the constants, but placed after their cases here.
      case  LAYOUT_FRAGMENTLIKED: {
        if ("layout/fragment_liked_0".equals(tag)) {
          return new FragmentLikedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liked is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEPUBLISH: {
        if ("layout/fragment_mine_publish_0".equals(tag)) {
          return new FragmentMinePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISH: {
        if ("layout/fragment_publish_0".equals(tag)) {
          return new FragmentPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
      }
      // Ids 97 and 98 are the two input_ layouts. Each needs its own tag, since the two names
      // differ only in their last word.
      case  LAYOUT_INPUTLOGINEMAIL: {
        if ("layout/input_login_email_0".equals(tag)) {
          return new InputLoginEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_login_email is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTLOGINPHONE: {
        if ("layout/input_login_phone_0".equals(tag)) {
          return new InputLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_login_phone is invalid. Received: " + tag);
      }
      // Id 99. The layout name is matched exactly as spelled; item_answer (100) is a separate
      // entry.
      case  LAYOUT_ITEMANSERDETAILHEAD: {
        if ("layout/item_anser_detail_head_0".equals(tag)) {
          return new ItemAnserDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anser_detail_head is invalid. Received: " + tag);
      }
      // Id 100 gives (100-1)/50 = 1, the last id this method serves. item_answer_footer, at 101,
      // moves to the next method.
      case  LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 51 to 100, because each of them has a case above that returns or throws.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, those with (id-1)/50 = 2. Every case builds its binding only
   * for the exact tag of its own layout and throws IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Fifty cases, from LAYOUT_ITEMANSWERFOOTER (101) to LAYOUT_ITEMLIKEDVIDEO2 (150).
    switch(internalId) {
      // Id 101 gives (101-1)/50 = 2, the smallest id for this method.
      case  LAYOUT_ITEMANSWERFOOTER: {
        if ("layout/item_answer_footer_0".equals(tag)) {
          return new ItemAnswerFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERIMAGE: {
        if ("layout/item_answer_image_0".equals(tag)) {
          return new ItemAnswerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERTEXT: {
        if ("layout/item_answer_text_0".equals(tag)) {
          return new ItemAnswerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASKINLIST: {
        if ("layout/item_ask_inlist_0".equals(tag)) {
          return new ItemAskInlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_inlist is invalid. Received: " + tag);
      }
      // Id 105. activity_choose_domain (16) is a different layout handled in the first method,
      // with a different tag.
      case  LAYOUT_ITEMCHOOSEDOMAIN: {
        if ("layout/item_choose_domain_0".equals(tag)) {
          return new ItemChooseDomainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_domain is invalid. Received: " + tag);
      }
      // Id 106. The header variant is id 107 and has its own binding, so a header view passed with
      // this layout id throws.
      case  LAYOUT_ITEMCHOOSETHEME: {
        if ("layout/item_choose_theme_0".equals(tag)) {
          return new ItemChooseThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSETHEMEHEADER: {
        if ("layout/item_choose_theme_header_0".equals(tag)) {
          return new ItemChooseThemeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_theme_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSDIALOG: {
        if ("layout/item_class_dialog_0".equals(tag)) {
          return new ItemClassDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_dialog is invalid. Received: " + tag);
      }
      // Id 109. Ids 110 to 112 are the item_collect_* variants, each checked against its own tag.
      case  LAYOUT_ITEMCOLLECT: {
        if ("layout/item_collect_0".equals(tag)) {
          return new ItemCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTCHOOSE: {
        if ("layout/item_collect_choose_0".equals(tag)) {
          return new ItemCollectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTEND: {
        if ("layout/item_collect_end_0".equals(tag)) {
          return new ItemCollectEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTLIST: {
        if ("layout/item_collect_list_0".equals(tag)) {
          return new ItemCollectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONS: {
        if ("layout/item_coupons_0".equals(tag)) {
          return new ItemCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
      }
      // Id 114. The header variant at 115 is a distinct layout with its own binding class.
      case  LAYOUT_ITEMCOURSEBROWSE: {
        if ("layout/item_course_browse_0".equals(tag)) {
          return new ItemCourseBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEBROWSEHEADER: {
        if ("layout/item_course_browse_header_0".equals(tag)) {
          return new ItemCourseBrowseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_browse_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECHOOSE: {
        if ("layout/item_course_choose_0".equals(tag)) {
          return new ItemCourseChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_choose is invalid. Received: " + tag);
      }
      // Id 117. Like the other item_ layouts, it still needs its exact tag.
      case  LAYOUT_ITEMCOURSEEMPTY: {
        if ("layout/item_course_empty_0".equals(tag)) {
          return new ItemCourseEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEEND: {
        if ("layout/item_course_end_0".equals(tag)) {
          return new ItemCourseEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOME: {
        if ("layout/item_course_home_0".equals(tag)) {
          return new ItemCourseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home is invalid. Received: " + tag);
      }
      // Id 120. The tag uses the layout name exactly as spelled, so it must match character for
      // character.
      case  LAYOUT_ITEMCOURSEHOMEBANER: {
        if ("layout/item_course_home_baner_0".equals(tag)) {
          return new ItemCourseHomeBanerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_baner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESERIES: {
        if ("layout/item_course_series_0".equals(tag)) {
          return new ItemCourseSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEWEB: {
        if ("layout/item_course_web_0".equals(tag)) {
          return new ItemCourseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_web is invalid. Received: " + tag);
      }
      // Id 123. The name is matched exactly as spelled, apart from the similarly named
      // item_course_* layouts.
      case  LAYOUT_ITEMCOUSEHEADERCONTENT: {
        if ("layout/item_couse_header_content_0".equals(tag)) {
          return new ItemCouseHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couse_header_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVER: {
        if ("layout/item_discover_0".equals(tag)) {
          return new ItemDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERCOURSE: {
        if ("layout/item_discover_course_0".equals(tag)) {
          return new ItemDiscoverCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_course is invalid. Received: " + tag);
      }
      // Ids 125 to 128 are four item_discover_course* layouts. Each one's tag differs only in what
      // follows "course".
      case  LAYOUT_ITEMDISCOVERCOURSEPAGE: {
        if ("layout/item_discover_course_page_0".equals(tag)) {
          return new ItemDiscoverCoursePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_course_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERCOURSERADIUS: {
        if ("layout/item_discover_course_radius_0".equals(tag)) {
          return new ItemDiscoverCourseRadiusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_course_radius is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERCOURSETAG: {
        if ("layout/item_discover_course_tag_0".equals(tag)) {
          return new ItemDiscoverCourseTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_course_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERDETAIL: {
        if ("layout/item_discover_detail_0".equals(tag)) {
          return new ItemDiscoverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERDETAILHEADER: {
        if ("layout/item_discover_detail_header_0".equals(tag)) {
          return new ItemDiscoverDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERHINT: {
        if ("layout/item_discover_hint_0".equals(tag)) {
          return new ItemDiscoverHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_hint is invalid. Received: " + tag);
      }
      // Ids 132 to 134 are the item_discover_hor_* layouts. Ids 141 to 143 are item_hor_* layouts
      // with similar suffixes, but they are separate entries.
      case  LAYOUT_ITEMDISCOVERHORCOURSE: {
        if ("layout/item_discover_hor_course_0".equals(tag)) {
          return new ItemDiscoverHorCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_hor_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERHORPGC: {
        if ("layout/item_discover_hor_pgc_0".equals(tag)) {
          return new ItemDiscoverHorPgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_hor_pgc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERHORVIDEO: {
        if ("layout/item_discover_hor_video_0".equals(tag)) {
          return new ItemDiscoverHorVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_hor_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERVIDEO: {
        if ("layout/item_discover_video_0".equals(tag)) {
          return new ItemDiscoverVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_video is invalid. Received: " + tag);
      }
      // Id 136, matched by its name exactly as spelled.
      case  LAYOUT_ITEMFAROVITES: {
        if ("layout/item_farovites_0".equals(tag)) {
          return new ItemFarovitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farovites is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFCODE: {
        if ("layout/item_fcode_0".equals(tag)) {
          return new ItemFcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fcode is invalid. Received: " + tag);
      }
      // Id 138. item_home_content1 is 139; its name has a digit appended, so the two tags differ.
      case  LAYOUT_ITEMHOMECONTENT: {
        if ("layout/item_home_content_0".equals(tag)) {
          return new ItemHomeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENT1: {
        if ("layout/item_home_content1_0".equals(tag)) {
          return new ItemHomeContent1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEUSER: {
        if ("layout/item_home_user_0".equals(tag)) {
          return new ItemHomeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORCOURSE: {
        if ("layout/item_hor_course_0".equals(tag)) {
          return new ItemHorCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hor_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORPGC: {
        if ("layout/item_hor_pgc_0".equals(tag)) {
          return new ItemHorPgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hor_pgc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORVIDEO: {
        if ("layout/item_hor_video_0".equals(tag)) {
          return new ItemHorVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hor_video is invalid. Received: " + tag);
      }
      // Id 144. item_liked2 at 145 comes before item_liked_course at 146, because '2' sorts before
      // '_'.
      case  LAYOUT_ITEMLIKED: {
        if ("layout/item_liked_0".equals(tag)) {
          return new ItemLikedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKED2: {
        if ("layout/item_liked2_0".equals(tag)) {
          return new ItemLiked2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEDCOURSE: {
        if ("layout/item_liked_course_0".equals(tag)) {
          return new ItemLikedCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEDPGC: {
        if ("layout/item_liked_pgc_0".equals(tag)) {
          return new ItemLikedPgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked_pgc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEDPGC2: {
        if ("layout/item_liked_pgc2_0".equals(tag)) {
          return new ItemLikedPgc2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked_pgc2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEDVIDEO: {
        if ("layout/item_liked_video_0".equals(tag)) {
          return new ItemLikedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked_video is invalid. Received: " + tag);
      }
      // Id 150 gives (150-1)/50 = 2, the last id this method serves.
      case  LAYOUT_ITEMLIKEDVIDEO2: {
        if ("layout/item_liked_video2_0".equals(tag)) {
          return new ItemLikedVideo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked_video2 is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 101 to 150, because each of them has a case above that returns or
    // throws.
    return null;
  }

  /**
   * Handles internal ids 151 to 189, those with (id-1)/50 = 3. This is the only method with fewer
   * than 50 cases. It keeps the same exact-tag rule as the other three.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Thirty-nine cases, from LAYOUT_ITEMMINEASK (151) to LAYOUT_TITLENOTIFY (189).
    switch(internalId) {
      // Id 151 gives (151-1)/50 = 3, the smallest id for this method.
      case  LAYOUT_ITEMMINEASK: {
        if ("layout/item_mine_ask_0".equals(tag)) {
          return new ItemMineAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFY: {
        if ("layout/item_notify_0".equals(tag)) {
          return new ItemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFYATTENTION: {
        if ("layout/item_notify_attention_0".equals(tag)) {
          return new ItemNotifyAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_attention is invalid. Received: " + tag);
      }
      // Id 154. The tag includes "_header", so a view tagged for item_notify (152) throws here.
      case  LAYOUT_ITEMNOTIFYHEADER: {
        if ("layout/item_notify_header_0".equals(tag)) {
          return new ItemNotifyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERINFO: {
        if ("layout/item_order_info_0".equals(tag)) {
          return new ItemOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERIODCLASS: {
        if ("layout/item_period_class_0".equals(tag)) {
          return new ItemPeriodClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERIODDESC: {
        if ("layout/item_period_desc_0".equals(tag)) {
          return new ItemPeriodDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_desc is invalid. Received: " + tag);
      }
      // Id 158. item_class_dialog (108) is a separate layout in the previous method, so a dialog
      // view needs the layout id that matches its tag.
      case  LAYOUT_ITEMPERIODDIALOG: {
        if ("layout/item_period_dialog_0".equals(tag)) {
          return new ItemPeriodDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERIODHTML: {
        if ("layout/item_period_html_0".equals(tag)) {
          return new ItemPeriodHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERIODNOTE: {
        if ("layout/item_period_note_0".equals(tag)) {
          return new ItemPeriodNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_note is invalid. Received: " + tag);
      }
      // Id 161. The tag uses the layout name exactly as spelled, which differs from the
      // item_period_* names before it.
      case  LAYOUT_ITEMPEROPDNOTECHILD: {
        if ("layout/item_peropd_note_child_0".equals(tag)) {
          return new ItemPeropdNoteChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_peropd_note_child is invalid. Received: " + tag);
      }
      // Id 162. item_problem_answer at 163 is a distinct layout with a distinct binding.
      case  LAYOUT_ITEMPROBLEM: {
        if ("layout/item_problem_0".equals(tag)) {
          return new ItemProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMANSWER: {
        if ("layout/item_problem_answer_0".equals(tag)) {
          return new ItemProblemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISH: {
        if ("layout/item_publish_0".equals(tag)) {
          return new ItemPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish is invalid. Received: " + tag);
      }
      // Id 165, between item_publish (164) and item_publish_image (166). All three share a prefix
      // and differ only in their suffixes.
      case  LAYOUT_ITEMPUBLISHADD: {
        if ("layout/item_publish_add_0".equals(tag)) {
          return new ItemPublishAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHIMAGE: {
        if ("layout/item_publish_image_0".equals(tag)) {
          return new ItemPublishImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCLASS: {
        if ("layout/item_task_class_0".equals(tag)) {
          return new ItemTaskClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDETAIL: {
        if ("layout/item_task_detail_0".equals(tag)) {
          return new ItemTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKHOME: {
        if ("layout/item_task_home_0".equals(tag)) {
          return new ItemTaskHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKIMAGE: {
        if ("layout/item_task_image_0".equals(tag)) {
          return new ItemTaskImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKNOTE: {
        if ("layout/item_task_note_0".equals(tag)) {
          return new ItemTaskNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_note is invalid. Received: " + tag);
      }
      // Id 172, the last of six item_task_* layouts (167 to 172).
      case  LAYOUT_ITEMTASKTEXT: {
        if ("layout/item_task_text_0".equals(tag)) {
          return new ItemTaskTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHEADER: {
        if ("layout/item_video_header_0".equals(tag)) {
          return new ItemVideoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHEADERCONTENT: {
        if ("layout/item_video_header_content_0".equals(tag)) {
          return new ItemVideoHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_header_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEORECOMMEND: {
        if ("layout/item_video_recommend_0".equals(tag)) {
          return new ItemVideoRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCOMMENT: {
        if ("layout/item_work_comment_0".equals(tag)) {
          return new ItemWorkCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCONTENT: {
        if ("layout/item_work_content_0".equals(tag)) {
          return new ItemWorkContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_content is invalid. Received: " + tag);
      }
      // Id 178. This single exact tag is the only condition checked before construction.
      case  LAYOUT_ITEMWORKEMPTY: {
        if ("layout/item_work_empty_0".equals(tag)) {
          return new ItemWorkEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_empty is invalid. Received: " + tag);
      }
      // Ids 179 to 181 are three item_work_footer* layouts, each matched separately.
      case  LAYOUT_ITEMWORKFOOTER: {
        if ("layout/item_work_footer_0".equals(tag)) {
          return new ItemWorkFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKFOOTEREND: {
        if ("layout/item_work_footer_end_0".equals(tag)) {
          return new ItemWorkFooterEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_footer_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKFOOTERLINE: {
        if ("layout/item_work_footer_line_0".equals(tag)) {
          return new ItemWorkFooterLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_footer_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKHEADER: {
        if ("layout/item_work_header_0".equals(tag)) {
          return new ItemWorkHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKHEADERCONTENT: {
        if ("layout/item_work_header_content_0".equals(tag)) {
          return new ItemWorkHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_header_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKRECOMMEND: {
        if ("layout/item_work_recommend_0".equals(tag)) {
          return new ItemWorkRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKREPLY: {
        if ("layout/item_work_reply_0".equals(tag)) {
          return new ItemWorkReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_reply is invalid. Received: " + tag);
      }
      // Id 186. item_work_space1 at 187 is a different layout despite the shared prefix.
      case  LAYOUT_ITEMWORKSPACE: {
        if ("layout/item_work_space_0".equals(tag)) {
          return new ItemWorkSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKSPACE1: {
        if ("layout/item_work_space1_0".equals(tag)) {
          return new ItemWorkSpace1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_space1 is invalid. Received: " + tag);
      }
      // Id 188, the only layout whose name starts with layout_.
      case  LAYOUT_LAYOUTMAINTAP: {
        if ("layout/layout_main_tap_0".equals(tag)) {
          return new LayoutMainTapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tap is invalid. Received: " + tag);
      }
      // Id 189, the highest internal id: (189-1)/50 = 3.
      case  LAYOUT_TITLENOTIFY: {
        if ("layout/title_notify_0".equals(tag)) {
          return new TitleNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_notify is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 151 to 189, because each of them has a case above that returns or
    // throws.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null when layoutId is not among the 189 layouts
   * put into INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException for a view of a known layout
   * that has no tag. It throws IllegalArgumentException, from the bucket method, when the tag
   * names a different layout. Otherwise it returns a newly built binding for the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why internal ids start at
    // 1. For example, R.layout.activity_main gives 43, while any layout id not put in the static
    // block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and return null, so an untagged view of an
    // unknown layout does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of the mapped ones.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string,
      // so this throws instead of guessing which binding to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sends ids 1-50 to 0, 51-100 to 1, 101-150 to 2 and 151-189 to 3. For
      // example: id 43 gives 42/50 = 0, id 100 gives 99/50 = 1, id 101 gives 100/50 = 2, and id
      // 189 gives 188/50 = 3. The minus one keeps 50 and 100 in the lower bucket. Without it, id
      // 50 would go to bucket 1, which has no case for it, and null would come back.
      switch((localizedLayoutId-1) / 50) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 189.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the internal id is 0, meaning the layout is not in the lookup. It would also be
    // reached by an id of 201 or more, which has no bucket case.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array and for layouts
   * not in the lookup. For a known layout it only checks that the first view has a tag, throwing
   * if it does not, and then also returns null. No case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException there.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same mapping as the single-view method: 0 for any layout id not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] onward are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout id it names. For example,
   * "layout/activity_login_0" gives R.layout.activity_login. A null tag, or any string not among
   * the 189 keys, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never starts its
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access initialises InnerLayoutIdLookup and fills its map, and later calls reuse
    // it. get returns a boxed Integer, or null for a tag not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing null would throw NullPointerException, so a missing key becomes 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a variable id: 0 is "_all", 1 is "data" and 2 is "itemdata". Any other id,
   * including a negative one, gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup. Nothing is cached here beyond that holder's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three newly constructed mappers on each call: the androidx
   * base-adapters mapper and those of two library packages. Nothing here caches them, so each
   * caller gets its own instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.hb.dklib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its static table is built the first time convertBrIdToString reads it, not when
   * DataBinderMapperImpl is initialised, because Java runs a nested class's static initialiser
   * only on first use of that class.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids 0 to 2, so a capacity of 3 holds them all without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", leaving ids 1 and 2 for the two named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemdata");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, built lazily on first access like
   * InnerBrLookup. Its keys are the same strings the switch cases compare against, so a tag that a
   * case accepts resolves here to that case's layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 189 entries, one per layout, matching the SparseIntArray. This map is keyed by String, so a
     * lookup hashes the tag instead of searching by int.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(189);

    static {
      // Each key is "layout/", then the layout name, then "_0". Each value is the fully qualified
      // R.layout id, the same value used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_0", com.quanonor.app.R.layout.activity_about);
      sKeys.put("layout/activity_answer_add_0", com.quanonor.app.R.layout.activity_answer_add);
      sKeys.put("layout/activity_answer_detail_0", com.quanonor.app.R.layout.activity_answer_detail);
      sKeys.put("layout/activity_auth_0", com.quanonor.app.R.layout.activity_auth);
      sKeys.put("layout/activity_auth_email_0", com.quanonor.app.R.layout.activity_auth_email);
      sKeys.put("layout/activity_auth_image_0", com.quanonor.app.R.layout.activity_auth_image);
      sKeys.put("layout/activity_auth_user_0", com.quanonor.app.R.layout.activity_auth_user);
      sKeys.put("layout/activity_auth_verification_0", com.quanonor.app.R.layout.activity_auth_verification);
      sKeys.put("layout/activity_bind_begin_0", com.quanonor.app.R.layout.activity_bind_begin);
      sKeys.put("layout/activity_bind_cctalk_0", com.quanonor.app.R.layout.activity_bind_cctalk);
      sKeys.put("layout/activity_bind_start_0", com.quanonor.app.R.layout.activity_bind_start);
      // The digit in this layout's name sits before the _0 that every key here ends with.
      sKeys.put("layout/activity_bind_user_1_0", com.quanonor.app.R.layout.activity_bind_user_1);
      sKeys.put("layout/activity_bind_user_2_0", com.quanonor.app.R.layout.activity_bind_user_2);
      sKeys.put("layout/activity_bind_user_3_0", com.quanonor.app.R.layout.activity_bind_user_3);
      sKeys.put("layout/activity_choose_city_0", com.quanonor.app.R.layout.activity_choose_city);
      sKeys.put("layout/activity_choose_domain_0", com.quanonor.app.R.layout.activity_choose_domain);
      sKeys.put("layout/activity_choose_number_0", com.quanonor.app.R.layout.activity_choose_number);
      sKeys.put("layout/activity_choose_theme_0", com.quanonor.app.R.layout.activity_choose_theme);
      sKeys.put("layout/activity_collect_0", com.quanonor.app.R.layout.activity_collect);
      sKeys.put("layout/activity_collect_choose_0", com.quanonor.app.R.layout.activity_collect_choose);
      sKeys.put("layout/activity_collect_create_0", com.quanonor.app.R.layout.activity_collect_create);
      sKeys.put("layout/activity_collect_update_0", com.quanonor.app.R.layout.activity_collect_update);
      sKeys.put("layout/activity_coupons_0", com.quanonor.app.R.layout.activity_coupons);
      sKeys.put("layout/activity_course_0", com.quanonor.app.R.layout.activity_course);
      sKeys.put("layout/activity_course_choose_0", com.quanonor.app.R.layout.activity_course_choose);
      sKeys.put("layout/activity_course_detail_0", com.quanonor.app.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_package_0", com.quanonor.app.R.layout.activity_course_package);
      sKeys.put("layout/activity_course_search_0", com.quanonor.app.R.layout.activity_course_search);
      sKeys.put("layout/activity_course_work_0", com.quanonor.app.R.layout.activity_course_work);
      sKeys.put("layout/activity_discover_detail_0", com.quanonor.app.R.layout.activity_discover_detail);
      sKeys.put("layout/activity_editdesc_0", com.quanonor.app.R.layout.activity_editdesc);
      sKeys.put("layout/activity_editname_0", com.quanonor.app.R.layout.activity_editname);
      sKeys.put("layout/activity_editqq_0", com.quanonor.app.R.layout.activity_editqq);
      sKeys.put("layout/activity_email_pwd_reset_0", com.quanonor.app.R.layout.activity_email_pwd_reset);
      sKeys.put("layout/activity_enrollment_info_0", com.quanonor.app.R.layout.activity_enrollment_info);
      sKeys.put("layout/activity_erollment_0", com.quanonor.app.R.layout.activity_erollment);
      sKeys.put("layout/activity_erollment_package_0", com.quanonor.app.R.layout.activity_erollment_package);
      sKeys.put("layout/activity_favorites_0", com.quanonor.app.R.layout.activity_favorites);
      sKeys.put("layout/activity_forget_email_0", com.quanonor.app.R.layout.activity_forget_email);
      sKeys.put("layout/activity_image_gallery_0", com.quanonor.app.R.layout.activity_image_gallery);
      // The keys for log_pwd and login are different strings and map to different layout ids, so a
      // tag for one never resolves to the other.
      sKeys.put("layout/activity_log_pwd_0", com.quanonor.app.R.layout.activity_log_pwd);
      sKeys.put("layout/activity_login_0", com.quanonor.app.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.quanonor.app.R.layout.activity_main);
      sKeys.put("layout/activity_my_ask_0", com.quanonor.app.R.layout.activity_my_ask);
      sKeys.put("layout/activity_nickname_0", com.quanonor.app.R.layout.activity_nickname);
      sKeys.put("layout/activity_notify_list_0", com.quanonor.app.R.layout.activity_notify_list);
      sKeys.put("layout/activity_order_detail_0", com.quanonor.app.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.quanonor.app.R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_fail_0", com.quanonor.app.R.layout.activity_pay_fail);
      sKeys.put("layout/activity_pay_success_0", com.quanonor.app.R.layout.activity_pay_success);
      sKeys.put("layout/activity_period_0", com.quanonor.app.R.layout.activity_period);
      sKeys.put("layout/activity_person_0", com.quanonor.app.R.layout.activity_person);
      sKeys.put("layout/activity_precondition_0", com.quanonor.app.R.layout.activity_precondition);
      sKeys.put("layout/activity_publish_history_0", com.quanonor.app.R.layout.activity_publish_history);
      sKeys.put("layout/activity_question_list_0", com.quanonor.app.R.layout.activity_question_list);
      sKeys.put("layout/activity_register_0", com.quanonor.app.R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", com.quanonor.app.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_search_0", com.quanonor.app.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.quanonor.app.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_email_0", com.quanonor.app.R.layout.activity_setting_email);
      sKeys.put("layout/activity_setting_phone_0", com.quanonor.app.R.layout.activity_setting_phone);
      sKeys.put("layout/activity_setting_pwd_0", com.quanonor.app.R.layout.activity_setting_pwd);
      sKeys.put("layout/activity_setting_pwd2_0", com.quanonor.app.R.layout.activity_setting_pwd2);
      sKeys.put("layout/activity_setting_pwd3_0", com.quanonor.app.R.layout.activity_setting_pwd3);
      sKeys.put("layout/activity_share_poster_0", com.quanonor.app.R.layout.activity_share_poster);
      sKeys.put("layout/activity_splash_0", com.quanonor.app.R.layout.activity_splash);
      sKeys.put("layout/activity_tag_detail_0", com.quanonor.app.R.layout.activity_tag_detail);
      // The extra _n makes this key distinct from activity_tag_detail's key just above.
      sKeys.put("layout/activity_tag_detail_n_0", com.quanonor.app.R.layout.activity_tag_detail_n);
      sKeys.put("layout/activity_task_class_0", com.quanonor.app.R.layout.activity_task_class);
      sKeys.put("layout/activity_task_detail_0", com.quanonor.app.R.layout.activity_task_detail);
      sKeys.put("layout/activity_test_0", com.quanonor.app.R.layout.activity_test);
      sKeys.put("layout/activity_update_address_0", com.quanonor.app.R.layout.activity_update_address);
      sKeys.put("layout/activity_update_phone_0", com.quanonor.app.R.layout.activity_update_phone);
      sKeys.put("layout/activity_update_phone2_0", com.quanonor.app.R.layout.activity_update_phone2);
      sKeys.put("layout/activity_user_detail_0", com.quanonor.app.R.layout.activity_user_detail);
      sKeys.put("layout/activity_video_detail_0", com.quanonor.app.R.layout.activity_video_detail);
      sKeys.put("layout/activity_web_0", com.quanonor.app.R.layout.activity_web);
      sKeys.put("layout/activity_work_detail_0", com.quanonor.app.R.layout.activity_work_detail);
      // The only key whose layout name starts with empty_; it is looked up like the rest.
      sKeys.put("layout/empty_my_answer_0", com.quanonor.app.R.layout.empty_my_answer);
      sKeys.put("layout/fragment_ask_0", com.quanonor.app.R.layout.fragment_ask);
      sKeys.put("layout/fragment_course_0", com.quanonor.app.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_child_0", com.quanonor.app.R.layout.fragment_course_child);
      sKeys.put("layout/fragment_course_web_0", com.quanonor.app.R.layout.fragment_course_web);
      sKeys.put("layout/fragment_discover_0", com.quanonor.app.R.layout.fragment_discover);
      sKeys.put("layout/fragment_favorites_0", com.quanonor.app.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_follow_list_0", com.quanonor.app.R.layout.fragment_follow_list);
      sKeys.put("layout/fragment_home_0", com.quanonor.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_list_0", com.quanonor.app.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_like_collect_parent_0", com.quanonor.app.R.layout.fragment_like_collect_parent);
      sKeys.put("layout/fragment_like_couse_0", com.quanonor.app.R.layout.fragment_like_couse);
      sKeys.put("layout/fragment_like_list_0", com.quanonor.app.R.layout.fragment_like_list);
      sKeys.put("layout/fragment_like_parent_0", com.quanonor.app.R.layout.fragment_like_parent);
      sKeys.put("layout/fragment_liked_0", com.quanonor.app.R.layout.fragment_liked);
      sKeys.put("layout/fragment_mine_0", com.quanonor.app.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_publish_0", com.quanonor.app.R.layout.fragment_mine_publish);
      sKeys.put("layout/fragment_publish_0", com.quanonor.app.R.layout.fragment_publish);
      sKeys.put("layout/input_login_email_0", com.quanonor.app.R.layout.input_login_email);
      sKeys.put("layout/input_login_phone_0", com.quanonor.app.R.layout.input_login_phone);
      sKeys.put("layout/item_anser_detail_head_0", com.quanonor.app.R.layout.item_anser_detail_head);
      sKeys.put("layout/item_answer_0", com.quanonor.app.R.layout.item_answer);
      sKeys.put("layout/item_answer_footer_0", com.quanonor.app.R.layout.item_answer_footer);
      sKeys.put("layout/item_answer_image_0", com.quanonor.app.R.layout.item_answer_image);
      sKeys.put("layout/item_answer_text_0", com.quanonor.app.R.layout.item_answer_text);
      sKeys.put("layout/item_ask_inlist_0", com.quanonor.app.R.layout.item_ask_inlist);
      sKeys.put("layout/item_choose_domain_0", com.quanonor.app.R.layout.item_choose_domain);
      sKeys.put("layout/item_choose_theme_0", com.quanonor.app.R.layout.item_choose_theme);
      sKeys.put("layout/item_choose_theme_header_0", com.quanonor.app.R.layout.item_choose_theme_header);
      sKeys.put("layout/item_class_dialog_0", com.quanonor.app.R.layout.item_class_dialog);
      sKeys.put("layout/item_collect_0", com.quanonor.app.R.layout.item_collect);
      sKeys.put("layout/item_collect_choose_0", com.quanonor.app.R.layout.item_collect_choose);
      sKeys.put("layout/item_collect_end_0", com.quanonor.app.R.layout.item_collect_end);
      sKeys.put("layout/item_collect_list_0", com.quanonor.app.R.layout.item_collect_list);
      sKeys.put("layout/item_coupons_0", com.quanonor.app.R.layout.item_coupons);
      sKeys.put("layout/item_course_browse_0", com.quanonor.app.R.layout.item_course_browse);
      sKeys.put("layout/item_course_browse_header_0", com.quanonor.app.R.layout.item_course_browse_header);
      sKeys.put("layout/item_course_choose_0", com.quanonor.app.R.layout.item_course_choose);
      sKeys.put("layout/item_course_empty_0", com.quanonor.app.R.layout.item_course_empty);
      sKeys.put("layout/item_course_end_0", com.quanonor.app.R.layout.item_course_end);
      sKeys.put("layout/item_course_home_0", com.quanonor.app.R.layout.item_course_home);
      sKeys.put("layout/item_course_home_baner_0", com.quanonor.app.R.layout.item_course_home_baner);
      sKeys.put("layout/item_course_series_0", com.quanonor.app.R.layout.item_course_series);
      sKeys.put("layout/item_course_web_0", com.quanonor.app.R.layout.item_course_web);
      sKeys.put("layout/item_couse_header_content_0", com.quanonor.app.R.layout.item_couse_header_content);
      sKeys.put("layout/item_discover_0", com.quanonor.app.R.layout.item_discover);
      sKeys.put("layout/item_discover_course_0", com.quanonor.app.R.layout.item_discover_course);
      sKeys.put("layout/item_discover_course_page_0", com.quanonor.app.R.layout.item_discover_course_page);
      sKeys.put("layout/item_discover_course_radius_0", com.quanonor.app.R.layout.item_discover_course_radius);
      sKeys.put("layout/item_discover_course_tag_0", com.quanonor.app.R.layout.item_discover_course_tag);
      sKeys.put("layout/item_discover_detail_0", com.quanonor.app.R.layout.item_discover_detail);
      sKeys.put("layout/item_discover_detail_header_0", com.quanonor.app.R.layout.item_discover_detail_header);
      sKeys.put("layout/item_discover_hint_0", com.quanonor.app.R.layout.item_discover_hint);
      sKeys.put("layout/item_discover_hor_course_0", com.quanonor.app.R.layout.item_discover_hor_course);
      sKeys.put("layout/item_discover_hor_pgc_0", com.quanonor.app.R.layout.item_discover_hor_pgc);
      sKeys.put("layout/item_discover_hor_video_0", com.quanonor.app.R.layout.item_discover_hor_video);
      sKeys.put("layout/item_discover_video_0", com.quanonor.app.R.layout.item_discover_video);
      // Keyed by the layout name exactly as spelled, so the tag must use the same spelling to
      // resolve.
      sKeys.put("layout/item_farovites_0", com.quanonor.app.R.layout.item_farovites);
      sKeys.put("layout/item_fcode_0", com.quanonor.app.R.layout.item_fcode);
      sKeys.put("layout/item_home_content_0", com.quanonor.app.R.layout.item_home_content);
      sKeys.put("layout/item_home_content1_0", com.quanonor.app.R.layout.item_home_content1);
      sKeys.put("layout/item_home_user_0", com.quanonor.app.R.layout.item_home_user);
      sKeys.put("layout/item_hor_course_0", com.quanonor.app.R.layout.item_hor_course);
      sKeys.put("layout/item_hor_pgc_0", com.quanonor.app.R.layout.item_hor_pgc);
      sKeys.put("layout/item_hor_video_0", com.quanonor.app.R.layout.item_hor_video);
      sKeys.put("layout/item_liked_0", com.quanonor.app.R.layout.item_liked);
      // item_liked2 has its own key, separate from item_liked's, so each tag resolves to its own
      // layout.
      sKeys.put("layout/item_liked2_0", com.quanonor.app.R.layout.item_liked2);
      sKeys.put("layout/item_liked_course_0", com.quanonor.app.R.layout.item_liked_course);
      sKeys.put("layout/item_liked_pgc_0", com.quanonor.app.R.layout.item_liked_pgc);
      sKeys.put("layout/item_liked_pgc2_0", com.quanonor.app.R.layout.item_liked_pgc2);
      sKeys.put("layout/item_liked_video_0", com.quanonor.app.R.layout.item_liked_video);
      sKeys.put("layout/item_liked_video2_0", com.quanonor.app.R.layout.item_liked_video2);
      sKeys.put("layout/item_mine_ask_0", com.quanonor.app.R.layout.item_mine_ask);
      sKeys.put("layout/item_notify_0", com.quanonor.app.R.layout.item_notify);
      sKeys.put("layout/item_notify_attention_0", com.quanonor.app.R.layout.item_notify_attention);
      sKeys.put("layout/item_notify_header_0", com.quanonor.app.R.layout.item_notify_header);
      sKeys.put("layout/item_order_info_0", com.quanonor.app.R.layout.item_order_info);
      sKeys.put("layout/item_period_class_0", com.quanonor.app.R.layout.item_period_class);
      sKeys.put("layout/item_period_desc_0", com.quanonor.app.R.layout.item_period_desc);
      sKeys.put("layout/item_period_dialog_0", com.quanonor.app.R.layout.item_period_dialog);
      sKeys.put("layout/item_period_html_0", com.quanonor.app.R.layout.item_period_html);
      sKeys.put("layout/item_period_note_0", com.quanonor.app.R.layout.item_period_note);
      // Keyed by the layout name exactly as spelled; a tag spelled any other way returns 0 from
      // getLayoutId.
      sKeys.put("layout/item_peropd_note_child_0", com.quanonor.app.R.layout.item_peropd_note_child);
      sKeys.put("layout/item_problem_0", com.quanonor.app.R.layout.item_problem);
      sKeys.put("layout/item_problem_answer_0", com.quanonor.app.R.layout.item_problem_answer);
      sKeys.put("layout/item_publish_0", com.quanonor.app.R.layout.item_publish);
      sKeys.put("layout/item_publish_add_0", com.quanonor.app.R.layout.item_publish_add);
      sKeys.put("layout/item_publish_image_0", com.quanonor.app.R.layout.item_publish_image);
      sKeys.put("layout/item_task_class_0", com.quanonor.app.R.layout.item_task_class);
      sKeys.put("layout/item_task_detail_0", com.quanonor.app.R.layout.item_task_detail);
      sKeys.put("layout/item_task_home_0", com.quanonor.app.R.layout.item_task_home);
      sKeys.put("layout/item_task_image_0", com.quanonor.app.R.layout.item_task_image);
      sKeys.put("layout/item_task_note_0", com.quanonor.app.R.layout.item_task_note);
      sKeys.put("layout/item_task_text_0", com.quanonor.app.R.layout.item_task_text);
      sKeys.put("layout/item_video_header_0", com.quanonor.app.R.layout.item_video_header);
      sKeys.put("layout/item_video_header_content_0", com.quanonor.app.R.layout.item_video_header_content);
      sKeys.put("layout/item_video_recommend_0", com.quanonor.app.R.layout.item_video_recommend);
      sKeys.put("layout/item_work_comment_0", com.quanonor.app.R.layout.item_work_comment);
      sKeys.put("layout/item_work_content_0", com.quanonor.app.R.layout.item_work_content);
      sKeys.put("layout/item_work_empty_0", com.quanonor.app.R.layout.item_work_empty);
      sKeys.put("layout/item_work_footer_0", com.quanonor.app.R.layout.item_work_footer);
      sKeys.put("layout/item_work_footer_end_0", com.quanonor.app.R.layout.item_work_footer_end);
      sKeys.put("layout/item_work_footer_line_0", com.quanonor.app.R.layout.item_work_footer_line);
      sKeys.put("layout/item_work_header_0", com.quanonor.app.R.layout.item_work_header);
      sKeys.put("layout/item_work_header_content_0", com.quanonor.app.R.layout.item_work_header_content);
      sKeys.put("layout/item_work_recommend_0", com.quanonor.app.R.layout.item_work_recommend);
      sKeys.put("layout/item_work_reply_0", com.quanonor.app.R.layout.item_work_reply);
      sKeys.put("layout/item_work_space_0", com.quanonor.app.R.layout.item_work_space);
      // Like the item_work_space key above but with a trailing digit, so it maps to a different
      // layout id.
      sKeys.put("layout/item_work_space1_0", com.quanonor.app.R.layout.item_work_space1);
      sKeys.put("layout/layout_main_tap_0", com.quanonor.app.R.layout.layout_main_tap);
      // Last of the 189 entries. A layout added to the lookup and the switches needs a matching
      // key here for getLayoutId to find it.
      sKeys.put("layout/title_notify_0", com.quanonor.app.R.layout.title_notify);
    }
  }
}
