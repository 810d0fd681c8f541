/*
 * Maps layout resource ids and view tags to concrete binding classes for this package's data-bound
 * layouts, and turns binding-variable ids into their names. A resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 50, and that number picks a switch case in
 * getDataBinder. The case then checks the root view's tag against one exact string before it
 * constructs the matching binding. getLayoutId runs the other way, from such a tag string back to
 * the resource id through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All three tables are filled once in static initializers and are only read
 * afterwards, and collectDependencies returns three further mappers to be used alongside this one.
 */
package com.aldetix.jingtu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.databinding.DialogCustomServerItemListBindingImpl;
import com.aldetix.jingtu.databinding.DialogGmTestTimeoutBindingImpl;
import com.aldetix.jingtu.databinding.DialogGmTestWaitBindingImpl;
import com.aldetix.jingtu.databinding.DialogItemInfoBindingImpl;
import com.aldetix.jingtu.databinding.DialogItemInfoForCheckBindingImpl;
import com.aldetix.jingtu.databinding.DialogServerSelectionBindingImpl;
import com.aldetix.jingtu.databinding.FragmentCustomServerItemBindingImpl;
import com.aldetix.jingtu.databinding.FragmentDataItemsModBindingImpl;
import com.aldetix.jingtu.databinding.FragmentFollowAndFansBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGameGuideRoleHomepageBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmItemsShopAddGoodsBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmRoomCheckRoleBagBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmRoomCheckRoleStorageBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmRoomItemPickBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmRoomItemShopBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmRoomItemShopMultBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsCustomBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsModBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmRoomItemsStoryBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmTestHomepageBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGmTestQuestionBindingImpl;
import com.aldetix.jingtu.databinding.FragmentGuideRoleBindingImpl;
import com.aldetix.jingtu.databinding.FragmentInviteLogBindingImpl;
import com.aldetix.jingtu.databinding.FragmentLoginNewBindingImpl;
import com.aldetix.jingtu.databinding.FragmentMagicItemBindingImpl;
import com.aldetix.jingtu.databinding.FragmentMyInviteBindingImpl;
import com.aldetix.jingtu.databinding.FragmentRoomNoteBindingImpl;
import com.aldetix.jingtu.databinding.FragmentRoomNoteEditBindingImpl;
import com.aldetix.jingtu.databinding.FragmentRoomRoleItemsBagToStorageBindingImpl;
import com.aldetix.jingtu.databinding.FragmentSelectServerBindingImpl;
import com.aldetix.jingtu.databinding.FragmentSettingBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsGmPageBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemBagBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemBagMultBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemBagOutCardBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemShopBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemShopSellBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemStorageBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemStorageMultBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemsPickBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUsItemsStorageOutCardBindingImpl;
import com.aldetix.jingtu.databinding.FragmentUserBagItemsBindingImpl;
import com.aldetix.jingtu.databinding.IncludeInviteItemDescBindingImpl;
import com.aldetix.jingtu.databinding.IncludeItemBurdenBindingImpl;
import com.aldetix.jingtu.databinding.IncludeItemFilterBindingImpl;
import com.aldetix.jingtu.databinding.IncludeItemFilterGmpageBindingImpl;
import com.aldetix.jingtu.databinding.IncludeItemMoneyBindingImpl;
import com.aldetix.jingtu.databinding.IncludeItemRvBindingImpl;
import com.aldetix.jingtu.databinding.IncludeItemSearchBindingImpl;
import com.aldetix.jingtu.databinding.IncludeItemStartSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup. If the lookup put is missing, getDataBinder returns null for that layout.
 * If the tag entry is missing, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 50 without gaps and start at 1 because SparseIntArray.get answers 0
   * for an absent key, which getDataBinder reads as "not one of these layouts". A constant of 0
   * could never be reached, and two equal constants would not compile, because switch case labels
   * must be unique.
   */
  private static final int LAYOUT_DIALOGCUSTOMSERVERITEMLIST = 1;

  private static final int LAYOUT_DIALOGGMTESTTIMEOUT = 2;

  private static final int LAYOUT_DIALOGGMTESTWAIT = 3;

  private static final int LAYOUT_DIALOGITEMINFO = 4;

  private static final int LAYOUT_DIALOGITEMINFOFORCHECK = 5;

  private static final int LAYOUT_DIALOGSERVERSELECTION = 6;

  private static final int LAYOUT_FRAGMENTCUSTOMSERVERITEM = 7;

  private static final int LAYOUT_FRAGMENTDATAITEMSMOD = 8;

  private static final int LAYOUT_FRAGMENTFOLLOWANDFANS = 9;

  private static final int LAYOUT_FRAGMENTGAMEGUIDEROLEHOMEPAGE = 10;

  private static final int LAYOUT_FRAGMENTGMITEMSSHOPADDGOODS = 11;

  private static final int LAYOUT_FRAGMENTGMROOMCHECKROLEBAG = 12;

  private static final int LAYOUT_FRAGMENTGMROOMCHECKROLESTORAGE = 13;

  private static final int LAYOUT_FRAGMENTGMROOMITEMPICK = 14;

  private static final int LAYOUT_FRAGMENTGMROOMITEMSHOP = 15;

  private static final int LAYOUT_FRAGMENTGMROOMITEMSHOPMULT = 16;

  private static final int LAYOUT_FRAGMENTGMROOMITEMSCUSTOM = 17;

  private static final int LAYOUT_FRAGMENTGMROOMITEMSMOD = 18;

  private static final int LAYOUT_FRAGMENTGMROOMITEMSSTORY = 19;

  private static final int LAYOUT_FRAGMENTGMTESTHOMEPAGE = 20;

  private static final int LAYOUT_FRAGMENTGMTESTQUESTION = 21;

  private static final int LAYOUT_FRAGMENTGUIDEROLE = 22;

  private static final int LAYOUT_FRAGMENTINVITELOG = 23;

  private static final int LAYOUT_FRAGMENTLOGINNEW = 24;

  private static final int LAYOUT_FRAGMENTMAGICITEM = 25;

  private static final int LAYOUT_FRAGMENTMYINVITE = 26;

  private static final int LAYOUT_FRAGMENTROOMNOTE = 27;

  private static final int LAYOUT_FRAGMENTROOMNOTEEDIT = 28;

  private static final int LAYOUT_FRAGMENTROOMROLEITEMSBAGTOSTORAGE = 29;

  private static final int LAYOUT_FRAGMENTSELECTSERVER = 30;

  private static final int LAYOUT_FRAGMENTSETTING = 31;

  private static final int LAYOUT_FRAGMENTUSGMPAGE = 32;

  private static final int LAYOUT_FRAGMENTUSITEMBAG = 33;

  private static final int LAYOUT_FRAGMENTUSITEMBAGMULT = 34;

  private static final int LAYOUT_FRAGMENTUSITEMBAGOUTCARD = 35;

  private static final int LAYOUT_FRAGMENTUSITEMSHOP = 36;

  private static final int LAYOUT_FRAGMENTUSITEMSHOPSELL = 37;

  private static final int LAYOUT_FRAGMENTUSITEMSTORAGE = 38;

  private static final int LAYOUT_FRAGMENTUSITEMSTORAGEMULT = 39;

  private static final int LAYOUT_FRAGMENTUSITEMSPICK = 40;

  private static final int LAYOUT_FRAGMENTUSITEMSSTORAGEOUTCARD = 41;

  private static final int LAYOUT_FRAGMENTUSERBAGITEMS = 42;

  /**
   * The include_ layouts take local ids 43 to 50 and are resolved through the same switch and the
   * same tag rule as the dialog_ and fragment_ layouts.
   */
  private static final int LAYOUT_INCLUDEINVITEITEMDESC = 43;

  private static final int LAYOUT_INCLUDEITEMBURDEN = 44;

  private static final int LAYOUT_INCLUDEITEMFILTER = 45;

  private static final int LAYOUT_INCLUDEITEMFILTERGMPAGE = 46;

  private static final int LAYOUT_INCLUDEITEMMONEY = 47;

  private static final int LAYOUT_INCLUDEITEMRV = 48;

  private static final int LAYOUT_INCLUDEITEMSEARCH = 49;

  /**
   * 50 is both the highest local id and the number of layouts, matching the initial capacity given
   * to both lookup tables below.
   */
  private static final int LAYOUT_INCLUDEITEMSTARTSEARCH = 50;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constant as the value. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so with 50 entries a lookup takes about six
   * comparisons (log2 50 is about 5.6). The 50 is only an initial capacity, and the array grows if
   * more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // The order of these puts does not matter, because SparseIntArray sorts by key as it inserts.
    // A second put with the same resource id would replace the earlier local id rather than add a
    // new one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_server_item_list, LAYOUT_DIALOGCUSTOMSERVERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gm_test_timeout, LAYOUT_DIALOGGMTESTTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gm_test_wait, LAYOUT_DIALOGGMTESTWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_info, LAYOUT_DIALOGITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_info_for_check, LAYOUT_DIALOGITEMINFOFORCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_selection, LAYOUT_DIALOGSERVERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_server_item, LAYOUT_FRAGMENTCUSTOMSERVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_items_mod, LAYOUT_FRAGMENTDATAITEMSMOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_and_fans, LAYOUT_FRAGMENTFOLLOWANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_guide_role_homepage, LAYOUT_FRAGMENTGAMEGUIDEROLEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_items_shop_add_goods, LAYOUT_FRAGMENTGMITEMSSHOPADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_room_check_role_bag, LAYOUT_FRAGMENTGMROOMCHECKROLEBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_room_check_role_storage, LAYOUT_FRAGMENTGMROOMCHECKROLESTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_room_item_pick, LAYOUT_FRAGMENTGMROOMITEMPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_room_item_shop, LAYOUT_FRAGMENTGMROOMITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_room_item_shop_mult, LAYOUT_FRAGMENTGMROOMITEMSHOPMULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_room_items_custom, LAYOUT_FRAGMENTGMROOMITEMSCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_room_items_mod, LAYOUT_FRAGMENTGMROOMITEMSMOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_room_items_story, LAYOUT_FRAGMENTGMROOMITEMSSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_test_homepage, LAYOUT_FRAGMENTGMTESTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gm_test_question, LAYOUT_FRAGMENTGMTESTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_role, LAYOUT_FRAGMENTGUIDEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_log, LAYOUT_FRAGMENTINVITELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_new, LAYOUT_FRAGMENTLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magic_item, LAYOUT_FRAGMENTMAGICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_invite, LAYOUT_FRAGMENTMYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_note, LAYOUT_FRAGMENTROOMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_note_edit, LAYOUT_FRAGMENTROOMNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_role_items_bag_to_storage, LAYOUT_FRAGMENTROOMROLEITEMSBAGTOSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_server, LAYOUT_FRAGMENTSELECTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_gm_page, LAYOUT_FRAGMENTUSGMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_item_bag, LAYOUT_FRAGMENTUSITEMBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_item_bag_mult, LAYOUT_FRAGMENTUSITEMBAGMULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_item_bag_out_card, LAYOUT_FRAGMENTUSITEMBAGOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_item_shop, LAYOUT_FRAGMENTUSITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_item_shop_sell, LAYOUT_FRAGMENTUSITEMSHOPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_item_storage, LAYOUT_FRAGMENTUSITEMSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_item_storage_mult, LAYOUT_FRAGMENTUSITEMSTORAGEMULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_items_pick, LAYOUT_FRAGMENTUSITEMSPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_us_items_storage_out_card, LAYOUT_FRAGMENTUSITEMSSTORAGEOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_bag_items, LAYOUT_FRAGMENTUSERBAGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_invite_item_desc, LAYOUT_INCLUDEINVITEITEMDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_burden, LAYOUT_INCLUDEITEMBURDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_filter, LAYOUT_INCLUDEITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_filter_gmpage, LAYOUT_INCLUDEITEMFILTERGMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_money, LAYOUT_INCLUDEITEMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_rv, LAYOUT_INCLUDEITEMRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_search, LAYOUT_INCLUDEITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_start_search, LAYOUT_INCLUDEITEMSTARTSEARCH);
  }

  /**
   * Builds the binding for one inflated root view. A layoutId not in INTERNAL_LAYOUT_ID_LOOKUP
   * gives null rather than an error. A known layout whose root has no tag throws RuntimeException,
   * and one whose tag differs from the expected string throws IllegalArgumentException. Otherwise
   * each call returns a new binding instance built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_setting gives 31, and any id that was never put gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id is positive, so this test separates known layouts from the 0 default. Unknown
    // layouts skip the tag check entirely, so an untagged view passed with an unknown id returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check and for the string comparison in the
      // chosen case. A null view would throw NullPointerException here, before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so a missing tag fails with the same message
        // whichever known layout was requested.
        throw new RuntimeException("view must have a tag");
      }
      // Each value stored in the lookup has a matching case, and every case either returns or
      // throws. After a positive lookup, control reaches the final return null only if the table
      // held an id that has no case.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCUSTOMSERVERITEMLIST: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // different text, just fails the match instead of causing a ClassCastException. Matching
          // is exact and case-sensitive, so the same layout name with any other suffix is
          // rejected.
          if ("layout/dialog_custom_server_item_list_0".equals(tag)) {
            return new DialogCustomServerItemListBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the rejected value appears in the
          // exception message whatever its type.
          throw new IllegalArgumentException("The tag for dialog_custom_server_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGMTESTTIMEOUT: {
          if ("layout/dialog_gm_test_timeout_0".equals(tag)) {
            return new DialogGmTestTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gm_test_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGMTESTWAIT: {
          if ("layout/dialog_gm_test_wait_0".equals(tag)) {
            return new DialogGmTestWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gm_test_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMINFO: {
          if ("layout/dialog_item_info_0".equals(tag)) {
            return new DialogItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMINFOFORCHECK: {
          if ("layout/dialog_item_info_for_check_0".equals(tag)) {
            return new DialogItemInfoForCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_info_for_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVERSELECTION: {
          if ("layout/dialog_server_selection_0".equals(tag)) {
            return new DialogServerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_server_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMSERVERITEM: {
          if ("layout/fragment_custom_server_item_0".equals(tag)) {
            return new FragmentCustomServerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_server_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAITEMSMOD: {
          if ("layout/fragment_data_items_mod_0".equals(tag)) {
            return new FragmentDataItemsModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_items_mod is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWANDFANS: {
          if ("layout/fragment_follow_and_fans_0".equals(tag)) {
            return new FragmentFollowAndFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_and_fans is invalid. Received: " + tag);
        }
        // The tag string, case constant and class name all follow the layout name, as
        // game_guide_role_homepage pairs with FragmentGameGuideRoleHomepageBindingImpl. Renaming
        // the layout means changing all of them together.
        case  LAYOUT_FRAGMENTGAMEGUIDEROLEHOMEPAGE: {
          if ("layout/fragment_game_guide_role_homepage_0".equals(tag)) {
            return new FragmentGameGuideRoleHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_guide_role_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMITEMSSHOPADDGOODS: {
          if ("layout/fragment_gm_items_shop_add_goods_0".equals(tag)) {
            return new FragmentGmItemsShopAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_items_shop_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMROOMCHECKROLEBAG: {
          if ("layout/fragment_gm_room_check_role_bag_0".equals(tag)) {
            return new FragmentGmRoomCheckRoleBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_room_check_role_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMROOMCHECKROLESTORAGE: {
          if ("layout/fragment_gm_room_check_role_storage_0".equals(tag)) {
            return new FragmentGmRoomCheckRoleStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_room_check_role_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMROOMITEMPICK: {
          if ("layout/fragment_gm_room_item_pick_0".equals(tag)) {
            return new FragmentGmRoomItemPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_room_item_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMROOMITEMSHOP: {
          if ("layout/fragment_gm_room_item_shop_0".equals(tag)) {
            return new FragmentGmRoomItemShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_room_item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMROOMITEMSHOPMULT: {
          if ("layout/fragment_gm_room_item_shop_mult_0".equals(tag)) {
            return new FragmentGmRoomItemShopMultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_room_item_shop_mult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMROOMITEMSCUSTOM: {
          if ("layout/fragment_gm_room_items_custom_0".equals(tag)) {
            return new FragmentGmRoomItemsCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_room_items_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMROOMITEMSMOD: {
          if ("layout/fragment_gm_room_items_mod_0".equals(tag)) {
            return new FragmentGmRoomItemsModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_room_items_mod is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMROOMITEMSSTORY: {
          if ("layout/fragment_gm_room_items_story_0".equals(tag)) {
            return new FragmentGmRoomItemsStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_room_items_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMTESTHOMEPAGE: {
          if ("layout/fragment_gm_test_homepage_0".equals(tag)) {
            return new FragmentGmTestHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_test_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGMTESTQUESTION: {
          if ("layout/fragment_gm_test_question_0".equals(tag)) {
            return new FragmentGmTestQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gm_test_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEROLE: {
          if ("layout/fragment_guide_role_0".equals(tag)) {
            return new FragmentGuideRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITELOG: {
          if ("layout/fragment_invite_log_0".equals(tag)) {
            return new FragmentInviteLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_log is invalid. Received: " + tag);
        }
        // A tagged view from some other layout, passed with R.layout.fragment_login_new, fails
        // here with IllegalArgumentException, because the case checks the tag and not the view's
        // content.
        case  LAYOUT_FRAGMENTLOGINNEW: {
          if ("layout/fragment_login_new_0".equals(tag)) {
            return new FragmentLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGICITEM: {
          if ("layout/fragment_magic_item_0".equals(tag)) {
            return new FragmentMagicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINVITE: {
          if ("layout/fragment_my_invite_0".equals(tag)) {
            return new FragmentMyInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMNOTE: {
          if ("layout/fragment_room_note_0".equals(tag)) {
            return new FragmentRoomNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMNOTEEDIT: {
          if ("layout/fragment_room_note_edit_0".equals(tag)) {
            return new FragmentRoomNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMROLEITEMSBAGTOSTORAGE: {
          if ("layout/fragment_room_role_items_bag_to_storage_0".equals(tag)) {
            return new FragmentRoomRoleItemsBagToStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_role_items_bag_to_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSERVER: {
          if ("layout/fragment_select_server_0".equals(tag)) {
            return new FragmentSelectServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSGMPAGE: {
          if ("layout/fragment_us_gm_page_0".equals(tag)) {
            return new FragmentUsGmPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_gm_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMBAG: {
          if ("layout/fragment_us_item_bag_0".equals(tag)) {
            return new FragmentUsItemBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_item_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMBAGMULT: {
          if ("layout/fragment_us_item_bag_mult_0".equals(tag)) {
            return new FragmentUsItemBagMultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_item_bag_mult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMBAGOUTCARD: {
          if ("layout/fragment_us_item_bag_out_card_0".equals(tag)) {
            return new FragmentUsItemBagOutCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_item_bag_out_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMSHOP: {
          if ("layout/fragment_us_item_shop_0".equals(tag)) {
            return new FragmentUsItemShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMSHOPSELL: {
          if ("layout/fragment_us_item_shop_sell_0".equals(tag)) {
            return new FragmentUsItemShopSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_item_shop_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMSTORAGE: {
          if ("layout/fragment_us_item_storage_0".equals(tag)) {
            return new FragmentUsItemStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_item_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMSTORAGEMULT: {
          if ("layout/fragment_us_item_storage_mult_0".equals(tag)) {
            return new FragmentUsItemStorageMultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_item_storage_mult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMSPICK: {
          if ("layout/fragment_us_items_pick_0".equals(tag)) {
            return new FragmentUsItemsPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_items_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSITEMSSTORAGEOUTCARD: {
          if ("layout/fragment_us_items_storage_out_card_0".equals(tag)) {
            return new FragmentUsItemsStorageOutCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_us_items_storage_out_card is invalid. Received: " + tag);
        }
        // fragment_user_bag_items and fragment_us_item_bag are separate layouts with their own
        // tags, cases and classes, despite their similar names.
        case  LAYOUT_FRAGMENTUSERBAGITEMS: {
          if ("layout/fragment_user_bag_items_0".equals(tag)) {
            return new FragmentUserBagItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_bag_items is invalid. Received: " + tag);
        }
        // Included layouts go through the same tag check, so an included root view needs its own
        // matching tag just like a fragment or dialog root.
        case  LAYOUT_INCLUDEINVITEITEMDESC: {
          if ("layout/include_invite_item_desc_0".equals(tag)) {
            return new IncludeInviteItemDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_invite_item_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMBURDEN: {
          if ("layout/include_item_burden_0".equals(tag)) {
            return new IncludeItemBurdenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_burden is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMFILTER: {
          if ("layout/include_item_filter_0".equals(tag)) {
            return new IncludeItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMFILTERGMPAGE: {
          if ("layout/include_item_filter_gmpage_0".equals(tag)) {
            return new IncludeItemFilterGmpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_filter_gmpage is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMMONEY: {
          if ("layout/include_item_money_0".equals(tag)) {
            return new IncludeItemMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_money is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMRV: {
          if ("layout/include_item_rv_0".equals(tag)) {
            return new IncludeItemRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMSEARCH: {
          if ("layout/include_item_search_0".equals(tag)) {
            return new IncludeItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_search is invalid. Received: " + tag);
        }
        // This is the last case and there is no default branch, so a local id outside 1 to 50
        // would leave the switch and fall through to return null.
        case  LAYOUT_INCLUDEITEMSTARTSEARCH: {
          if ("layout/include_item_start_search_0".equals(tag)) {
            return new IncludeItemStartSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_start_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, including 0.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views. A null or empty array gives null.
   * For a known layout it reads only the first view's tag and throws if that tag is null. Every
   * path that does not throw returns null, since this overload constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise throw ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown id gives 0 and goes straight to return
    // null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected and the other elements are not read. A null first element would
      // throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Converts a tag string to its R.layout id. For example, "layout/fragment_setting_0" gives
   * R.layout.fragment_setting, while "layout/fragment_setting" without the suffix, or any other
   * unregistered string, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for null. The map would also answer null for a null key, because no null
    // key is ever stored, so this guard mainly skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so the table is built
    // the first time a non-null tag is resolved and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 here.
    // That is the same "absent" value SparseIntArray uses above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id. For example, 6 gives "vm" and 0 gives
   * "_all", while any id outside 0 to 6 gives null without an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static initializer. SparseArray.get returns null
    // for a key it does not hold, and that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of three newly constructed mappers on every call, so changing one
   * returned list does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the data binding library's own base adapters mapper, and the next two
    // come from packages outside this one. The list keeps the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.common_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built, by Java's class initialization rules, the first time sKeys
   * is accessed from convertBrIdToString. Being private, it is reachable only from the outer
   * class.
   */
  private static class InnerBrLookup {
    /**
     * The index is the binding-variable id and the value is its name. Ids 0 to 6 are dense,
     * matching the capacity of 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is registered under "_all", so convertBrIdToString(0) returns that string rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "capacityMax");
      sKeys.put(2, "capacityUsed");
      sKeys.put(3, "selectionVM");
      sKeys.put(4, "usetype");
      sKeys.put(5, "view");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Works in the opposite direction from INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout
   * id. It is built lazily on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 50 is a sizing hint only. Lookups are correct whatever the table size, and String keys hash
     * and compare by their contents.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must match, character for character, the literal that the corresponding
      // getDataBinder case compares against. A mismatch would let getLayoutId succeed for a tag
      // that getDataBinder rejects, or the other way round.
      sKeys.put("layout/dialog_custom_server_item_list_0", R.layout.dialog_custom_server_item_list);
      sKeys.put("layout/dialog_gm_test_timeout_0", R.layout.dialog_gm_test_timeout);
      sKeys.put("layout/dialog_gm_test_wait_0", R.layout.dialog_gm_test_wait);
      sKeys.put("layout/dialog_item_info_0", R.layout.dialog_item_info);
      sKeys.put("layout/dialog_item_info_for_check_0", R.layout.dialog_item_info_for_check);
      sKeys.put("layout/dialog_server_selection_0", R.layout.dialog_server_selection);
      sKeys.put("layout/fragment_custom_server_item_0", R.layout.fragment_custom_server_item);
      sKeys.put("layout/fragment_data_items_mod_0", R.layout.fragment_data_items_mod);
      sKeys.put("layout/fragment_follow_and_fans_0", R.layout.fragment_follow_and_fans);
      sKeys.put("layout/fragment_game_guide_role_homepage_0", R.layout.fragment_game_guide_role_homepage);
      sKeys.put("layout/fragment_gm_items_shop_add_goods_0", R.layout.fragment_gm_items_shop_add_goods);
      sKeys.put("layout/fragment_gm_room_check_role_bag_0", R.layout.fragment_gm_room_check_role_bag);
      sKeys.put("layout/fragment_gm_room_check_role_storage_0", R.layout.fragment_gm_room_check_role_storage);
      sKeys.put("layout/fragment_gm_room_item_pick_0", R.layout.fragment_gm_room_item_pick);
      sKeys.put("layout/fragment_gm_room_item_shop_0", R.layout.fragment_gm_room_item_shop);
      sKeys.put("layout/fragment_gm_room_item_shop_mult_0", R.layout.fragment_gm_room_item_shop_mult);
      sKeys.put("layout/fragment_gm_room_items_custom_0", R.layout.fragment_gm_room_items_custom);
      sKeys.put("layout/fragment_gm_room_items_mod_0", R.layout.fragment_gm_room_items_mod);
      sKeys.put("layout/fragment_gm_room_items_story_0", R.layout.fragment_gm_room_items_story);
      sKeys.put("layout/fragment_gm_test_homepage_0", R.layout.fragment_gm_test_homepage);
      sKeys.put("layout/fragment_gm_test_question_0", R.layout.fragment_gm_test_question);
      sKeys.put("layout/fragment_guide_role_0", R.layout.fragment_guide_role);
      sKeys.put("layout/fragment_invite_log_0", R.layout.fragment_invite_log);
      sKeys.put("layout/fragment_login_new_0", R.layout.fragment_login_new);
      sKeys.put("layout/fragment_magic_item_0", R.layout.fragment_magic_item);
      sKeys.put("layout/fragment_my_invite_0", R.layout.fragment_my_invite);
      sKeys.put("layout/fragment_room_note_0", R.layout.fragment_room_note);
      sKeys.put("layout/fragment_room_note_edit_0", R.layout.fragment_room_note_edit);
      sKeys.put("layout/fragment_room_role_items_bag_to_storage_0", R.layout.fragment_room_role_items_bag_to_storage);
      sKeys.put("layout/fragment_select_server_0", R.layout.fragment_select_server);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_us_gm_page_0", R.layout.fragment_us_gm_page);
      sKeys.put("layout/fragment_us_item_bag_0", R.layout.fragment_us_item_bag);
      sKeys.put("layout/fragment_us_item_bag_mult_0", R.layout.fragment_us_item_bag_mult);
      sKeys.put("layout/fragment_us_item_bag_out_card_0", R.layout.fragment_us_item_bag_out_card);
      sKeys.put("layout/fragment_us_item_shop_0", R.layout.fragment_us_item_shop);
      sKeys.put("layout/fragment_us_item_shop_sell_0", R.layout.fragment_us_item_shop_sell);
      sKeys.put("layout/fragment_us_item_storage_0", R.layout.fragment_us_item_storage);
      sKeys.put("layout/fragment_us_item_storage_mult_0", R.layout.fragment_us_item_storage_mult);
      sKeys.put("layout/fragment_us_items_pick_0", R.layout.fragment_us_items_pick);
      sKeys.put("layout/fragment_us_items_storage_out_card_0", R.layout.fragment_us_items_storage_out_card);
      sKeys.put("layout/fragment_user_bag_items_0", R.layout.fragment_user_bag_items);
      sKeys.put("layout/include_invite_item_desc_0", R.layout.include_invite_item_desc);
      sKeys.put("layout/include_item_burden_0", R.layout.include_item_burden);
      sKeys.put("layout/include_item_filter_0", R.layout.include_item_filter);
      sKeys.put("layout/include_item_filter_gmpage_0", R.layout.include_item_filter_gmpage);
      sKeys.put("layout/include_item_money_0", R.layout.include_item_money);
      sKeys.put("layout/include_item_rv_0", R.layout.include_item_rv);
      sKeys.put("layout/include_item_search_0", R.layout.include_item_search);
      // Last of 50 entries, one per LAYOUT_ constant, so every layout the switch handles can also
      // be found by its tag.
      sKeys.put("layout/include_item_start_search_0", R.layout.include_item_start_search);
    }
  }
}
