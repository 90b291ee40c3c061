/*
 * Maps Android layout resource ids to data binding classes so that a binding object can be built
 * for an inflated view. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number. A switch on that number then checks the root view's tag and constructs the matching
 * binding implementation. getLayoutId runs the other way, from a tag string back to a layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name
 * through InnerBrLookup. The static tables are filled once during class initialization and only
 * read afterwards, and collectDependencies names one further mapper, the data binding library's
 * base adapters mapper.
 */
package com.lantalix.guardian.authenticator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.databinding.DeregisterDialogBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogBiometricChangeDetectBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogBiometricOtpVerifyBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogCountryCodeBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogCountryCodeItemBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogSiteLinkBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogSplashBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogWebviewBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthBiometricBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthHistoryBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthHistoryItemBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthLevelBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthRequestBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthResultBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentCustomerBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentDeregisterDeviceBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentHelpBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentMenuBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentMyInfoBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentOfflineBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentPermissionBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentQrScanBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentReRegisterBiometricBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentReRegisterBiometricResultBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterBiometricChoiceBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterBiometricScanBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterCompleteBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterDeviceBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterOtherBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterUserBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisteredMainBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSiteAccountBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSiteListBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSiteListItemBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSplashBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentTotpBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentUnregisteredBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentVerifyOtpBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentViewOtpCodeBindingImpl;
import com.lantalix.guardian.authenticator.databinding.HelpDialogBindingImpl;
import com.lantalix.guardian.authenticator.databinding.ItemLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. It has no instance fields, so every
 * instance answers from the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids number the 41 layouts densely from 1 upward, one per layout, in the same order as
   * the imports and switch cases. None is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not one of these layouts". A new layout needs a fresh
   * nonzero value, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_DEREGISTERDIALOG = 1;

  private static final int LAYOUT_DIALOGBIOMETRICCHANGEDETECT = 2;

  private static final int LAYOUT_DIALOGBIOMETRICOTPVERIFY = 3;

  private static final int LAYOUT_DIALOGCOUNTRYCODE = 4;

  private static final int LAYOUT_DIALOGCOUNTRYCODEITEM = 5;

  private static final int LAYOUT_DIALOGSITELINK = 6;

  private static final int LAYOUT_DIALOGSPLASH = 7;

  private static final int LAYOUT_DIALOGWEBVIEW = 8;

  private static final int LAYOUT_FRAGMENTAUTHBIOMETRIC = 9;

  private static final int LAYOUT_FRAGMENTAUTHHISTORY = 10;

  private static final int LAYOUT_FRAGMENTAUTHHISTORYITEM = 11;

  private static final int LAYOUT_FRAGMENTAUTHLEVEL = 12;

  private static final int LAYOUT_FRAGMENTAUTHREQUEST = 13;

  private static final int LAYOUT_FRAGMENTAUTHRESULT = 14;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 15;

  private static final int LAYOUT_FRAGMENTDEREGISTERDEVICE = 16;

  private static final int LAYOUT_FRAGMENTHELP = 17;

  private static final int LAYOUT_FRAGMENTMENU = 18;

  private static final int LAYOUT_FRAGMENTMYINFO = 19;

  private static final int LAYOUT_FRAGMENTOFFLINE = 20;

  private static final int LAYOUT_FRAGMENTPERMISSION = 21;

  private static final int LAYOUT_FRAGMENTQRSCAN = 22;

  private static final int LAYOUT_FRAGMENTREREGISTERBIOMETRIC = 23;

  private static final int LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT = 24;

  private static final int LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE = 25;

  private static final int LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN = 26;

  private static final int LAYOUT_FRAGMENTREGISTERCOMPLETE = 27;

  private static final int LAYOUT_FRAGMENTREGISTERDEVICE = 28;

  private static final int LAYOUT_FRAGMENTREGISTEROTHER = 29;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 30;

  private static final int LAYOUT_FRAGMENTREGISTEREDMAIN = 31;

  private static final int LAYOUT_FRAGMENTSITEACCOUNT = 32;

  private static final int LAYOUT_FRAGMENTSITELIST = 33;

  private static final int LAYOUT_FRAGMENTSITELISTITEM = 34;

  private static final int LAYOUT_FRAGMENTSPLASH = 35;

  private static final int LAYOUT_FRAGMENTTOTP = 36;

  private static final int LAYOUT_FRAGMENTUNREGISTERED = 37;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 38;

  private static final int LAYOUT_FRAGMENTVIEWOTPCODE = 39;

  private static final int LAYOUT_HELPDIALOG = 40;

  /**
   * LAYOUT_ITEMLOADING is the highest id, 41, which matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. That capacity only sizes the arrays up front, and adding more
   * entries makes them grow rather than fail.
   */
  private static final int LAYOUT_ITEMLOADING = 41;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray stores int
   * keys without boxing and answers get with 0 for any key that was never put, which is the miss
   * signal both getDataBinder overloads rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Filled once, when the class is initialized, before any method can read it. Each put pairs
    // one resource id with its local id, so a layout missing here makes getDataBinder return null
    // for it even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deregister_dialog, LAYOUT_DEREGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biometric_change_detect, LAYOUT_DIALOGBIOMETRICCHANGEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biometric_otp_verify, LAYOUT_DIALOGBIOMETRICOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country_code, LAYOUT_DIALOGCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country_code_item, LAYOUT_DIALOGCOUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_site_link, LAYOUT_DIALOGSITELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_biometric, LAYOUT_FRAGMENTAUTHBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_history, LAYOUT_FRAGMENTAUTHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_history_item, LAYOUT_FRAGMENTAUTHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_level, LAYOUT_FRAGMENTAUTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_request, LAYOUT_FRAGMENTAUTHREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_result, LAYOUT_FRAGMENTAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deregister_device, LAYOUT_FRAGMENTDEREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scan, LAYOUT_FRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_re_register_biometric, LAYOUT_FRAGMENTREREGISTERBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_re_register_biometric_result, LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_biometric_choice, LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_biometric_scan, LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_complete, LAYOUT_FRAGMENTREGISTERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_device, LAYOUT_FRAGMENTREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_other, LAYOUT_FRAGMENTREGISTEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered_main, LAYOUT_FRAGMENTREGISTEREDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_account, LAYOUT_FRAGMENTSITEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_list, LAYOUT_FRAGMENTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_list_item, LAYOUT_FRAGMENTSITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_totp, LAYOUT_FRAGMENTTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_otp_code, LAYOUT_FRAGMENTVIEWOTPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_dialog, LAYOUT_HELPDIALOG);
    // Last entry. There are 41 puts in all, one for each LAYOUT_ constant, so every case in the
    // switch is reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, or returns null when
   * layoutId is not in the table. The path runs from resource id to local id, from local id to a
   * case, and then the case checks the view tag against one expected string before constructing
   * the binding from component and view. Example: R.layout.fragment_totp gives local id 36 and
   * case LAYOUT_FRAGMENTTOTP, and a view tagged layout/fragment_totp_0 yields a new
   * FragmentTotpBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that was never put into the table, such as one belonging to another mapper, gives 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids, so 0 skips straight to the null return without touching
    // the view.
    if(localizedLayoutId > 0) {
      // view must not be null, because the tag is read through an ordinary method call. A null
      // view throws NullPointerException here, but only when layoutId is a known layout.
      final Object tag = view.getTag();
      // A missing tag is rejected with a plain RuntimeException rather than a null result. This
      // way, a known layout on an untagged view fails at once instead of being treated like an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through into the next.
      // Since every local id in the table has a case, no known layout with a tag reaches the final
      // null return.
      switch(localizedLayoutId) {
        case  LAYOUT_DEREGISTERDIALOG: {
          // The tag must equal this exact string, which is also the key InnerLayoutIdLookup maps
          // back to R.layout.deregister_dialog. equals is called on the literal, so a tag that is
          // not a String simply fails the match rather than throwing ClassCastException.
          if ("layout/deregister_dialog_0".equals(tag)) {
            return new DeregisterDialogBindingImpl(component, view);
          }
          // A tag that is set but wrong ends here. For example, layout/dialog_splash_0 passed
          // together with R.layout.deregister_dialog throws IllegalArgumentException, and the
          // message includes the received tag.
          throw new IllegalArgumentException("The tag for deregister_dialog is invalid. Received: " + tag);
        }
        // Same pattern as the case above, with one expected tag, one binding class and
        // IllegalArgumentException otherwise. The remaining cases differ only in those names.
        case  LAYOUT_DIALOGBIOMETRICCHANGEDETECT: {
          if ("layout/dialog_biometric_change_detect_0".equals(tag)) {
            return new DialogBiometricChangeDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_biometric_change_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIOMETRICOTPVERIFY: {
          if ("layout/dialog_biometric_otp_verify_0".equals(tag)) {
            return new DialogBiometricOtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_biometric_otp_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYCODE: {
          if ("layout/dialog_country_code_0".equals(tag)) {
            return new DialogCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYCODEITEM: {
          if ("layout/dialog_country_code_item_0".equals(tag)) {
            return new DialogCountryCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSITELINK: {
          if ("layout/dialog_site_link_0".equals(tag)) {
            return new DialogSiteLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_site_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASH: {
          if ("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_webview_0".equals(tag)) {
            return new DialogWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHBIOMETRIC: {
          if ("layout/fragment_auth_biometric_0".equals(tag)) {
            return new FragmentAuthBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHHISTORY: {
          if ("layout/fragment_auth_history_0".equals(tag)) {
            return new FragmentAuthHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHHISTORYITEM: {
          if ("layout/fragment_auth_history_item_0".equals(tag)) {
            return new FragmentAuthHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHLEVEL: {
          if ("layout/fragment_auth_level_0".equals(tag)) {
            return new FragmentAuthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHREQUEST: {
          if ("layout/fragment_auth_request_0".equals(tag)) {
            return new FragmentAuthRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHRESULT: {
          if ("layout/fragment_auth_result_0".equals(tag)) {
            return new FragmentAuthResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEREGISTERDEVICE: {
          if ("layout/fragment_deregister_device_0".equals(tag)) {
            return new FragmentDeregisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deregister_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_my_info_0".equals(tag)) {
            return new FragmentMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCAN: {
          if ("layout/fragment_qr_scan_0".equals(tag)) {
            return new FragmentQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREREGISTERBIOMETRIC: {
          if ("layout/fragment_re_register_biometric_0".equals(tag)) {
            return new FragmentReRegisterBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_register_biometric is invalid. Received: " + tag);
        }
        // Layouts whose names share a prefix get separate cases and tags. Because the match is
        // exact equality, a view tagged layout/fragment_re_register_biometric_0 is rejected here
        // and is never accepted as the result layout.
        case  LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT: {
          if ("layout/fragment_re_register_biometric_result_0".equals(tag)) {
            return new FragmentReRegisterBiometricResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_register_biometric_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE: {
          if ("layout/fragment_register_biometric_choice_0".equals(tag)) {
            return new FragmentRegisterBiometricChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_biometric_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN: {
          if ("layout/fragment_register_biometric_scan_0".equals(tag)) {
            return new FragmentRegisterBiometricScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_biometric_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCOMPLETE: {
          if ("layout/fragment_register_complete_0".equals(tag)) {
            return new FragmentRegisterCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERDEVICE: {
          if ("layout/fragment_register_device_0".equals(tag)) {
            return new FragmentRegisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEROTHER: {
          if ("layout/fragment_register_other_0".equals(tag)) {
            return new FragmentRegisterOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERUSER: {
          if ("layout/fragment_register_user_0".equals(tag)) {
            return new FragmentRegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREDMAIN: {
          if ("layout/fragment_registered_main_0".equals(tag)) {
            return new FragmentRegisteredMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEACCOUNT: {
          if ("layout/fragment_site_account_0".equals(tag)) {
            return new FragmentSiteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITELIST: {
          if ("layout/fragment_site_list_0".equals(tag)) {
            return new FragmentSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITELISTITEM: {
          if ("layout/fragment_site_list_item_0".equals(tag)) {
            return new FragmentSiteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOTP: {
          if ("layout/fragment_totp_0".equals(tag)) {
            return new FragmentTotpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_totp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNREGISTERED: {
          if ("layout/fragment_unregistered_0".equals(tag)) {
            return new FragmentUnregisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unregistered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWOTPCODE: {
          if ("layout/fragment_view_otp_code_0".equals(tag)) {
            return new FragmentViewOtpCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_otp_code is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPDIALOG: {
          if ("layout/help_dialog_0".equals(tag)) {
            return new HelpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_dialog is invalid. Received: " + tag);
        }
        // Last case, local id 41. A layout given a table entry but no case would pass the
        // tag-presence check above and then fall out of the switch to the null return.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this
    // mapper has no binding for the layout; it does not signal an error.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. A null or empty array gives null at
   * once. For a known layout, a tag is required on the first view, and every path then ends in
   * null or an exception, because no binding is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected and the other entries are never read. A null first
      // element throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The tag matters only for the exception above; a tagged first view of a known layout still
    // gets null.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag such as layout/fragment_menu_0 into
   * R.layout.fragment_menu, or into 0 when the tag is unknown. Android resource ids are never 0,
   * so 0 cannot be mistaken for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class. Its 41
    // entries are therefore built on the first getLayoutId call, not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and get returns null for a tag it lacks. The explicit null
    // test avoids a NullPointerException from unboxing. Example: layout/item_loading_0 yields
    // R.layout.item_loading, while layout/unknown_0 yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 3 into viewModel and 0 into _all. Any
   * id outside 0 to 3 gives null, because SparseArray.get returns null for an absent key and the
   * value is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one declares as dependencies, here exactly one: the data binding
   * library's base adapters mapper. Each call creates a new list and a new mapper instance, so
   * changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Its keys are exactly the strings
   * getDataBinder compares tags with, so a layout's tag here and in its switch case must stay
   * identical, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor, capacity 41 rounds up to a 64-slot table with a resize
     * threshold of 48 (64 × 0.75), so the 41 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Every key has the form layout/<layout name>_0 and every value is the R.layout id of that
      // same layout. Each entry therefore mirrors one pair in INTERNAL_LAYOUT_ID_LOOKUP and one
      // case in getDataBinder.
      sKeys.put("layout/deregister_dialog_0", com.lantalix.guardian.authenticator.R.layout.deregister_dialog);
      sKeys.put("layout/dialog_biometric_change_detect_0", com.lantalix.guardian.authenticator.R.layout.dialog_biometric_change_detect);
      sKeys.put("layout/dialog_biometric_otp_verify_0", com.lantalix.guardian.authenticator.R.layout.dialog_biometric_otp_verify);
      sKeys.put("layout/dialog_country_code_0", com.lantalix.guardian.authenticator.R.layout.dialog_country_code);
      sKeys.put("layout/dialog_country_code_item_0", com.lantalix.guardian.authenticator.R.layout.dialog_country_code_item);
      sKeys.put("layout/dialog_site_link_0", com.lantalix.guardian.authenticator.R.layout.dialog_site_link);
      sKeys.put("layout/dialog_splash_0", com.lantalix.guardian.authenticator.R.layout.dialog_splash);
      sKeys.put("layout/dialog_webview_0", com.lantalix.guardian.authenticator.R.layout.dialog_webview);
      sKeys.put("layout/fragment_auth_biometric_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_biometric);
      sKeys.put("layout/fragment_auth_history_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_history);
      sKeys.put("layout/fragment_auth_history_item_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_history_item);
      sKeys.put("layout/fragment_auth_level_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_level);
      sKeys.put("layout/fragment_auth_request_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_request);
      sKeys.put("layout/fragment_auth_result_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_result);
      sKeys.put("layout/fragment_customer_0", com.lantalix.guardian.authenticator.R.layout.fragment_customer);
      sKeys.put("layout/fragment_deregister_device_0", com.lantalix.guardian.authenticator.R.layout.fragment_deregister_device);
      sKeys.put("layout/fragment_help_0", com.lantalix.guardian.authenticator.R.layout.fragment_help);
      sKeys.put("layout/fragment_menu_0", com.lantalix.guardian.authenticator.R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_info_0", com.lantalix.guardian.authenticator.R.layout.fragment_my_info);
      sKeys.put("layout/fragment_offline_0", com.lantalix.guardian.authenticator.R.layout.fragment_offline);
      sKeys.put("layout/fragment_permission_0", com.lantalix.guardian.authenticator.R.layout.fragment_permission);
      sKeys.put("layout/fragment_qr_scan_0", com.lantalix.guardian.authenticator.R.layout.fragment_qr_scan);
      sKeys.put("layout/fragment_re_register_biometric_0", com.lantalix.guardian.authenticator.R.layout.fragment_re_register_biometric);
      sKeys.put("layout/fragment_re_register_biometric_result_0", com.lantalix.guardian.authenticator.R.layout.fragment_re_register_biometric_result);
      sKeys.put("layout/fragment_register_biometric_choice_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_choice);
      sKeys.put("layout/fragment_register_biometric_scan_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_scan);
      sKeys.put("layout/fragment_register_complete_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_complete);
      sKeys.put("layout/fragment_register_device_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_device);
      sKeys.put("layout/fragment_register_other_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_other);
      sKeys.put("layout/fragment_register_user_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_user);
      sKeys.put("layout/fragment_registered_main_0", com.lantalix.guardian.authenticator.R.layout.fragment_registered_main);
      sKeys.put("layout/fragment_site_account_0", com.lantalix.guardian.authenticator.R.layout.fragment_site_account);
      sKeys.put("layout/fragment_site_list_0", com.lantalix.guardian.authenticator.R.layout.fragment_site_list);
      sKeys.put("layout/fragment_site_list_item_0", com.lantalix.guardian.authenticator.R.layout.fragment_site_list_item);
      sKeys.put("layout/fragment_splash_0", com.lantalix.guardian.authenticator.R.layout.fragment_splash);
      sKeys.put("layout/fragment_totp_0", com.lantalix.guardian.authenticator.R.layout.fragment_totp);
      sKeys.put("layout/fragment_unregistered_0", com.lantalix.guardian.authenticator.R.layout.fragment_unregistered);
      sKeys.put("layout/fragment_verify_otp_0", com.lantalix.guardian.authenticator.R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_view_otp_code_0", com.lantalix.guardian.authenticator.R.layout.fragment_view_otp_code);
      sKeys.put("layout/help_dialog_0", com.lantalix.guardian.authenticator.R.layout.help_dialog);
      // Last of the 41 entries, one for each layout in the outer lookup table.
      sKeys.put("layout/item_loading_0", com.lantalix.guardian.authenticator.R.layout.item_loading);
    }
  }

  /**
   * Holds the variable-id-to-name table read by convertBrIdToString. Like the layout holder, it is
   * initialized only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer ids 0 to 3 and values are the variable names, so capacity 4 fits the
     * four entries exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named _all, and ids 1 to 3 name the binding variables item, unregisteredViewModel
      // and viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "unregisteredViewModel");
      // Highest id is 3, so convertBrIdToString(4) or any larger id returns null.
      sKeys.put(3, "viewModel");
    }
  }
}
