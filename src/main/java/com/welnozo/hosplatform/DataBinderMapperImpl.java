/*
 * Turns an Android layout resource id plus an inflated root view into the matching typed
 * ViewDataBinding object, and answers the reverse lookups from tag string to layout id and from
 * binding id to name. getDataBinder first converts the R.layout id into a dense internal number
 * from 1 to 74 through a SparseIntArray filled in a static block. It then splits that number into
 * blocks of 50 and passes it to one of two switch helpers. Each helper compares the root view's
 * tag against fixed strings to choose between a layout's default binding class and its
 * layout-sw720dp variant, and throws on any other tag. Tag strings map back to layout ids through
 * a lazily loaded HashMap holder, and binding ids map to names through a second holder; all tables
 * are static, filled once during class initialisation and only read afterwards.
 */
package com.welnozo.hosplatform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.databinding.ActivityAppointmentCalendarBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityAppointmentListBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityChangeLanguageBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityChangePasswordBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityChangePinBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityChangePinBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityCompleteBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityCreateReferralBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityEditAddressBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityEditMobileBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityEditPatientProfileBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityForgetPasswordBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityForgetPasswordBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityGeneralInformationBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityHomeBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityHomeBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityIndoorDeepBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityIpdAppointmentDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityLoginBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityLoginBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightInfoBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityMedicalWelfaresBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityNewsBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityNotificationBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityNotificationBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityOpdAppointmentDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityOpdAppointmentDetailBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityPatientProfileBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPayment0thbStatusBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPaymentGatewayStatusBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPhotoBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPinSettingBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityPinSettingBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityProfileContactBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityProfileContactDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityQueueDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityQueueDetailBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivityQueueInfoBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityQueueListBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityReferralDetailBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityReferralInfoBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityReferralsBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityRegisterPatiantBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityReminderSettingBindingImpl;
import com.welnozo.hosplatform.databinding.ActivitySettingBindingImpl;
import com.welnozo.hosplatform.databinding.ActivitySettingBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivitySignupBindingImpl;
import com.welnozo.hosplatform.databinding.ActivitySignupBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivitySplashBindingImpl;
import com.welnozo.hosplatform.databinding.ActivitySplashBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ActivitySurveyBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityTermsBindingImpl;
import com.welnozo.hosplatform.databinding.ActivityWebsiteBindingImpl;
import com.welnozo.hosplatform.databinding.CustomAppointmentNotiBindingImpl;
import com.welnozo.hosplatform.databinding.CustomMedicalCardBindingImpl;
import com.welnozo.hosplatform.databinding.CustomMedicalCardBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.CustomNotiCheckinFailBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiPaymentBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiQueueBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiReceivePaymentBindingImpl;
import com.welnozo.hosplatform.databinding.CustomNotiVoidPaymentBindingImpl;
import com.welnozo.hosplatform.databinding.DialogImageTargetBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentCardProfileBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentCardProfileBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.FragmentCardQrBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentCardQrBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.FragmentCheckSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentCompleteSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentEmoticonSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentFeedbackSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentListSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileDrugAllergyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentProfileDrugAllergyBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.FragmentRadioSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.FragmentShortInputSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.ItemAppointmentCalendarBindingImpl;
import com.welnozo.hosplatform.databinding.ItemHomeMenuAppointmentBindingImpl;
import com.welnozo.hosplatform.databinding.ItemHomeMenuAppointmentBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ItemHomeMenuQueueBindingImpl;
import com.welnozo.hosplatform.databinding.ItemHomeMenuQueueBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ItemListSurveyBindingImpl;
import com.welnozo.hosplatform.databinding.ItemQueueBindingImpl;
import com.welnozo.hosplatform.databinding.ItemQueueBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.ItemSurveyCheckerChoiceBindingImpl;
import com.welnozo.hosplatform.databinding.ItemSurveyEmoticonChoiceBindingImpl;
import com.welnozo.hosplatform.databinding.ItemSurveyRadioChoiceBindingImpl;
import com.welnozo.hosplatform.databinding.LayoutCalendarFilterBottomDialogBindingImpl;
import com.welnozo.hosplatform.databinding.LayoutSurveyProposeBindingImpl;
import com.welnozo.hosplatform.databinding.SpinnerItemBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xNormalBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xNormalBindingSw720dpImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xNormalBindingImpl;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xNormalBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and all state lives in static
 * tables. The two getDataBinder overloads, getLayoutId and convertBrIdToString each read one
 * table, and collectDependencies names the one other mapper to consult alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run without gaps from 1 to 74, in alphabetical order of layout name. 0 is
   * never assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any value not above 0 as an unknown layout. Renumbering must keep 1..50 in
   * internalGetViewDataBinding0 and 51..74 in internalGetViewDataBinding1, because the dispatch
   * divides by 50.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENTCALENDAR = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTLIST = 2;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 5;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 6;

  private static final int LAYOUT_ACTIVITYCREATEREFERRAL = 7;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 8;

  private static final int LAYOUT_ACTIVITYEDITMOBILE = 9;

  private static final int LAYOUT_ACTIVITYEDITPATIENTPROFILE = 10;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYGENERALINFORMATION = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYINDOORDEEP = 14;

  private static final int LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMEDICALRIGHTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYMEDICALRIGHTINFO = 18;

  private static final int LAYOUT_ACTIVITYMEDICALWELFARES = 19;

  private static final int LAYOUT_ACTIVITYNEWS = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 21;

  private static final int LAYOUT_ACTIVITYOPDAPPOINTMENTDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPATIENTPROFILE = 23;

  private static final int LAYOUT_ACTIVITYPAYMENT0THBSTATUS = 24;

  private static final int LAYOUT_ACTIVITYPAYMENTGATEWAYSTATUS = 25;

  private static final int LAYOUT_ACTIVITYPHOTO = 26;

  private static final int LAYOUT_ACTIVITYPINSETTING = 27;

  private static final int LAYOUT_ACTIVITYPROFILECONTACT = 28;

  private static final int LAYOUT_ACTIVITYPROFILECONTACTDETAIL = 29;

  private static final int LAYOUT_ACTIVITYQUEUEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYQUEUEINFO = 31;

  private static final int LAYOUT_ACTIVITYQUEUELIST = 32;

  private static final int LAYOUT_ACTIVITYREFERRALDETAIL = 33;

  private static final int LAYOUT_ACTIVITYREFERRALINFO = 34;

  private static final int LAYOUT_ACTIVITYREFERRALS = 35;

  private static final int LAYOUT_ACTIVITYREGISTERPATIANT = 36;

  private static final int LAYOUT_ACTIVITYREMINDERSETTING = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSIGNUP = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYSURVEY = 41;

  private static final int LAYOUT_ACTIVITYTERMS = 42;

  private static final int LAYOUT_ACTIVITYWEBSITE = 43;

  private static final int LAYOUT_CUSTOMAPPOINTMENTNOTI = 44;

  private static final int LAYOUT_CUSTOMMEDICALCARD = 45;

  private static final int LAYOUT_CUSTOMNOTICHECKINFAIL = 46;

  private static final int LAYOUT_CUSTOMNOTIPAYMENT = 47;

  private static final int LAYOUT_CUSTOMNOTIQUEUE = 48;

  private static final int LAYOUT_CUSTOMNOTIRECEIVEPAYMENT = 49;

  /**
   * 50 is the highest number handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0, so this is
   * the last case of the first helper.
   */
  private static final int LAYOUT_CUSTOMNOTIVOIDPAYMENT = 50;

  /**
   * 51 is the first number handled by internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGIMAGETARGET = 51;

  private static final int LAYOUT_FRAGMENTCARDPROFILE = 52;

  private static final int LAYOUT_FRAGMENTCARDQR = 53;

  private static final int LAYOUT_FRAGMENTCHECKSURVEY = 54;

  private static final int LAYOUT_FRAGMENTCOMPLETESURVEY = 55;

  private static final int LAYOUT_FRAGMENTEMOTICONSURVEY = 56;

  private static final int LAYOUT_FRAGMENTFEEDBACKSURVEY = 57;

  private static final int LAYOUT_FRAGMENTLISTSURVEY = 58;

  private static final int LAYOUT_FRAGMENTPROFILEDRUGALLERGY = 59;

  private static final int LAYOUT_FRAGMENTRADIOSURVEY = 60;

  private static final int LAYOUT_FRAGMENTSHORTINPUTSURVEY = 61;

  private static final int LAYOUT_ITEMAPPOINTMENTCALENDAR = 62;

  private static final int LAYOUT_ITEMHOMEMENUAPPOINTMENT = 63;

  private static final int LAYOUT_ITEMHOMEMENUQUEUE = 64;

  private static final int LAYOUT_ITEMLISTSURVEY = 65;

  private static final int LAYOUT_ITEMQUEUE = 66;

  private static final int LAYOUT_ITEMSURVEYCHECKERCHOICE = 67;

  private static final int LAYOUT_ITEMSURVEYEMOTICONCHOICE = 68;

  private static final int LAYOUT_ITEMSURVEYRADIOCHOICE = 69;

  private static final int LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG = 70;

  private static final int LAYOUT_LAYOUTSURVEYPROPOSE = 71;

  private static final int LAYOUT_SPINNERITEM = 72;

  private static final int LAYOUT_WIDGETHOMEMENU1XNORMAL = 73;

  /**
   * 74 is the top of the range. It matches the SparseIntArray capacity below and the count of
   * default "layout/" tags in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WIDGETHOMEMENU2XNORMAL = 74;

  /**
   * Keys are R.layout resource ids, which are large and not contiguous, so a SparseIntArray maps
   * them to the small numbers above instead of an array indexed by id. A capacity of 74 equals the
   * number of puts, so the backing arrays are sized once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each layout gets exactly one entry even when it has an sw720dp variant, because both
    // variants share one R.layout id and are told apart later by the view tag. A binding layout
    // left out of this block would make getDataBinder return null for it instead of building or
    // rejecting a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_calendar, LAYOUT_ACTIVITYAPPOINTMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_list, LAYOUT_ACTIVITYAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_referral, LAYOUT_ACTIVITYCREATEREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mobile, LAYOUT_ACTIVITYEDITMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_patient_profile, LAYOUT_ACTIVITYEDITPATIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_information, LAYOUT_ACTIVITYGENERALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_deep, LAYOUT_ACTIVITYINDOORDEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipd_appointment_detail, LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_right_detail, LAYOUT_ACTIVITYMEDICALRIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_right_info, LAYOUT_ACTIVITYMEDICALRIGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_welfares, LAYOUT_ACTIVITYMEDICALWELFARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opd_appointment_detail, LAYOUT_ACTIVITYOPDAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_profile, LAYOUT_ACTIVITYPATIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_0thb_status, LAYOUT_ACTIVITYPAYMENT0THBSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_gateway_status, LAYOUT_ACTIVITYPAYMENTGATEWAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_setting, LAYOUT_ACTIVITYPINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_contact, LAYOUT_ACTIVITYPROFILECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_contact_detail, LAYOUT_ACTIVITYPROFILECONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_queue_detail, LAYOUT_ACTIVITYQUEUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_queue_info, LAYOUT_ACTIVITYQUEUEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_queue_list, LAYOUT_ACTIVITYQUEUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_detail, LAYOUT_ACTIVITYREFERRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_info, LAYOUT_ACTIVITYREFERRALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrals, LAYOUT_ACTIVITYREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_patiant, LAYOUT_ACTIVITYREGISTERPATIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_setting, LAYOUT_ACTIVITYREMINDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_website, LAYOUT_ACTIVITYWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_appointment_noti, LAYOUT_CUSTOMAPPOINTMENTNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_medical_card, LAYOUT_CUSTOMMEDICALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_checkin_fail, LAYOUT_CUSTOMNOTICHECKINFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_payment, LAYOUT_CUSTOMNOTIPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_queue, LAYOUT_CUSTOMNOTIQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_receive_payment, LAYOUT_CUSTOMNOTIRECEIVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_noti_void_payment, LAYOUT_CUSTOMNOTIVOIDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_target, LAYOUT_DIALOGIMAGETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_profile, LAYOUT_FRAGMENTCARDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_qr, LAYOUT_FRAGMENTCARDQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_survey, LAYOUT_FRAGMENTCHECKSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_survey, LAYOUT_FRAGMENTCOMPLETESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoticon_survey, LAYOUT_FRAGMENTEMOTICONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_survey, LAYOUT_FRAGMENTFEEDBACKSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_survey, LAYOUT_FRAGMENTLISTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_drug_allergy, LAYOUT_FRAGMENTPROFILEDRUGALLERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_survey, LAYOUT_FRAGMENTRADIOSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_input_survey, LAYOUT_FRAGMENTSHORTINPUTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_calendar, LAYOUT_ITEMAPPOINTMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu_appointment, LAYOUT_ITEMHOMEMENUAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu_queue, LAYOUT_ITEMHOMEMENUQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_survey, LAYOUT_ITEMLISTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queue, LAYOUT_ITEMQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_checker_choice, LAYOUT_ITEMSURVEYCHECKERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_emoticon_choice, LAYOUT_ITEMSURVEYEMOTICONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_radio_choice, LAYOUT_ITEMSURVEYRADIOCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_filter_bottom_dialog, LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_propose, LAYOUT_LAYOUTSURVEYPROPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_1x_normal, LAYOUT_WIDGETHOMEMENU1XNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_menu_2x_normal, LAYOUT_WIDGETHOMEMENU2XNORMAL);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For each layout it compares the view tag with
   * String.equals against every accepted tag literal and constructs the class for the first match.
   * A tag matching none throws IllegalArgumentException naming the layout and echoing the received
   * tag. A number outside 1..50 matches no case and reaches the final return null, but
   * getDataBinder only routes 1..50 here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPOINTMENTCALENDAR: {
        // Calling equals on the literal means a tag that is not a String simply fails the
        // comparison and ends at the throw, instead of causing a ClassCastException; getDataBinder
        // has already rejected a null tag.
        if ("layout/activity_appointment_calendar_0".equals(tag)) {
          return new ActivityAppointmentCalendarBindingImpl(component, view);
        }
        // This is reached when the layout id is known but the root view's tag names a different
        // layout or folder. Throwing here stops a binding class from being built over a view tree
        // whose tag does not belong to it.
        throw new IllegalArgumentException("The tag for activity_appointment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTMENTLIST: {
        if ("layout/activity_appointment_list_0".equals(tag)) {
          return new ActivityAppointmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new ActivityChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPIN: {
        // Two tags are accepted because activity_change_pin exists both in the default layout
        // folder and in layout-sw720dp, the smallest-width qualifier for screens at least 720dp
        // wide. The tag records which folder the view came from, and each folder has its own
        // binding class. The two literals differ only in their prefix, so at most one can equal
        // the tag.
        if ("layout-sw720dp/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingImpl(component, view);
        }
        // With two accepted tags, this throw covers every tag that names neither folder, including
        // a correct layout name with a mistyped folder prefix.
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETE: {
        if ("layout/activity_complete_0".equals(tag)) {
          return new ActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEREFERRAL: {
        if ("layout/activity_create_referral_0".equals(tag)) {
          return new ActivityCreateReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMOBILE: {
        if ("layout/activity_edit_mobile_0".equals(tag)) {
          return new ActivityEditMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPATIENTPROFILE: {
        if ("layout/activity_edit_patient_profile_0".equals(tag)) {
          return new ActivityEditPatientProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_patient_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          // The default tag is tested before the sw720dp one here, the reverse of
          // activity_change_pin. The order does not change the result, because the two literals
          // are distinct and equals needs an exact match.
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALINFORMATION: {
        if ("layout/activity_general_information_0".equals(tag)) {
          return new ActivityGeneralInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        // activity_home has internal number 13, so (13 - 1) / 50 = 0 routes it to this helper; the
        // sw720dp tag yields ActivityHomeBindingSw720dpImpl and the plain tag
        // ActivityHomeBindingImpl.
        if ("layout-sw720dp/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDOORDEEP: {
        if ("layout/activity_indoor_deep_0".equals(tag)) {
          return new ActivityIndoorDeepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_indoor_deep is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIPDAPPOINTMENTDETAIL: {
        if ("layout/activity_ipd_appointment_detail_0".equals(tag)) {
          return new ActivityIpdAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ipd_appointment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        // Trace for activity_login, internal number 16: a tag of "layout-sw720dp/activity_login_0"
        // returns ActivityLoginBindingSw720dpImpl, "layout/activity_login_0" returns
        // ActivityLoginBindingImpl, and "layout/activity_home_0" reaches the throw below.
        if ("layout-sw720dp/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALRIGHTDETAIL: {
        if ("layout/activity_medical_right_detail_0".equals(tag)) {
          return new ActivityMedicalRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_right_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALRIGHTINFO: {
        if ("layout/activity_medical_right_info_0".equals(tag)) {
          return new ActivityMedicalRightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_right_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALWELFARES: {
        if ("layout/activity_medical_welfares_0".equals(tag)) {
          return new ActivityMedicalWelfaresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_welfares is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        // activity_notification, number 21, is one of the two-variant layouts; adding a third
        // folder for it would need a new literal here, a new key in InnerLayoutIdLookup and a new
        // binding class, or inflating from that folder would throw.
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPDAPPOINTMENTDETAIL: {
        // activity_opd_appointment_detail, number 22, follows the same two-tag pattern; the tag
        // strings must match the InnerLayoutIdLookup keys for the same layout character for
        // character.
        if ("layout/activity_opd_appointment_detail_0".equals(tag)) {
          return new ActivityOpdAppointmentDetailBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_opd_appointment_detail_0".equals(tag)) {
          return new ActivityOpdAppointmentDetailBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opd_appointment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTPROFILE: {
        if ("layout/activity_patient_profile_0".equals(tag)) {
          return new ActivityPatientProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT0THBSTATUS: {
        // The tag literal, the layout name in the error text and the class name all carry the
        // layout name unchanged; the case constant is the same name upper-cased with underscores
        // removed.
        if ("layout/activity_payment_0thb_status_0".equals(tag)) {
          return new ActivityPayment0thbStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_0thb_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTGATEWAYSTATUS: {
        if ("layout/activity_payment_gateway_status_0".equals(tag)) {
          return new ActivityPaymentGatewayStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_gateway_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINSETTING: {
        // activity_pin_setting, number 27: (27 - 1) / 50 = 0. Both the default and the sw720dp tag
        // resolve here, and the plain tag is checked first.
        if ("layout/activity_pin_setting_0".equals(tag)) {
          return new ActivityPinSettingBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_pin_setting_0".equals(tag)) {
          return new ActivityPinSettingBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECONTACT: {
        if ("layout/activity_profile_contact_0".equals(tag)) {
          return new ActivityProfileContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECONTACTDETAIL: {
        if ("layout/activity_profile_contact_detail_0".equals(tag)) {
          return new ActivityProfileContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_contact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUEUEDETAIL: {
        // activity_queue_detail, number 30, checks the sw720dp tag first; since equals needs an
        // exact match, the order between the two checks can be swapped freely.
        if ("layout-sw720dp/activity_queue_detail_0".equals(tag)) {
          return new ActivityQueueDetailBindingSw720dpImpl(component, view);
        }
        if ("layout/activity_queue_detail_0".equals(tag)) {
          return new ActivityQueueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_queue_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUEUEINFO: {
        if ("layout/activity_queue_info_0".equals(tag)) {
          return new ActivityQueueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_queue_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUEUELIST: {
        if ("layout/activity_queue_list_0".equals(tag)) {
          return new ActivityQueueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_queue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRALDETAIL: {
        if ("layout/activity_referral_detail_0".equals(tag)) {
          return new ActivityReferralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRALINFO: {
        if ("layout/activity_referral_info_0".equals(tag)) {
          return new ActivityReferralInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRALS: {
        if ("layout/activity_referrals_0".equals(tag)) {
          return new ActivityReferralsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referrals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPATIANT: {
        if ("layout/activity_register_patiant_0".equals(tag)) {
          return new ActivityRegisterPatiantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_patiant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDERSETTING: {
        if ("layout/activity_reminder_setting_0".equals(tag)) {
          return new ActivityReminderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        // activity_setting is number 38, activity_signup 39 and activity_splash 40; each of these
        // three accepts a default and an sw720dp tag and rejects everything else.
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        if ("layout-sw720dp/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEY: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBSITE: {
        if ("layout/activity_website_0".equals(tag)) {
          return new ActivityWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_website is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMAPPOINTMENTNOTI: {
        if ("layout/custom_appointment_noti_0".equals(tag)) {
          return new CustomAppointmentNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_appointment_noti is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMEDICALCARD: {
        // custom_medical_card, number 45, is the only custom_ layout with an sw720dp variant; the
        // other custom_ cases from 44 to 50 accept just their "layout/" tag.
        if ("layout/custom_medical_card_0".equals(tag)) {
          return new CustomMedicalCardBindingImpl(component, view);
        }
        if ("layout-sw720dp/custom_medical_card_0".equals(tag)) {
          return new CustomMedicalCardBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_medical_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTICHECKINFAIL: {
        if ("layout/custom_noti_checkin_fail_0".equals(tag)) {
          return new CustomNotiCheckinFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_checkin_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIPAYMENT: {
        if ("layout/custom_noti_payment_0".equals(tag)) {
          return new CustomNotiPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIQUEUE: {
        if ("layout/custom_noti_queue_0".equals(tag)) {
          return new CustomNotiQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIRECEIVEPAYMENT: {
        if ("layout/custom_noti_receive_payment_0".equals(tag)) {
          return new CustomNotiReceivePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_receive_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIVOIDPAYMENT: {
        if ("layout/custom_noti_void_payment_0".equals(tag)) {
          // custom_noti_void_payment is number 50, the last case in this helper, because (50 - 1)
          // / 50 = 0.
          return new CustomNotiVoidPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_noti_void_payment is invalid. Received: " + tag);
      }
    }
    // Returned only for an internal number with no case here, which getDataBinder's block split
    // prevents while the cases cover exactly 1..50.
    return null;
  }

  /**
   * Same tag-checking pattern as internalGetViewDataBinding0, covering internal numbers 51 to 74.
   * A number outside that range falls through to null instead of throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // dialog_image_target is number 51, the first one routed here because (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGIMAGETARGET: {
        if ("layout/dialog_image_target_0".equals(tag)) {
          return new DialogImageTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_target is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDPROFILE: {
        if ("layout/fragment_card_profile_0".equals(tag)) {
          // fragment_card_profile, number 52, tests the default tag first and fragment_card_qr,
          // number 53, tests the sw720dp tag first; both return the class for whichever folder the
          // tag names.
          return new FragmentCardProfileBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_card_profile_0".equals(tag)) {
          return new FragmentCardProfileBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDQR: {
        if ("layout-sw720dp/fragment_card_qr_0".equals(tag)) {
          return new FragmentCardQrBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_card_qr_0".equals(tag)) {
          return new FragmentCardQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKSURVEY: {
        if ("layout/fragment_check_survey_0".equals(tag)) {
          return new FragmentCheckSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETESURVEY: {
        if ("layout/fragment_complete_survey_0".equals(tag)) {
          return new FragmentCompleteSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOTICONSURVEY: {
        if ("layout/fragment_emoticon_survey_0".equals(tag)) {
          return new FragmentEmoticonSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoticon_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKSURVEY: {
        if ("layout/fragment_feedback_survey_0".equals(tag)) {
          return new FragmentFeedbackSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTSURVEY: {
        if ("layout/fragment_list_survey_0".equals(tag)) {
          return new FragmentListSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDRUGALLERGY: {
        // fragment_profile_drug_allergy, number 59: (59 - 1) / 50 = 1, so it is handled here; its
        // two tags map to FragmentProfileDrugAllergyBindingSw720dpImpl and
        // FragmentProfileDrugAllergyBindingImpl.
        if ("layout-sw720dp/fragment_profile_drug_allergy_0".equals(tag)) {
          return new FragmentProfileDrugAllergyBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_profile_drug_allergy_0".equals(tag)) {
          return new FragmentProfileDrugAllergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_drug_allergy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADIOSURVEY: {
        if ("layout/fragment_radio_survey_0".equals(tag)) {
          return new FragmentRadioSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTINPUTSURVEY: {
        if ("layout/fragment_short_input_survey_0".equals(tag)) {
          return new FragmentShortInputSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_input_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTMENTCALENDAR: {
        if ("layout/item_appointment_calendar_0".equals(tag)) {
          return new ItemAppointmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENUAPPOINTMENT: {
        // item_home_menu_appointment (63) and item_home_menu_queue (64) each accept two tags, in
        // opposite check orders; both tags of a layout lead to classes built over the same
        // component and view arguments.
        if ("layout-sw720dp/item_home_menu_appointment_0".equals(tag)) {
          return new ItemHomeMenuAppointmentBindingSw720dpImpl(component, view);
        }
        if ("layout/item_home_menu_appointment_0".equals(tag)) {
          return new ItemHomeMenuAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENUQUEUE: {
        if ("layout/item_home_menu_queue_0".equals(tag)) {
          return new ItemHomeMenuQueueBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_home_menu_queue_0".equals(tag)) {
          return new ItemHomeMenuQueueBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSURVEY: {
        if ("layout/item_list_survey_0".equals(tag)) {
          return new ItemListSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUEUE: {
        // item_queue, number 66, accepts a default and an sw720dp tag; item_list_survey (65) and
        // the survey choice items (67 to 69) accept only the default tag.
        if ("layout/item_queue_0".equals(tag)) {
          return new ItemQueueBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_queue_0".equals(tag)) {
          return new ItemQueueBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYCHECKERCHOICE: {
        if ("layout/item_survey_checker_choice_0".equals(tag)) {
          return new ItemSurveyCheckerChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_checker_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYEMOTICONCHOICE: {
        if ("layout/item_survey_emoticon_choice_0".equals(tag)) {
          return new ItemSurveyEmoticonChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_emoticon_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYRADIOCHOICE: {
        if ("layout/item_survey_radio_choice_0".equals(tag)) {
          return new ItemSurveyRadioChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_radio_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALENDARFILTERBOTTOMDIALOG: {
        if ("layout/layout_calendar_filter_bottom_dialog_0".equals(tag)) {
          return new LayoutCalendarFilterBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_filter_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSURVEYPROPOSE: {
        if ("layout/layout_survey_propose_0".equals(tag)) {
          return new LayoutSurveyProposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_propose is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEM: {
        // spinner_item is number 72: (72 - 1) / 50 = 1. It has a single accepted tag, so an
        // sw720dp tag for it would throw here.
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEMENU1XNORMAL: {
        // widget_home_menu_1x_normal (73) and widget_home_menu_2x_normal (74) close the range; 74
        // is the largest number INTERNAL_LAYOUT_ID_LOOKUP can return.
        if ("layout-sw720dp/widget_home_menu_1x_normal_0".equals(tag)) {
          return new WidgetHomeMenu1xNormalBindingSw720dpImpl(component, view);
        }
        if ("layout/widget_home_menu_1x_normal_0".equals(tag)) {
          return new WidgetHomeMenu1xNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_menu_1x_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEMENU2XNORMAL: {
        if ("layout-sw720dp/widget_home_menu_2x_normal_0".equals(tag)) {
          return new WidgetHomeMenu2xNormalBindingSw720dpImpl(component, view);
        }
        if ("layout/widget_home_menu_2x_normal_0".equals(tag)) {
          return new WidgetHomeMenu2xNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_menu_2x_normal is invalid. Received: " + tag);
      }
    }
    // Returned only for an internal number without a case in 51..74.
    return null;
  }

  /**
   * Full path for one root view: the layout id becomes an internal number, the tag is read, the
   * number picks a helper, and the helper picks a class by tag. Unknown layout ids return null, a
   * null tag throws RuntimeException, and a wrong tag throws IllegalArgumentException from the
   * helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout id not registered in the static
    // block yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a folder variant, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division into blocks of 50: 1..50 give 0 and 51..74 give 1. Subtracting one keeps
      // 50 in block 0, since 50 / 50 would be 1. A number of 101 or more would give 2, match
      // neither case and end at return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, and in principle for a block number
    // other than 0 or 1.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. A null or empty array returns null
   * before any lookup. For a known layout the first view must carry a tag or a RuntimeException is
   * thrown. With a tag present the method still returns null, because no case here builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read, and views[0]
      // itself being null would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Both
   * "layout-sw720dp/activity_home_0" and "layout/activity_home_0" return R.layout.activity_home,
   * so the result never tells the two variants apart. A null or unknown tag returns 0 instead of
   * throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser under the JVM's
    // class-initialisation lock. The map is therefore filled exactly once even with concurrent
    // callers, and never filled at all if this method is never called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Assigning a null Integer straight to the int return would throw NullPointerException on
    // unboxing, so the check maps a missing key to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * absent keys, so id 0 yields "_all" and every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one: a single
   * androidx.databinding.library.baseAdapters mapper, in a list whose capacity of 1 matches it.
   * Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose static table is built only when convertBrIdToString first touches it, by the same
   * class-initialisation rule as InnerLayoutIdLookup; capacity 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded only on the first getLayoutId call with a non-null
   * tag, since the null check returns before the class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 94 entries: one "layout/" tag for each of the 74 layouts plus 20 "layout-sw720dp/" tags for
     * layouts with a wide-screen variant. Under HashMap's default load factor of 0.75, a capacity
     * of 94 rounds up to 128 buckets with a resize threshold of 96, so all 94 puts fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Every key must equal a tag literal tested in one of the internalGetViewDataBinding
      // helpers, and its value must be the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP registers. A
      // tag present here but missing from the helpers would resolve to a layout id whose helper
      // then throws IllegalArgumentException for that very tag.
      sKeys.put("layout/activity_appointment_calendar_0", R.layout.activity_appointment_calendar);
      sKeys.put("layout/activity_appointment_list_0", R.layout.activity_appointment_list);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      // Both folder tags for activity_change_pin map to the same layout id, which is why
      // getDataBinder has to consult the tag again to pick between
      // ActivityChangePinBindingSw720dpImpl and ActivityChangePinBindingImpl.
      sKeys.put("layout-sw720dp/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_create_referral_0", R.layout.activity_create_referral);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_mobile_0", R.layout.activity_edit_mobile);
      sKeys.put("layout/activity_edit_patient_profile_0", R.layout.activity_edit_patient_profile);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout-sw720dp/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_general_information_0", R.layout.activity_general_information);
      sKeys.put("layout-sw720dp/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_indoor_deep_0", R.layout.activity_indoor_deep);
      sKeys.put("layout/activity_ipd_appointment_detail_0", R.layout.activity_ipd_appointment_detail);
      sKeys.put("layout-sw720dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_medical_right_detail_0", R.layout.activity_medical_right_detail);
      sKeys.put("layout/activity_medical_right_info_0", R.layout.activity_medical_right_info);
      sKeys.put("layout/activity_medical_welfares_0", R.layout.activity_medical_welfares);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout-sw720dp/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_opd_appointment_detail_0", R.layout.activity_opd_appointment_detail);
      sKeys.put("layout-sw720dp/activity_opd_appointment_detail_0", R.layout.activity_opd_appointment_detail);
      sKeys.put("layout/activity_patient_profile_0", R.layout.activity_patient_profile);
      sKeys.put("layout/activity_payment_0thb_status_0", R.layout.activity_payment_0thb_status);
      sKeys.put("layout/activity_payment_gateway_status_0", R.layout.activity_payment_gateway_status);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_pin_setting_0", R.layout.activity_pin_setting);
      sKeys.put("layout-sw720dp/activity_pin_setting_0", R.layout.activity_pin_setting);
      sKeys.put("layout/activity_profile_contact_0", R.layout.activity_profile_contact);
      sKeys.put("layout/activity_profile_contact_detail_0", R.layout.activity_profile_contact_detail);
      sKeys.put("layout-sw720dp/activity_queue_detail_0", R.layout.activity_queue_detail);
      sKeys.put("layout/activity_queue_detail_0", R.layout.activity_queue_detail);
      sKeys.put("layout/activity_queue_info_0", R.layout.activity_queue_info);
      sKeys.put("layout/activity_queue_list_0", R.layout.activity_queue_list);
      sKeys.put("layout/activity_referral_detail_0", R.layout.activity_referral_detail);
      sKeys.put("layout/activity_referral_info_0", R.layout.activity_referral_info);
      sKeys.put("layout/activity_referrals_0", R.layout.activity_referrals);
      sKeys.put("layout/activity_register_patiant_0", R.layout.activity_register_patiant);
      sKeys.put("layout/activity_reminder_setting_0", R.layout.activity_reminder_setting);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout-sw720dp/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout-sw720dp/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout-sw720dp/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_survey_0", R.layout.activity_survey);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_website_0", R.layout.activity_website);
      sKeys.put("layout/custom_appointment_noti_0", R.layout.custom_appointment_noti);
      sKeys.put("layout/custom_medical_card_0", R.layout.custom_medical_card);
      sKeys.put("layout-sw720dp/custom_medical_card_0", R.layout.custom_medical_card);
      sKeys.put("layout/custom_noti_checkin_fail_0", R.layout.custom_noti_checkin_fail);
      sKeys.put("layout/custom_noti_payment_0", R.layout.custom_noti_payment);
      sKeys.put("layout/custom_noti_queue_0", R.layout.custom_noti_queue);
      sKeys.put("layout/custom_noti_receive_payment_0", R.layout.custom_noti_receive_payment);
      sKeys.put("layout/custom_noti_void_payment_0", R.layout.custom_noti_void_payment);
      sKeys.put("layout/dialog_image_target_0", R.layout.dialog_image_target);
      sKeys.put("layout/fragment_card_profile_0", R.layout.fragment_card_profile);
      sKeys.put("layout-sw720dp/fragment_card_profile_0", R.layout.fragment_card_profile);
      sKeys.put("layout-sw720dp/fragment_card_qr_0", R.layout.fragment_card_qr);
      sKeys.put("layout/fragment_card_qr_0", R.layout.fragment_card_qr);
      sKeys.put("layout/fragment_check_survey_0", R.layout.fragment_check_survey);
      sKeys.put("layout/fragment_complete_survey_0", R.layout.fragment_complete_survey);
      sKeys.put("layout/fragment_emoticon_survey_0", R.layout.fragment_emoticon_survey);
      sKeys.put("layout/fragment_feedback_survey_0", R.layout.fragment_feedback_survey);
      sKeys.put("layout/fragment_list_survey_0", R.layout.fragment_list_survey);
      sKeys.put("layout-sw720dp/fragment_profile_drug_allergy_0", R.layout.fragment_profile_drug_allergy);
      sKeys.put("layout/fragment_profile_drug_allergy_0", R.layout.fragment_profile_drug_allergy);
      sKeys.put("layout/fragment_radio_survey_0", R.layout.fragment_radio_survey);
      sKeys.put("layout/fragment_short_input_survey_0", R.layout.fragment_short_input_survey);
      sKeys.put("layout/item_appointment_calendar_0", R.layout.item_appointment_calendar);
      sKeys.put("layout-sw720dp/item_home_menu_appointment_0", R.layout.item_home_menu_appointment);
      sKeys.put("layout/item_home_menu_appointment_0", R.layout.item_home_menu_appointment);
      sKeys.put("layout/item_home_menu_queue_0", R.layout.item_home_menu_queue);
      sKeys.put("layout-sw720dp/item_home_menu_queue_0", R.layout.item_home_menu_queue);
      sKeys.put("layout/item_list_survey_0", R.layout.item_list_survey);
      sKeys.put("layout/item_queue_0", R.layout.item_queue);
      sKeys.put("layout-sw720dp/item_queue_0", R.layout.item_queue);
      sKeys.put("layout/item_survey_checker_choice_0", R.layout.item_survey_checker_choice);
      sKeys.put("layout/item_survey_emoticon_choice_0", R.layout.item_survey_emoticon_choice);
      sKeys.put("layout/item_survey_radio_choice_0", R.layout.item_survey_radio_choice);
      sKeys.put("layout/layout_calendar_filter_bottom_dialog_0", R.layout.layout_calendar_filter_bottom_dialog);
      sKeys.put("layout/layout_survey_propose_0", R.layout.layout_survey_propose);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout-sw720dp/widget_home_menu_1x_normal_0", R.layout.widget_home_menu_1x_normal);
      sKeys.put("layout/widget_home_menu_1x_normal_0", R.layout.widget_home_menu_1x_normal);
      sKeys.put("layout-sw720dp/widget_home_menu_2x_normal_0", R.layout.widget_home_menu_2x_normal);
      // Last of the 94 puts. The map keeps the same layout order as INTERNAL_LAYOUT_ID_LOOKUP,
      // though a HashMap does not depend on insertion order.
      sKeys.put("layout/widget_home_menu_2x_normal_0", R.layout.widget_home_menu_2x_normal);
    }
  }
}
