/*
 * Maps Android layout resources to the data binding objects that wrap their inflated views, and
 * maps layout tag strings back to those resources. A lookup starts from an R.layout id: layoutIds
 * turns it into a local number from 1 to 50, and the switch in getDataBinder takes that number,
 * checks the root view's tag against the one string that layout expects, and constructs the
 * matching binding class. getLayoutId goes the other way, from such a tag string to the R.layout
 * id, through the map held by InnerLayoutIdLookup. Both tables are written only in static
 * initializers, so lookups share no state that changes after class loading. Layout ids missing
 * from the tables make getDataBinder return null, and collectDependencies names one further mapper
 * from the androidx data binding library.
 */
package com.garvovan.base_mvvm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.AboutUsBindingImpl;
import app.ui.binding.AddAddressBindingImpl;
import app.ui.binding.AddressItemBindingImpl;
import app.ui.binding.AddressListBindingImpl;
import app.ui.binding.CartBindingImpl;
import app.ui.binding.CartListBindingImpl;
import app.ui.binding.CategoriesBindingImpl;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.CheckoutAddressItemBindingImpl;
import app.ui.binding.CheckoutBindingImpl;
import app.ui.binding.ContactUsBindingImpl;
import app.ui.binding.ForgetPasswordBinding;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.FragmentHostBindingImpl;
import app.ui.binding.HomeCategoryItemBindingImpl;
import app.ui.binding.HomeServiceItemBindingImpl;
import app.ui.binding.IntroBinding;
import app.ui.binding.ItemCartBindingImpl;
import app.ui.binding.ItemCartOptionLWBindingImpl;
import app.ui.binding.ItemCartOptionM2BindingImpl;
import app.ui.binding.ItemCartOptionNormalBindingImpl;
import app.ui.binding.ItemOptionLWBindingImpl;
import app.ui.binding.ItemOptionM2BindingImpl;
import app.ui.binding.ItemOptionNormalBindingImpl;
import app.ui.binding.ItemOrderDetailsCartOptionLWBindingImpl;
import app.ui.binding.ItemOrderDetailsCartOptionM2BindingImpl;
import app.ui.binding.ItemOrderDetailsCartOptionNormalBindingImpl;
import app.ui.binding.LanguageBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.MapBindingImpl;
import app.ui.binding.MyAccountBindingImpl;
import app.ui.binding.MyAccountItemBindingImpl;
import app.ui.binding.OrderDetailsBindingImpl;
import app.ui.binding.OrderSummaryBindingImpl;
import app.ui.binding.OrdersBindingImpl;
import app.ui.binding.PrivacyItemBinding;
import app.ui.binding.PrivacyListBindingImpl;
import app.ui.binding.ProfileEditBinding;
import app.ui.binding.RegisterBindingImpl;
import app.ui.binding.ServiceCardBindingImpl;
import app.ui.binding.ServiceDetailsBindingImpl;
import app.ui.binding.ServicesBindingImpl;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SliderItemBindingImpl;
import app.ui.binding.TeamItemBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TimeSlotBindingImpl;
import app.ui.binding.ToolbarFragmentBinding;

/**
 * Keeps four parallel listings per layout: a LAYOUT_ constant, an entry in layoutIds, a case in
 * the single-view getDataBinder switch and a tag entry in InnerLayoutIdLookup. Adding or removing
 * a layout means touching all four in step, or a known layout will either fall through to null or
 * fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 50 in the same order as the layout names below,
   * activities first, then fragments, then item layouts; the value 0 is never used, because
   * getDataBinder reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  /**
   * Fragment layouts take local numbers 4 through 26.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 4;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 5;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 6;

  private static final int LAYOUT_FRAGMENTCART = 7;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 8;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 10;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 11;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTINTRO = 14;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTMAP = 17;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 19;

  private static final int LAYOUT_FRAGMENTORDERS = 20;

  private static final int LAYOUT_FRAGMENTPRIVACY = 21;

  private static final int LAYOUT_FRAGMENTPROFILE = 22;

  private static final int LAYOUT_FRAGMENTREGISTER = 23;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILS = 24;

  private static final int LAYOUT_FRAGMENTSERVICES = 25;

  private static final int LAYOUT_FRAGMENTSPLASHFIRST = 26;

  /**
   * Item layouts take local numbers 27 through 50; each item entry is mapped the same way as the
   * screen layouts above.
   */
  private static final int LAYOUT_ITEMABOUTLIST = 27;

  private static final int LAYOUT_ITEMABOUTTEAM = 28;

  private static final int LAYOUT_ITEMADDRESS = 29;

  private static final int LAYOUT_ITEMADDRESSCHECKOUT = 30;

  private static final int LAYOUT_ITEMCART = 31;

  private static final int LAYOUT_ITEMCARTOPTIONLW = 32;

  private static final int LAYOUT_ITEMCARTOPTIONM2 = 33;

  private static final int LAYOUT_ITEMCARTOPTIONNORMAL = 34;

  private static final int LAYOUT_ITEMCATEGORY = 35;

  private static final int LAYOUT_ITEMCATEGORYHOME = 36;

  private static final int LAYOUT_ITEMMYACCOUNT = 37;

  private static final int LAYOUT_ITEMOPTIONLW = 38;

  private static final int LAYOUT_ITEMOPTIONM2 = 39;

  private static final int LAYOUT_ITEMOPTIONNORMAL = 40;

  private static final int LAYOUT_ITEMORDER = 41;

  private static final int LAYOUT_ITEMORDERDETAILSCART = 42;

  private static final int LAYOUT_ITEMORDERDETAILSCARTOPTIONLW = 43;

  private static final int LAYOUT_ITEMORDERDETAILSCARTOPTIONM2 = 44;

  private static final int LAYOUT_ITEMORDERDETAILSCARTOPTIONNORMAL = 45;

  private static final int LAYOUT_ITEMPRIVACY = 46;

  private static final int LAYOUT_ITEMSERVICE = 47;

  private static final int LAYOUT_ITEMSERVICEHOME = 48;

  private static final int LAYOUT_ITEMSLIDER = 49;

  private static final int LAYOUT_ITEMTIME = 50;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 50 equals the number of entries put below, so the array is sized for all of them up front.
   * SparseIntArray keeps its keys sorted and finds them by binary search, and get on a missing key
   * returns 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(50);

  static {
    // Each put pairs one layout resource with its local number; a second put with the same
    // resource id would overwrite the first, so every layout appears here once.
    layoutIds.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    layoutIds.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    layoutIds.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    layoutIds.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    layoutIds.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutIds.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    layoutIds.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    layoutIds.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    layoutIds.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    layoutIds.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    layoutIds.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    layoutIds.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    layoutIds.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    layoutIds.put(R.layout.fragment_service_details, LAYOUT_FRAGMENTSERVICEDETAILS);
    layoutIds.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    layoutIds.put(R.layout.fragment_splash_first, LAYOUT_FRAGMENTSPLASHFIRST);
    layoutIds.put(R.layout.item_about_list, LAYOUT_ITEMABOUTLIST);
    layoutIds.put(R.layout.item_about_team, LAYOUT_ITEMABOUTTEAM);
    layoutIds.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    layoutIds.put(R.layout.item_address_checkout, LAYOUT_ITEMADDRESSCHECKOUT);
    layoutIds.put(R.layout.item_cart, LAYOUT_ITEMCART);
    layoutIds.put(R.layout.item_cart_option_l_w, LAYOUT_ITEMCARTOPTIONLW);
    layoutIds.put(R.layout.item_cart_option_m2, LAYOUT_ITEMCARTOPTIONM2);
    layoutIds.put(R.layout.item_cart_option_normal, LAYOUT_ITEMCARTOPTIONNORMAL);
    layoutIds.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    layoutIds.put(R.layout.item_category_home, LAYOUT_ITEMCATEGORYHOME);
    layoutIds.put(R.layout.item_my_account, LAYOUT_ITEMMYACCOUNT);
    layoutIds.put(R.layout.item_option_l_w, LAYOUT_ITEMOPTIONLW);
    layoutIds.put(R.layout.item_option_m2, LAYOUT_ITEMOPTIONM2);
    layoutIds.put(R.layout.item_option_normal, LAYOUT_ITEMOPTIONNORMAL);
    layoutIds.put(R.layout.item_order, LAYOUT_ITEMORDER);
    layoutIds.put(R.layout.item_order_details_cart, LAYOUT_ITEMORDERDETAILSCART);
    layoutIds.put(R.layout.item_order_details_cart_option_l_w, LAYOUT_ITEMORDERDETAILSCARTOPTIONLW);
    layoutIds.put(R.layout.item_order_details_cart_option_m2, LAYOUT_ITEMORDERDETAILSCARTOPTIONM2);
    layoutIds.put(R.layout.item_order_details_cart_option_normal, LAYOUT_ITEMORDERDETAILSCARTOPTIONNORMAL);
    layoutIds.put(R.layout.item_privacy, LAYOUT_ITEMPRIVACY);
    layoutIds.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    layoutIds.put(R.layout.item_service_home, LAYOUT_ITEMSERVICEHOME);
    layoutIds.put(R.layout.item_slider, LAYOUT_ITEMSLIDER);
    layoutIds.put(R.layout.item_time, LAYOUT_ITEMTIME);
  }

  /**
   * Returns a new one-element list each call, holding the base adapters mapper from the androidx
   * data binding library, so layouts and binding ids known to that library are handled by its own
   * mapper rather than by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR names are not kept; the bindings dispatch the ids as literals.
    return null;
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId is an R.layout resource id;
   * it is first turned into a local number, then the tag on the view decides whether the binding
   * can be created. Three outcomes are possible: a new binding object for a listed layout with the
   * expected tag, an exception for a listed layout with a missing or wrong tag, and null for any
   * layout id not in layoutIds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an R.layout id not stored in layoutIds this yields 0, the SparseIntArray default, rather
    // than throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Because every stored local number is between 1 and 50, this test separates listed layouts
    // from unlisted ones; an unlisted id skips the tag check entirely and reaches the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is only read for listed layouts, so an untagged view with an unlisted layout id
      // still returns null instead of throwing.
      final Object tag = view.getTag();
      // A listed layout whose root view carries no tag at all fails here with a RuntimeException
      // before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds exactly one binding class; since local
      // numbers 1 to 50 are all covered, a positive local number always lands in a case and either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The comparison is made on the string literal, so a tag that is not a String, or a
          // String that differs in any character, simply compares unequal and falls through to the
          // exception instead of failing with a cast error.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ToolbarFragmentBinding(bindingComponent, view);
          }
          // A tagged view whose tag does not match gets an IllegalArgumentException naming the
          // layout and quoting the received tag, which helps tell a wrong layout id apart from a
          // wrong view.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // The activity_home layout is bound by MainActivityBindingImpl, so the binding class
          // name does not follow the layout name here.
          if ("layout/activity_home_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new FragmentHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          // For example, a call with R.layout.fragment_about_us gets local number 4 from
          // layoutIds, enters this case, and returns an AboutUsBindingImpl only when the view's
          // tag is exactly "layout/fragment_about_us_0".
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new AboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new AddAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new AddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          // Traced example: R.layout.fragment_cart gives local number 7, so a root view tagged
          // "layout/fragment_cart_0" yields a new CartBindingImpl, while the same view tagged
          // "layout/item_cart_0" throws, even though that tag is valid for local number 31.
          if ("layout/fragment_cart_0".equals(tag)) {
            return new CartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new CategoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new CheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new ForgetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // The binding classes do not share one naming pattern; some, like FragmentHomeBinding
          // here, carry no Impl suffix, so the class to edit must be read from each case rather
          // than derived from the layout name.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new IntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new MapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new MyAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new OrderDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new OrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          // The fragment_privacy layout is bound by PrivacyListBindingImpl, while its row layout
          // item_privacy further down is bound by PrivacyItemBinding.
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new PrivacyListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAILS: {
          if ("layout/fragment_service_details_0".equals(tag)) {
            return new ServiceDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new ServicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHFIRST: {
          if ("layout/fragment_splash_first_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTLIST: {
          // The item_about_list layout is bound by TextItemBinding, and item_about_team by
          // TeamItemBinding just below.
          if ("layout/item_about_list_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_about_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTTEAM: {
          if ("layout/item_about_team_0".equals(tag)) {
            return new TeamItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_about_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new AddressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSCHECKOUT: {
          if ("layout/item_address_checkout_0".equals(tag)) {
            return new CheckoutAddressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOPTIONLW: {
          // The three item_cart_option layouts, l_w, m2 and normal, each have their own case and
          // binding class; the item_option and item_order_details_cart_option families further
          // down follow the same three-way split.
          if ("layout/item_cart_option_l_w_0".equals(tag)) {
            return new ItemCartOptionLWBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_option_l_w is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOPTIONM2: {
          if ("layout/item_cart_option_m2_0".equals(tag)) {
            return new ItemCartOptionM2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_option_m2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOPTIONNORMAL: {
          if ("layout/item_cart_option_normal_0".equals(tag)) {
            return new ItemCartOptionNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_option_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHOME: {
          if ("layout/item_category_home_0".equals(tag)) {
            return new HomeCategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYACCOUNT: {
          if ("layout/item_my_account_0".equals(tag)) {
            return new MyAccountItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONLW: {
          if ("layout/item_option_l_w_0".equals(tag)) {
            return new ItemOptionLWBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_option_l_w is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONM2: {
          if ("layout/item_option_m2_0".equals(tag)) {
            return new ItemOptionM2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_option_m2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONNORMAL: {
          if ("layout/item_option_normal_0".equals(tag)) {
            return new ItemOptionNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_option_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          // The item_order layout is bound by OrderSummaryBindingImpl, and item_order_details_cart
          // below it by CartListBindingImpl.
          if ("layout/item_order_0".equals(tag)) {
            return new OrderSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSCART: {
          if ("layout/item_order_details_cart_0".equals(tag)) {
            return new CartListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSCARTOPTIONLW: {
          if ("layout/item_order_details_cart_option_l_w_0".equals(tag)) {
            return new ItemOrderDetailsCartOptionLWBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_cart_option_l_w is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSCARTOPTIONM2: {
          if ("layout/item_order_details_cart_option_m2_0".equals(tag)) {
            return new ItemOrderDetailsCartOptionM2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_cart_option_m2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSCARTOPTIONNORMAL: {
          if ("layout/item_order_details_cart_option_normal_0".equals(tag)) {
            return new ItemOrderDetailsCartOptionNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_cart_option_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVACY: {
          if ("layout/item_privacy_0".equals(tag)) {
            return new PrivacyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            // The item_service layout is bound by ServiceCardBindingImpl, while item_service_home
            // below uses HomeServiceItemBindingImpl.
            return new ServiceCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEHOME: {
          if ("layout/item_service_home_0".equals(tag)) {
            return new HomeServiceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_service_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDER: {
          if ("layout/item_slider_0".equals(tag)) {
            return new SliderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIME: {
          if ("layout/item_time_0".equals(tag)) {
            // Last case, local number 50: the item_time layout is bound by TimeSlotBindingImpl.
            return new TimeSlotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, since every listed layout either
    // returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An absent or empty views array returns null before the layout id is looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string from a root view back into its R.layout resource id; a null tag or any
   * string not in the lookup table yields 0. For example, "layout/item_slider_0" returns
   * R.layout.item_slider, while "layout/item_slider" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag never reaches the HashMap lookup and is reported with the
    // same 0 used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first access here is what initializes InnerLayoutIdLookup, so its 50-entry map is built
    // on the first getLayoutId call that gets past the null check, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here rather than unboxed, which
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse table from tag strings to R.layout ids in a separate nested class, so that
   * building it is deferred until getLayoutId first needs it under the usual Java rule that a
   * class is initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 50 is only an initial sizing hint for the 50 entries below; the HashMap grows
     * itself as entries are added, and lookups are by exact string equality.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must match, character for character, the tag literal tested in the corresponding
      // getDataBinder case, and each value must be the same R.layout id stored in layoutIds, so
      // that a tag resolved here leads back into the same switch case.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_service_details_0", R.layout.fragment_service_details);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_splash_first_0", R.layout.fragment_splash_first);
      sKeys.put("layout/item_about_list_0", R.layout.item_about_list);
      sKeys.put("layout/item_about_team_0", R.layout.item_about_team);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_address_checkout_0", R.layout.item_address_checkout);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_cart_option_l_w_0", R.layout.item_cart_option_l_w);
      sKeys.put("layout/item_cart_option_m2_0", R.layout.item_cart_option_m2);
      sKeys.put("layout/item_cart_option_normal_0", R.layout.item_cart_option_normal);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_home_0", R.layout.item_category_home);
      sKeys.put("layout/item_my_account_0", R.layout.item_my_account);
      sKeys.put("layout/item_option_l_w_0", R.layout.item_option_l_w);
      sKeys.put("layout/item_option_m2_0", R.layout.item_option_m2);
      sKeys.put("layout/item_option_normal_0", R.layout.item_option_normal);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_details_cart_0", R.layout.item_order_details_cart);
      sKeys.put("layout/item_order_details_cart_option_l_w_0", R.layout.item_order_details_cart_option_l_w);
      sKeys.put("layout/item_order_details_cart_option_m2_0", R.layout.item_order_details_cart_option_m2);
      sKeys.put("layout/item_order_details_cart_option_normal_0", R.layout.item_order_details_cart_option_normal);
      sKeys.put("layout/item_privacy_0", R.layout.item_privacy);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_service_home_0", R.layout.item_service_home);
      sKeys.put("layout/item_slider_0", R.layout.item_slider);
      sKeys.put("layout/item_time_0", R.layout.item_time);
    }
  }
}
