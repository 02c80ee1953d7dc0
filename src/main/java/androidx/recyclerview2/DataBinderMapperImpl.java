/*
 * Maps this module's layout resource ids, and the tag strings on their root views, to binding
 * objects. getDataBinder turns a layout id into a dense local number from 1 to 65 through
 * INTERNAL_LAYOUT_ID_LOOKUP. When that id is unknown, it uses the view's tag instead, through
 * getLayoutId and InnerLayoutIdLookup. The local number then picks one of two switch methods, each
 * covering up to 50 numbers, which check the tag and construct the matching binding class. All
 * three tables are filled once in static initializers and only read afterwards, and
 * collectDependencies names the mappers of other libraries that cover layouts outside this module.
 */
package androidx.recyclerview2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gy.ad.pro.databinding.ActivityUserRegisterYahBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahAccountYahBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahAibMockCallYahBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahAnchorwomanYahBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahBlackListBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahBusyCallBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahCallCalledBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahCallDialingBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahCallEndBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahCallRecordsBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahCallVirtualBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahCallVirtualEndBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahChatBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahDatumBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahDiamondDetailBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahIndividualityBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahLoginBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahMatchBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahMyPhotoBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahPhotoBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahSelectPictureBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahSelfIntroductionBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahSettingBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahVideoListBindingImpl;
import com.gy.ad.pro.databinding.ActivityYahWebBindingImpl;
import com.gy.ad.pro.databinding.FragmentYahAttentionBindingImpl;
import com.gy.ad.pro.databinding.FragmentYahDiscoverYahBindingImpl;
import com.gy.ad.pro.databinding.FragmentYahMessageBindingImpl;
import com.gy.ad.pro.databinding.FragmentYahRecommendBindingImpl;
import com.gy.ad.pro.databinding.FragmentYahRecommendChildBindingImpl;
import com.gy.ad.pro.databinding.FragmentYahUserBindingImpl;
import com.gy.ad.pro.databinding.ItemYahAnchorCallRecommendBindingImpl;
import com.gy.ad.pro.databinding.ItemYahAttentionBindingImpl;
import com.gy.ad.pro.databinding.ItemYahBlackListBindingImpl;
import com.gy.ad.pro.databinding.ItemYahCallRecordsBindingImpl;
import com.gy.ad.pro.databinding.ItemYahChannelPayBindingImpl;
import com.gy.ad.pro.databinding.ItemYahCountryBindingImpl;
import com.gy.ad.pro.databinding.ItemYahCountryPayBindingImpl;
import com.gy.ad.pro.databinding.ItemYahDiamondDetailsBindingImpl;
import com.gy.ad.pro.databinding.ItemYahDiamondUserBindingImpl;
import com.gy.ad.pro.databinding.ItemYahEmoticonChatBindingImpl;
import com.gy.ad.pro.databinding.ItemYahEndCallBottomBindingImpl;
import com.gy.ad.pro.databinding.ItemYahGiftAnchorBindingImpl;
import com.gy.ad.pro.databinding.ItemYahGiftChatBindingImpl;
import com.gy.ad.pro.databinding.ItemYahGiftHintChatBindingImpl;
import com.gy.ad.pro.databinding.ItemYahImgBindingImpl;
import com.gy.ad.pro.databinding.ItemYahLocalChatBindingImpl;
import com.gy.ad.pro.databinding.ItemYahLocalImgChatBindingImpl;
import com.gy.ad.pro.databinding.ItemYahMessageBindingArImpl;
import com.gy.ad.pro.databinding.ItemYahMessageBindingImpl;
import com.gy.ad.pro.databinding.ItemYahPayQuickBindingImpl;
import com.gy.ad.pro.databinding.ItemYahRecommendBindingImpl;
import com.gy.ad.pro.databinding.ItemYahRemoteChatBindingImpl;
import com.gy.ad.pro.databinding.ItemYahRemoteImgChatBindingImpl;
import com.gy.ad.pro.databinding.ItemYahVideoBindingImpl;
import com.gy.ad.pro.databinding.ItemYahVideoChatLocalBindingImpl;
import com.gy.ad.pro.databinding.ItemYahVideoChatRemoteBindingImpl;
import com.gy.ad.pro.databinding.ItemYahVipChatBindingImpl;
import com.gy.ad.pro.databinding.ItemYahVipOpenBindingImpl;
import com.gy.ad.pro.databinding.ItemYahVipOpenSubBindingImpl;
import com.gy.ad.pro.databinding.ItemYahVoiceChatRemoteBindingImpl;
import com.gy.ad.pro.databinding.LayoutYahBannerTopRecommendYahBindingImpl;
import com.gy.ad.pro.databinding.LayoutYahCallEndTopBindingImpl;
import com.gy.ad.pro.databinding.LayoutYahEndCallAnchorBottomYahBindingImpl;
import com.gy.ad.pro.databinding.LayoutYahEndCallDiamondBottomYahBindingImpl;
import com.gy.ad.pro.databinding.LayoutYahQuickSubBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every answer comes from the static tables below, so any number of
 * instances behave the same. The LAYOUT_ constants, the INTERNAL_LAYOUT_ID_LOOKUP entries, the
 * switch cases in the two internalGetViewDataBinding methods and the InnerLayoutIdLookup keys
 * describe the same 65 layouts. Adding or removing a layout means touching all four places
 * consistently.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers are dense and start at 1, in the same order as the static block and the switch
   * cases. 0 is left free because SparseIntArray.get reports a missing key as 0, so 0 can mean
   * only "not one of ours". Changing one number also changes which chunk method handles it,
   * through (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYUSERREGISTERYAH = 1;

  private static final int LAYOUT_ACTIVITYYAHACCOUNTYAH = 2;

  private static final int LAYOUT_ACTIVITYYAHAIBMOCKCALLYAH = 3;

  private static final int LAYOUT_ACTIVITYYAHANCHORWOMANYAH = 4;

  private static final int LAYOUT_ACTIVITYYAHBLACKLIST = 5;

  private static final int LAYOUT_ACTIVITYYAHBUSYCALL = 6;

  private static final int LAYOUT_ACTIVITYYAHCALLCALLED = 7;

  private static final int LAYOUT_ACTIVITYYAHCALLDIALING = 8;

  private static final int LAYOUT_ACTIVITYYAHCALLEND = 9;

  private static final int LAYOUT_ACTIVITYYAHCALLRECORDS = 10;

  private static final int LAYOUT_ACTIVITYYAHCALLVIRTUAL = 11;

  private static final int LAYOUT_ACTIVITYYAHCALLVIRTUALEND = 12;

  private static final int LAYOUT_ACTIVITYYAHCHAT = 13;

  private static final int LAYOUT_ACTIVITYYAHDATUM = 14;

  private static final int LAYOUT_ACTIVITYYAHDIAMONDDETAIL = 15;

  private static final int LAYOUT_ACTIVITYYAHINDIVIDUALITY = 16;

  private static final int LAYOUT_ACTIVITYYAHLOGIN = 17;

  private static final int LAYOUT_ACTIVITYYAHMATCH = 18;

  private static final int LAYOUT_ACTIVITYYAHMYPHOTO = 19;

  private static final int LAYOUT_ACTIVITYYAHPHOTO = 20;

  private static final int LAYOUT_ACTIVITYYAHSELECTPICTURE = 21;

  private static final int LAYOUT_ACTIVITYYAHSELFINTRODUCTION = 22;

  private static final int LAYOUT_ACTIVITYYAHSETTING = 23;

  private static final int LAYOUT_ACTIVITYYAHVIDEOLIST = 24;

  private static final int LAYOUT_ACTIVITYYAHWEB = 25;

  private static final int LAYOUT_FRAGMENTYAHATTENTION = 26;

  private static final int LAYOUT_FRAGMENTYAHDISCOVERYAH = 27;

  private static final int LAYOUT_FRAGMENTYAHMESSAGE = 28;

  private static final int LAYOUT_FRAGMENTYAHRECOMMEND = 29;

  private static final int LAYOUT_FRAGMENTYAHRECOMMENDCHILD = 30;

  private static final int LAYOUT_FRAGMENTYAHUSER = 31;

  private static final int LAYOUT_ITEMYAHANCHORCALLRECOMMEND = 32;

  private static final int LAYOUT_ITEMYAHATTENTION = 33;

  private static final int LAYOUT_ITEMYAHBLACKLIST = 34;

  private static final int LAYOUT_ITEMYAHCALLRECORDS = 35;

  private static final int LAYOUT_ITEMYAHCHANNELPAY = 36;

  private static final int LAYOUT_ITEMYAHCOUNTRY = 37;

  private static final int LAYOUT_ITEMYAHCOUNTRYPAY = 38;

  private static final int LAYOUT_ITEMYAHDIAMONDDETAILS = 39;

  private static final int LAYOUT_ITEMYAHDIAMONDUSER = 40;

  private static final int LAYOUT_ITEMYAHEMOTICONCHAT = 41;

  private static final int LAYOUT_ITEMYAHENDCALLBOTTOM = 42;

  private static final int LAYOUT_ITEMYAHGIFTANCHOR = 43;

  private static final int LAYOUT_ITEMYAHGIFTCHAT = 44;

  private static final int LAYOUT_ITEMYAHGIFTHINTCHAT = 45;

  private static final int LAYOUT_ITEMYAHIMG = 46;

  private static final int LAYOUT_ITEMYAHLOCALCHAT = 47;

  private static final int LAYOUT_ITEMYAHLOCALIMGCHAT = 48;

  /**
   * The one local number reached by two tag strings: the default layout folder and the layout-ar
   * folder both map to this resource id. That is why InnerLayoutIdLookup holds 66 keys for 65
   * layouts, and why its switch case tries two tags before throwing.
   */
  private static final int LAYOUT_ITEMYAHMESSAGE = 49;

  /**
   * Last number of the first chunk: (50 - 1) / 50 = 0, so it is still handled by
   * internalGetViewDataBinding0. The next number, 51, gives (51 - 1) / 50 = 1 and moves to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMYAHPAYQUICK = 50;

  private static final int LAYOUT_ITEMYAHRECOMMEND = 51;

  private static final int LAYOUT_ITEMYAHREMOTECHAT = 52;

  private static final int LAYOUT_ITEMYAHREMOTEIMGCHAT = 53;

  private static final int LAYOUT_ITEMYAHVIDEO = 54;

  private static final int LAYOUT_ITEMYAHVIDEOCHATLOCAL = 55;

  private static final int LAYOUT_ITEMYAHVIDEOCHATREMOTE = 56;

  private static final int LAYOUT_ITEMYAHVIPCHAT = 57;

  private static final int LAYOUT_ITEMYAHVIPOPEN = 58;

  private static final int LAYOUT_ITEMYAHVIPOPENSUB = 59;

  private static final int LAYOUT_ITEMYAHVOICECHATREMOTE = 60;

  private static final int LAYOUT_LAYOUTYAHBANNERTOPRECOMMENDYAH = 61;

  private static final int LAYOUT_LAYOUTYAHCALLENDTOP = 62;

  private static final int LAYOUT_LAYOUTYAHENDCALLANCHORBOTTOMYAH = 63;

  private static final int LAYOUT_LAYOUTYAHENDCALLDIAMONDBOTTOMYAH = 64;

  /**
   * Highest local number in use. (65 - 1) / 50 = 1, so the two chunk methods reach every layout
   * here. A number above 100 would give index 2, which the switch in getDataBinder has no case
   * for. Such a number would quietly return null unless a third chunk method and case are added.
   */
  private static final int LAYOUT_LAYOUTYAHQUICKSUB = 65;

  /**
   * Keys are layout resource ids from R.layout, and values are the local numbers 1 to 65. The
   * capacity of 65 matches the 65 puts in the static block, so filling it should not need to grow
   * the arrays. The field is public and mutable, so any caller that puts into it changes lookups
   * for every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs a resource id with the local constant of the same name. A resource id listed
    // twice would keep only the later value, and one that is never listed falls through to the
    // tag-based fallback in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_user_register_yah, LAYOUT_ACTIVITYUSERREGISTERYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_account_yah, LAYOUT_ACTIVITYYAHACCOUNTYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_aib_mock_call_yah, LAYOUT_ACTIVITYYAHAIBMOCKCALLYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_anchorwoman_yah, LAYOUT_ACTIVITYYAHANCHORWOMANYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_black_list, LAYOUT_ACTIVITYYAHBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_busy_call, LAYOUT_ACTIVITYYAHBUSYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_call_called, LAYOUT_ACTIVITYYAHCALLCALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_call_dialing, LAYOUT_ACTIVITYYAHCALLDIALING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_call_end, LAYOUT_ACTIVITYYAHCALLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_call_records, LAYOUT_ACTIVITYYAHCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_call_virtual, LAYOUT_ACTIVITYYAHCALLVIRTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_call_virtual_end, LAYOUT_ACTIVITYYAHCALLVIRTUALEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_chat, LAYOUT_ACTIVITYYAHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_datum, LAYOUT_ACTIVITYYAHDATUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_diamond_detail, LAYOUT_ACTIVITYYAHDIAMONDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_individuality, LAYOUT_ACTIVITYYAHINDIVIDUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_login, LAYOUT_ACTIVITYYAHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_match, LAYOUT_ACTIVITYYAHMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_my_photo, LAYOUT_ACTIVITYYAHMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_photo, LAYOUT_ACTIVITYYAHPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_select_picture, LAYOUT_ACTIVITYYAHSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_self_introduction, LAYOUT_ACTIVITYYAHSELFINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_setting, LAYOUT_ACTIVITYYAHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_video_list, LAYOUT_ACTIVITYYAHVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.activity_yah_web, LAYOUT_ACTIVITYYAHWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.fragment_yah_attention, LAYOUT_FRAGMENTYAHATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.fragment_yah_discover_yah, LAYOUT_FRAGMENTYAHDISCOVERYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.fragment_yah_message, LAYOUT_FRAGMENTYAHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.fragment_yah_recommend, LAYOUT_FRAGMENTYAHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.fragment_yah_recommend_child, LAYOUT_FRAGMENTYAHRECOMMENDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.fragment_yah_user, LAYOUT_FRAGMENTYAHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_anchor_call_recommend, LAYOUT_ITEMYAHANCHORCALLRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_attention, LAYOUT_ITEMYAHATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_black_list, LAYOUT_ITEMYAHBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_call_records, LAYOUT_ITEMYAHCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_channel_pay, LAYOUT_ITEMYAHCHANNELPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_country, LAYOUT_ITEMYAHCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_country_pay, LAYOUT_ITEMYAHCOUNTRYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_diamond_details, LAYOUT_ITEMYAHDIAMONDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_diamond_user, LAYOUT_ITEMYAHDIAMONDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_emoticon_chat, LAYOUT_ITEMYAHEMOTICONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_end_call_bottom, LAYOUT_ITEMYAHENDCALLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_gift_anchor, LAYOUT_ITEMYAHGIFTANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_gift_chat, LAYOUT_ITEMYAHGIFTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_gift_hint_chat, LAYOUT_ITEMYAHGIFTHINTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_img, LAYOUT_ITEMYAHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_local_chat, LAYOUT_ITEMYAHLOCALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_local_img_chat, LAYOUT_ITEMYAHLOCALIMGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_message, LAYOUT_ITEMYAHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_pay_quick, LAYOUT_ITEMYAHPAYQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_recommend, LAYOUT_ITEMYAHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_remote_chat, LAYOUT_ITEMYAHREMOTECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_remote_img_chat, LAYOUT_ITEMYAHREMOTEIMGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_video, LAYOUT_ITEMYAHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_video_chat_local, LAYOUT_ITEMYAHVIDEOCHATLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_video_chat_remote, LAYOUT_ITEMYAHVIDEOCHATREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_vip_chat, LAYOUT_ITEMYAHVIPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_vip_open, LAYOUT_ITEMYAHVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_vip_open_sub, LAYOUT_ITEMYAHVIPOPENSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.item_yah_voice_chat_remote, LAYOUT_ITEMYAHVOICECHATREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.layout_yah_banner_top_recommend_yah, LAYOUT_LAYOUTYAHBANNERTOPRECOMMENDYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.layout_yah_call_end_top, LAYOUT_LAYOUTYAHCALLENDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.layout_yah_end_call_anchor_bottom_yah, LAYOUT_LAYOUTYAHENDCALLANCHORBOTTOMYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.layout_yah_end_call_diamond_bottom_yah, LAYOUT_LAYOUTYAHENDCALLDIAMONDBOTTOMYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview2.R.layout.layout_yah_quick_sub, LAYOUT_LAYOUTYAHQUICKSUB);
  }

  /**
   * Builds a binding for a single inflated root view. The layout id is resolved to a local number,
   * either directly or by way of the view's tag. The local number is sent to one of the chunk
   * methods, which compare the tag with the expected string and construct the binding. It returns
   * null when neither the id nor the tag belongs to this module, so the caller can ask another
   * mapper. It throws when the layout is ours but the view has no tag, or when the tag does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Local ids therefore start at 1, so
    // that 0 can only mean the layout does not belong to this module. A layout id from another
    // module falls through to the null return below. A short layout name (res/values/layouts.xml,
    // e.g. R.layout.ao = @layout/activity_yah_setting) has an id of its own: it resolves through the
    // root tag of the readable layout it inflates.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId, INTERNAL_LAYOUT_ID_LOOKUP.get(
        getLayoutId(view.getTag() instanceof String ? (String) view.getTag() : null)));
    // The fallback argument above is evaluated before the outer get runs, so view.getTag() is read
    // on every call, even when layoutId is found directly; a null view therefore fails there.
    // Example: layoutId is unknown and the tag is "layout/activity_yah_setting_0". getLayoutId
    // gives R.layout.activity_yah_setting, the inner get gives 23, and the outer get returns that
    // fallback. Here a known tag wins over an unrecognised layoutId.
    if(localizedLayoutId > 0) {
      // The tag is read a second time, not taken from the lookup above, because the chunk methods
      // need the raw Object to compare against their expected strings. A non-String tag passes
      // this check and is rejected later by the equals test in the chunk method, which throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag can reach this point only when layoutId matched directly, since a null tag
      // makes getLayoutId return 0 and adds no fallback. Failing here with a plain message avoids
      // building a binding for a view whose tag would otherwise be reported only as "Received:
      // null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup is split into chunks of 50 layouts per method
      int index = (localizedLayoutId - 1) / 50;
      // Example: local number 23 gives (23 - 1) / 50 = 0 and goes to internalGetViewDataBinding0.
      // Number 51 gives 50 / 50 = 1 and goes to internalGetViewDataBinding1, and 65 gives 64 / 50
      // = 1 as well. The subtraction of 1 keeps 50 in chunk 0 and 100 in chunk 1, matching the
      // 1-based numbering.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the local number is 0, meaning the id and the tag are both foreign, or when the
    // index has no case. Null here is the "not mine" answer that lets the data binding library try
    // the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Overload for layouts whose root produces several views. An empty or null array returns null at
   * once, before any lookup. For an id found in the table, only the first view's tag is checked.
   * None of this module's layouts is handled on this path, so after that check the result is null
   * in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view overload, this lookup has no tag fallback: an id not in
    // INTERNAL_LAYOUT_ID_LOOKUP gives 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, so a missing tag on views[0] throws even when later
      // views are tagged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string back into a layout resource id. getDataBinder uses it as the
   * fallback when the supplied layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Both a null tag and
   * a tag that is not a key return 0, which the caller treats as "no layout", since 0 is never
   * stored as a value here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that null straight into an int
    // would throw NullPointerException. The explicit check below turns it into 0 instead. Example:
    // "layout-ar/item_yah_message_0" returns the same resource id as "layout/item_yah_message_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id. Only id 0 is registered, as "_all".
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts depend on. The data binding library
   * asks each of them in turn for layouts this class answers with null. A new list and new mapper
   * instances are created on every call, and the capacity of 6 matches the six adds. Removing an
   * entry makes that library's layouts unbindable through this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.yah.basicyah.DataBinderMapperImpl());
    result.add(new com.luck.yah.entity.DataBinderMapperImpl());
    result.add(new com.luck.yah.message.DataBinderMapperImpl());
    result.add(new com.rubbish.xtablayoutlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, as chosen by getDataBinder. Each case accepts exactly one tag
   * string, the layout's name in the default folder with the _0 suffix, and constructs the binding
   * class for that layout. Any other tag, including a non-String object or a stale tag from
   * another layout, throws IllegalArgumentException naming the expected layout and the tag
   * received. It is public and does no range check of its own.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Calling the string literal's equals with the tag as argument keeps a non-String or odd tag
    // from being cast. Such a tag simply fails the comparison and leads to the throw in that case.
    switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYUSERREGISTERYAH: {
            if ("layout/activity_user_register_yah_0".equals(tag)) {
              return new ActivityUserRegisterYahBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_register_yah is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHACCOUNTYAH: {
            if ("layout/activity_yah_account_yah_0".equals(tag)) {
              return new ActivityYahAccountYahBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_account_yah is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHAIBMOCKCALLYAH: {
            if ("layout/activity_yah_aib_mock_call_yah_0".equals(tag)) {
              return new ActivityYahAibMockCallYahBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_aib_mock_call_yah is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHANCHORWOMANYAH: {
            if ("layout/activity_yah_anchorwoman_yah_0".equals(tag)) {
              return new ActivityYahAnchorwomanYahBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_anchorwoman_yah is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHBLACKLIST: {
            if ("layout/activity_yah_black_list_0".equals(tag)) {
              return new ActivityYahBlackListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_black_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHBUSYCALL: {
            if ("layout/activity_yah_busy_call_0".equals(tag)) {
              return new ActivityYahBusyCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_busy_call is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHCALLCALLED: {
            if ("layout/activity_yah_call_called_0".equals(tag)) {
              return new ActivityYahCallCalledBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_call_called is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHCALLDIALING: {
            if ("layout/activity_yah_call_dialing_0".equals(tag)) {
              return new ActivityYahCallDialingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_call_dialing is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHCALLEND: {
            if ("layout/activity_yah_call_end_0".equals(tag)) {
              return new ActivityYahCallEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_call_end is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHCALLRECORDS: {
            if ("layout/activity_yah_call_records_0".equals(tag)) {
              return new ActivityYahCallRecordsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_call_records is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHCALLVIRTUAL: {
            if ("layout/activity_yah_call_virtual_0".equals(tag)) {
              return new ActivityYahCallVirtualBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_call_virtual is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHCALLVIRTUALEND: {
            if ("layout/activity_yah_call_virtual_end_0".equals(tag)) {
              return new ActivityYahCallVirtualEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_call_virtual_end is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHCHAT: {
            if ("layout/activity_yah_chat_0".equals(tag)) {
              return new ActivityYahChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHDATUM: {
            if ("layout/activity_yah_datum_0".equals(tag)) {
              return new ActivityYahDatumBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_datum is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHDIAMONDDETAIL: {
            if ("layout/activity_yah_diamond_detail_0".equals(tag)) {
              return new ActivityYahDiamondDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_diamond_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHINDIVIDUALITY: {
            if ("layout/activity_yah_individuality_0".equals(tag)) {
              return new ActivityYahIndividualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_individuality is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHLOGIN: {
            if ("layout/activity_yah_login_0".equals(tag)) {
              return new ActivityYahLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHMATCH: {
            if ("layout/activity_yah_match_0".equals(tag)) {
              return new ActivityYahMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_match is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHMYPHOTO: {
            if ("layout/activity_yah_my_photo_0".equals(tag)) {
              return new ActivityYahMyPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_my_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHPHOTO: {
            if ("layout/activity_yah_photo_0".equals(tag)) {
              return new ActivityYahPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHSELECTPICTURE: {
            if ("layout/activity_yah_select_picture_0".equals(tag)) {
              return new ActivityYahSelectPictureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_select_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHSELFINTRODUCTION: {
            if ("layout/activity_yah_self_introduction_0".equals(tag)) {
              return new ActivityYahSelfIntroductionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_self_introduction is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHSETTING: {
            if ("layout/activity_yah_setting_0".equals(tag)) {
              return new ActivityYahSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHVIDEOLIST: {
            if ("layout/activity_yah_video_list_0".equals(tag)) {
              return new ActivityYahVideoListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYAHWEB: {
            if ("layout/activity_yah_web_0".equals(tag)) {
              return new ActivityYahWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yah_web is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYAHATTENTION: {
            if ("layout/fragment_yah_attention_0".equals(tag)) {
              return new FragmentYahAttentionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yah_attention is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYAHDISCOVERYAH: {
            if ("layout/fragment_yah_discover_yah_0".equals(tag)) {
              return new FragmentYahDiscoverYahBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yah_discover_yah is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYAHMESSAGE: {
            if ("layout/fragment_yah_message_0".equals(tag)) {
              return new FragmentYahMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yah_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYAHRECOMMEND: {
            if ("layout/fragment_yah_recommend_0".equals(tag)) {
              return new FragmentYahRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yah_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYAHRECOMMENDCHILD: {
            if ("layout/fragment_yah_recommend_child_0".equals(tag)) {
              return new FragmentYahRecommendChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yah_recommend_child is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYAHUSER: {
            if ("layout/fragment_yah_user_0".equals(tag)) {
              return new FragmentYahUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yah_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHANCHORCALLRECOMMEND: {
            if ("layout/item_yah_anchor_call_recommend_0".equals(tag)) {
              return new ItemYahAnchorCallRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_anchor_call_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHATTENTION: {
            if ("layout/item_yah_attention_0".equals(tag)) {
              return new ItemYahAttentionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_attention is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHBLACKLIST: {
            if ("layout/item_yah_black_list_0".equals(tag)) {
              return new ItemYahBlackListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_black_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHCALLRECORDS: {
            if ("layout/item_yah_call_records_0".equals(tag)) {
              return new ItemYahCallRecordsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_call_records is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHCHANNELPAY: {
            if ("layout/item_yah_channel_pay_0".equals(tag)) {
              return new ItemYahChannelPayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_channel_pay is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHCOUNTRY: {
            if ("layout/item_yah_country_0".equals(tag)) {
              return new ItemYahCountryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_country is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHCOUNTRYPAY: {
            if ("layout/item_yah_country_pay_0".equals(tag)) {
              return new ItemYahCountryPayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_country_pay is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHDIAMONDDETAILS: {
            if ("layout/item_yah_diamond_details_0".equals(tag)) {
              return new ItemYahDiamondDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_diamond_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHDIAMONDUSER: {
            if ("layout/item_yah_diamond_user_0".equals(tag)) {
              return new ItemYahDiamondUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_diamond_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHEMOTICONCHAT: {
            if ("layout/item_yah_emoticon_chat_0".equals(tag)) {
              return new ItemYahEmoticonChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_emoticon_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHENDCALLBOTTOM: {
            if ("layout/item_yah_end_call_bottom_0".equals(tag)) {
              return new ItemYahEndCallBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_end_call_bottom is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHGIFTANCHOR: {
            if ("layout/item_yah_gift_anchor_0".equals(tag)) {
              return new ItemYahGiftAnchorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_gift_anchor is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHGIFTCHAT: {
            if ("layout/item_yah_gift_chat_0".equals(tag)) {
              return new ItemYahGiftChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_gift_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHGIFTHINTCHAT: {
            if ("layout/item_yah_gift_hint_chat_0".equals(tag)) {
              return new ItemYahGiftHintChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_gift_hint_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHIMG: {
            if ("layout/item_yah_img_0".equals(tag)) {
              return new ItemYahImgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_img is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHLOCALCHAT: {
            if ("layout/item_yah_local_chat_0".equals(tag)) {
              return new ItemYahLocalChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_local_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHLOCALIMGCHAT: {
            if ("layout/item_yah_local_img_chat_0".equals(tag)) {
              return new ItemYahLocalImgChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_local_img_chat is invalid. Received: " + tag);
          }
          // The only case with two accepted tags. A view inflated from the default folder gets
          // ItemYahMessageBindingImpl, and one inflated from the layout-ar resource folder gets
          // ItemYahMessageBindingArImpl. Both share local number 49 and the same resource id, so
          // only the tag tells them apart.
          case  LAYOUT_ITEMYAHMESSAGE: {
            if ("layout/item_yah_message_0".equals(tag)) {
              return new ItemYahMessageBindingImpl(component, view);
            }
            if ("layout-ar/item_yah_message_0".equals(tag)) {
              return new ItemYahMessageBindingArImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_message is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHPAYQUICK: {
            if ("layout/item_yah_pay_quick_0".equals(tag)) {
              return new ItemYahPayQuickBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_pay_quick is invalid. Received: " + tag);
          }
    }
    // Reached only for a local number with no case in this chunk, such as 51 to 65 passed in
    // directly. getDataBinder never sends those here, because its index calculation routes them to
    // internalGetViewDataBinding1.
    return null;
  }

  /**
   * Handles local numbers 51 to 65, the second chunk picked by (id - 1) / 50 = 1 in getDataBinder.
   * Its cases follow the same rule as the first chunk: the exact default-folder tag builds the
   * binding, and any other tag throws IllegalArgumentException. A number outside 51 to 65 matches
   * no case and returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // First case of this chunk. Example: item_yah_recommend has local number 51, (51 - 1) /
          // 50 = 1, so its lookups arrive here and not in internalGetViewDataBinding0.
          case  LAYOUT_ITEMYAHRECOMMEND: {
            if ("layout/item_yah_recommend_0".equals(tag)) {
              return new ItemYahRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHREMOTECHAT: {
            if ("layout/item_yah_remote_chat_0".equals(tag)) {
              return new ItemYahRemoteChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_remote_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHREMOTEIMGCHAT: {
            if ("layout/item_yah_remote_img_chat_0".equals(tag)) {
              return new ItemYahRemoteImgChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_remote_img_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHVIDEO: {
            if ("layout/item_yah_video_0".equals(tag)) {
              return new ItemYahVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHVIDEOCHATLOCAL: {
            if ("layout/item_yah_video_chat_local_0".equals(tag)) {
              return new ItemYahVideoChatLocalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_video_chat_local is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHVIDEOCHATREMOTE: {
            if ("layout/item_yah_video_chat_remote_0".equals(tag)) {
              return new ItemYahVideoChatRemoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_video_chat_remote is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHVIPCHAT: {
            if ("layout/item_yah_vip_chat_0".equals(tag)) {
              return new ItemYahVipChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_vip_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHVIPOPEN: {
            if ("layout/item_yah_vip_open_0".equals(tag)) {
              return new ItemYahVipOpenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_vip_open is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHVIPOPENSUB: {
            if ("layout/item_yah_vip_open_sub_0".equals(tag)) {
              return new ItemYahVipOpenSubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_vip_open_sub is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYAHVOICECHATREMOTE: {
            if ("layout/item_yah_voice_chat_remote_0".equals(tag)) {
              return new ItemYahVoiceChatRemoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_yah_voice_chat_remote is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTYAHBANNERTOPRECOMMENDYAH: {
            if ("layout/layout_yah_banner_top_recommend_yah_0".equals(tag)) {
              return new LayoutYahBannerTopRecommendYahBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_yah_banner_top_recommend_yah is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTYAHCALLENDTOP: {
            if ("layout/layout_yah_call_end_top_0".equals(tag)) {
              return new LayoutYahCallEndTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_yah_call_end_top is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTYAHENDCALLANCHORBOTTOMYAH: {
            if ("layout/layout_yah_end_call_anchor_bottom_yah_0".equals(tag)) {
              return new LayoutYahEndCallAnchorBottomYahBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_yah_end_call_anchor_bottom_yah is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTYAHENDCALLDIAMONDBOTTOMYAH: {
            if ("layout/layout_yah_end_call_diamond_bottom_yah_0".equals(tag)) {
              return new LayoutYahEndCallDiamondBottomYahBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_yah_end_call_diamond_bottom_yah is invalid. Received: " + tag);
          }
          // Highest local number, 65. A layout added after it needs its own constant, a table
          // entry, a case here (or in a third chunk once numbers pass 100) and a tag key, or it
          // will not be bound.
          case  LAYOUT_LAYOUTYAHQUICKSUB: {
            if ("layout/layout_yah_quick_sub_0".equals(tag)) {
              return new LayoutYahQuickSubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_yah_quick_sub is invalid. Received: " + tag);
          }
    }
    // Returned when the local number is not among this chunk's cases. getDataBinder passes that
    // null on to its caller unchanged.
    return null;
  }

  /**
   * Holder for the variable-name table used by convertBrIdToString. Java initializes a nested
   * class on its first use, so this table is built on the first convertBrIdToString call rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only variable id known here. Any other id looked up in convertBrIdToString
      // gets null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from root-view tag strings to layout resource ids, read by getLayoutId. It holds
   * 66 keys for 65 resource ids because item_yah_message appears under two folder prefixes. It is
   * public and mutable, so outside puts would change the tag fallback in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 66 equals the number of keys added below. With HashMap's default
     * load factor it may still resize once while being filled; lookups give the same results
     * either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is the exact tag string that the chunk methods compare against, so a key and its
      // case must change together. A tag that is a key here but fails the switch check in its
      // chunk method still throws IllegalArgumentException.
      sKeys.put("layout/activity_user_register_yah_0", androidx.recyclerview2.R.layout.activity_user_register_yah);
      sKeys.put("layout/activity_yah_account_yah_0", androidx.recyclerview2.R.layout.activity_yah_account_yah);
      sKeys.put("layout/activity_yah_aib_mock_call_yah_0", androidx.recyclerview2.R.layout.activity_yah_aib_mock_call_yah);
      sKeys.put("layout/activity_yah_anchorwoman_yah_0", androidx.recyclerview2.R.layout.activity_yah_anchorwoman_yah);
      sKeys.put("layout/activity_yah_black_list_0", androidx.recyclerview2.R.layout.activity_yah_black_list);
      sKeys.put("layout/activity_yah_busy_call_0", androidx.recyclerview2.R.layout.activity_yah_busy_call);
      sKeys.put("layout/activity_yah_call_called_0", androidx.recyclerview2.R.layout.activity_yah_call_called);
      sKeys.put("layout/activity_yah_call_dialing_0", androidx.recyclerview2.R.layout.activity_yah_call_dialing);
      sKeys.put("layout/activity_yah_call_end_0", androidx.recyclerview2.R.layout.activity_yah_call_end);
      sKeys.put("layout/activity_yah_call_records_0", androidx.recyclerview2.R.layout.activity_yah_call_records);
      sKeys.put("layout/activity_yah_call_virtual_0", androidx.recyclerview2.R.layout.activity_yah_call_virtual);
      sKeys.put("layout/activity_yah_call_virtual_end_0", androidx.recyclerview2.R.layout.activity_yah_call_virtual_end);
      sKeys.put("layout/activity_yah_chat_0", androidx.recyclerview2.R.layout.activity_yah_chat);
      sKeys.put("layout/activity_yah_datum_0", androidx.recyclerview2.R.layout.activity_yah_datum);
      sKeys.put("layout/activity_yah_diamond_detail_0", androidx.recyclerview2.R.layout.activity_yah_diamond_detail);
      sKeys.put("layout/activity_yah_individuality_0", androidx.recyclerview2.R.layout.activity_yah_individuality);
      sKeys.put("layout/activity_yah_login_0", androidx.recyclerview2.R.layout.activity_yah_login);
      sKeys.put("layout/activity_yah_match_0", androidx.recyclerview2.R.layout.activity_yah_match);
      sKeys.put("layout/activity_yah_my_photo_0", androidx.recyclerview2.R.layout.activity_yah_my_photo);
      sKeys.put("layout/activity_yah_photo_0", androidx.recyclerview2.R.layout.activity_yah_photo);
      sKeys.put("layout/activity_yah_select_picture_0", androidx.recyclerview2.R.layout.activity_yah_select_picture);
      sKeys.put("layout/activity_yah_self_introduction_0", androidx.recyclerview2.R.layout.activity_yah_self_introduction);
      sKeys.put("layout/activity_yah_setting_0", androidx.recyclerview2.R.layout.activity_yah_setting);
      sKeys.put("layout/activity_yah_video_list_0", androidx.recyclerview2.R.layout.activity_yah_video_list);
      sKeys.put("layout/activity_yah_web_0", androidx.recyclerview2.R.layout.activity_yah_web);
      sKeys.put("layout/fragment_yah_attention_0", androidx.recyclerview2.R.layout.fragment_yah_attention);
      sKeys.put("layout/fragment_yah_discover_yah_0", androidx.recyclerview2.R.layout.fragment_yah_discover_yah);
      sKeys.put("layout/fragment_yah_message_0", androidx.recyclerview2.R.layout.fragment_yah_message);
      sKeys.put("layout/fragment_yah_recommend_0", androidx.recyclerview2.R.layout.fragment_yah_recommend);
      sKeys.put("layout/fragment_yah_recommend_child_0", androidx.recyclerview2.R.layout.fragment_yah_recommend_child);
      sKeys.put("layout/fragment_yah_user_0", androidx.recyclerview2.R.layout.fragment_yah_user);
      sKeys.put("layout/item_yah_anchor_call_recommend_0", androidx.recyclerview2.R.layout.item_yah_anchor_call_recommend);
      sKeys.put("layout/item_yah_attention_0", androidx.recyclerview2.R.layout.item_yah_attention);
      sKeys.put("layout/item_yah_black_list_0", androidx.recyclerview2.R.layout.item_yah_black_list);
      sKeys.put("layout/item_yah_call_records_0", androidx.recyclerview2.R.layout.item_yah_call_records);
      sKeys.put("layout/item_yah_channel_pay_0", androidx.recyclerview2.R.layout.item_yah_channel_pay);
      sKeys.put("layout/item_yah_country_0", androidx.recyclerview2.R.layout.item_yah_country);
      sKeys.put("layout/item_yah_country_pay_0", androidx.recyclerview2.R.layout.item_yah_country_pay);
      sKeys.put("layout/item_yah_diamond_details_0", androidx.recyclerview2.R.layout.item_yah_diamond_details);
      sKeys.put("layout/item_yah_diamond_user_0", androidx.recyclerview2.R.layout.item_yah_diamond_user);
      sKeys.put("layout/item_yah_emoticon_chat_0", R.layout.item_yah_emoticon_chat);
      sKeys.put("layout/item_yah_end_call_bottom_0", androidx.recyclerview2.R.layout.item_yah_end_call_bottom);
      sKeys.put("layout/item_yah_gift_anchor_0", androidx.recyclerview2.R.layout.item_yah_gift_anchor);
      sKeys.put("layout/item_yah_gift_chat_0", androidx.recyclerview2.R.layout.item_yah_gift_chat);
      sKeys.put("layout/item_yah_gift_hint_chat_0", androidx.recyclerview2.R.layout.item_yah_gift_hint_chat);
      sKeys.put("layout/item_yah_img_0", androidx.recyclerview2.R.layout.item_yah_img);
      sKeys.put("layout/item_yah_local_chat_0", androidx.recyclerview2.R.layout.item_yah_local_chat);
      sKeys.put("layout/item_yah_local_img_chat_0", androidx.recyclerview2.R.layout.item_yah_local_img_chat);
      sKeys.put("layout/item_yah_message_0", androidx.recyclerview2.R.layout.item_yah_message);
      // Second key for the same resource id as the line above. Through getLayoutId both tags
      // resolve to local number 49, and the switch case then uses the folder prefix to choose
      // between the default and the layout-ar binding class.
      sKeys.put("layout-ar/item_yah_message_0", androidx.recyclerview2.R.layout.item_yah_message);
      sKeys.put("layout/item_yah_pay_quick_0", androidx.recyclerview2.R.layout.item_yah_pay_quick);
      sKeys.put("layout/item_yah_recommend_0", androidx.recyclerview2.R.layout.item_yah_recommend);
      sKeys.put("layout/item_yah_remote_chat_0", androidx.recyclerview2.R.layout.item_yah_remote_chat);
      sKeys.put("layout/item_yah_remote_img_chat_0", androidx.recyclerview2.R.layout.item_yah_remote_img_chat);
      sKeys.put("layout/item_yah_video_0", androidx.recyclerview2.R.layout.item_yah_video);
      sKeys.put("layout/item_yah_video_chat_local_0", androidx.recyclerview2.R.layout.item_yah_video_chat_local);
      sKeys.put("layout/item_yah_video_chat_remote_0", androidx.recyclerview2.R.layout.item_yah_video_chat_remote);
      sKeys.put("layout/item_yah_vip_chat_0", androidx.recyclerview2.R.layout.item_yah_vip_chat);
      sKeys.put("layout/item_yah_vip_open_0", androidx.recyclerview2.R.layout.item_yah_vip_open);
      sKeys.put("layout/item_yah_vip_open_sub_0", androidx.recyclerview2.R.layout.item_yah_vip_open_sub);
      sKeys.put("layout/item_yah_voice_chat_remote_0", androidx.recyclerview2.R.layout.item_yah_voice_chat_remote);
      sKeys.put("layout/layout_yah_banner_top_recommend_yah_0", androidx.recyclerview2.R.layout.layout_yah_banner_top_recommend_yah);
      sKeys.put("layout/layout_yah_call_end_top_0", androidx.recyclerview2.R.layout.layout_yah_call_end_top);
      sKeys.put("layout/layout_yah_end_call_anchor_bottom_yah_0", androidx.recyclerview2.R.layout.layout_yah_end_call_anchor_bottom_yah);
      sKeys.put("layout/layout_yah_end_call_diamond_bottom_yah_0", androidx.recyclerview2.R.layout.layout_yah_end_call_diamond_bottom_yah);
      sKeys.put("layout/layout_yah_quick_sub_0", androidx.recyclerview2.R.layout.layout_yah_quick_sub);
    }
  }
}
