/*
 * Picks the binding class for an inflated view from fifteen known layouts. Each `getDataBinder`
 * call maps the layout resource id to a dense local index through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag equals the one string expected for that layout before
 * constructing the matching binding. `getLayoutId` runs the reverse direction, turning a tag
 * string back into a resource id through InnerLayoutIdLookup, and `convertBrIdToString` turns
 * numeric binding ids into property names. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.lorsatra.app.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.databinding.ActivityCardBindingImpl;
import com.lorsatra.app.android.databinding.ActivityCardTransactionInfoBindingImpl;
import com.lorsatra.app.android.databinding.CardItemV3PrimaryLayoutBindingImpl;
import com.lorsatra.app.android.databinding.FragmentHomeV3BindingImpl;
import com.lorsatra.app.android.databinding.ItemV3CardBackgroundBindingImpl;
import com.lorsatra.app.android.databinding.ItemV3CardBackgroundSmallBindingImpl;
import com.lorsatra.app.android.databinding.ItemV3CardLimitBindingImpl;
import com.lorsatra.app.android.databinding.ItemV3CardTransactionBindingImpl;
import com.lorsatra.app.android.databinding.ItemV3FavoriteLayoutBindingImpl;
import com.lorsatra.app.android.databinding.ItemV3HomeSelectedSmallBindingImpl;
import com.lorsatra.app.android.databinding.ItemV3VirtualCardActionBindingImpl;
import com.lorsatra.app.android.databinding.NavV3HomeContentBindingImpl;
import com.lorsatra.app.android.databinding.ViewV3HomeItemFourBindingImpl;
import com.lorsatra.app.android.databinding.ViewV3HomeItemSixBindingImpl;
import com.lorsatra.app.android.databinding.ViewV3UnblockCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * reserved to mean the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYCARD = 1;

  private static final int LAYOUT_ACTIVITYCARDTRANSACTIONINFO = 2;

  private static final int LAYOUT_CARDITEMV3PRIMARYLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTHOMEV3 = 4;

  private static final int LAYOUT_ITEMV3CARDBACKGROUND = 5;

  private static final int LAYOUT_ITEMV3CARDBACKGROUNDSMALL = 6;

  private static final int LAYOUT_ITEMV3CARDLIMIT = 7;

  private static final int LAYOUT_ITEMV3CARDTRANSACTION = 8;

  private static final int LAYOUT_ITEMV3FAVORITELAYOUT = 9;

  private static final int LAYOUT_ITEMV3HOMESELECTEDSMALL = 10;

  private static final int LAYOUT_ITEMV3VIRTUALCARDACTION = 11;

  private static final int LAYOUT_NAVV3HOMECONTENT = 12;

  private static final int LAYOUT_VIEWV3HOMEITEMFOUR = 13;

  private static final int LAYOUT_VIEWV3HOMEITEMSIX = 14;

  private static final int LAYOUT_VIEWV3UNBLOCKCARD = 15;

  /**
   * Resource ids are large, non-contiguous ints, so this table translates them into the compact
   * values 1 to 15 that the switch in getDataBinder branches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout needs three matching pieces: a put here, a case in getDataBinder with its tag
    // string, and the same tag in InnerLayoutIdLookup. Adding or removing a layout means changing
    // all three, while the order of puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_transaction_info, LAYOUT_ACTIVITYCARDTRANSACTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item_v3_primary_layout, LAYOUT_CARDITEMV3PRIMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v3, LAYOUT_FRAGMENTHOMEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v3_card_background, LAYOUT_ITEMV3CARDBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v3_card_background_small, LAYOUT_ITEMV3CARDBACKGROUNDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v3_card_limit, LAYOUT_ITEMV3CARDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v3_card_transaction, LAYOUT_ITEMV3CARDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v3_favorite_layout, LAYOUT_ITEMV3FAVORITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v3_home_selected_small, LAYOUT_ITEMV3HOMESELECTEDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v3_virtual_card_action, LAYOUT_ITEMV3VIRTUALCARDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_v3_home_content, LAYOUT_NAVV3HOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_v3_home_item_four, LAYOUT_VIEWV3HOMEITEMFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_v3_home_item_six, LAYOUT_VIEWV3HOMEITEMSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_v3_unblock_card, LAYOUT_VIEWV3UNBLOCKCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unregistered id the lookup yields 0, this test fails and control falls straight to
    // the final null return without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unrelated layouts are never
      // required to have one, but a known layout with a null tag always throws here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARD: {
          // The literal goes first in equals, so a tag that is not a String or differs in any
          // character fails the test without a NullPointerException. Every case below follows this
          // same check-then-construct pattern.
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          // The received tag is included in the message so a mismatched layout variant can be
          // identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDTRANSACTIONINFO: {
          if ("layout/activity_card_transaction_info_0".equals(tag)) {
            return new ActivityCardTransactionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_transaction_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDITEMV3PRIMARYLAYOUT: {
          if ("layout/card_item_v3_primary_layout_0".equals(tag)) {
            return new CardItemV3PrimaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item_v3_primary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV3: {
          if ("layout/fragment_home_v3_0".equals(tag)) {
            return new FragmentHomeV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMV3CARDBACKGROUND: {
          if ("layout/item_v3_card_background_0".equals(tag)) {
            return new ItemV3CardBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v3_card_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMV3CARDBACKGROUNDSMALL: {
          if ("layout/item_v3_card_background_small_0".equals(tag)) {
            return new ItemV3CardBackgroundSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v3_card_background_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMV3CARDLIMIT: {
          if ("layout/item_v3_card_limit_0".equals(tag)) {
            return new ItemV3CardLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v3_card_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMV3CARDTRANSACTION: {
          if ("layout/item_v3_card_transaction_0".equals(tag)) {
            return new ItemV3CardTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v3_card_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMV3FAVORITELAYOUT: {
          if ("layout/item_v3_favorite_layout_0".equals(tag)) {
            return new ItemV3FavoriteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v3_favorite_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMV3HOMESELECTEDSMALL: {
          if ("layout/item_v3_home_selected_small_0".equals(tag)) {
            return new ItemV3HomeSelectedSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v3_home_selected_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMV3VIRTUALCARDACTION: {
          if ("layout/item_v3_virtual_card_action_0".equals(tag)) {
            return new ItemV3VirtualCardActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v3_virtual_card_action is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVV3HOMECONTENT: {
          if ("layout/nav_v3_home_content_0".equals(tag)) {
            return new NavV3HomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_v3_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWV3HOMEITEMFOUR: {
          if ("layout/view_v3_home_item_four_0".equals(tag)) {
            return new ViewV3HomeItemFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_v3_home_item_four is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWV3HOMEITEMSIX: {
          if ("layout/view_v3_home_item_six_0".equals(tag)) {
            return new ViewV3HomeItemSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_v3_home_item_six is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWV3UNBLOCKCARD: {
          if ("layout/view_v3_unblock_card_0".equals(tag)) {
            return new ViewV3UnblockCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_v3_unblock_card is invalid. Received: " + tag);
        }
      }
    }
    // Only unregistered layout ids reach this line, since the switch has a case for every index 1
    // to 15 and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a separate static nested class, this table is initialized only when convertBrIdToString
   * first reads it, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the keys 0 to 16. Key 0 maps to "_all" and the remaining names follow in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "balanceRiel");
      sKeys.put(2, "balanceUsd");
      sKeys.put(3, "cardDetail");
      sKeys.put(4, "cardLimitData");
      sKeys.put(5, "data");
      sKeys.put(6, "isBigger");
      sKeys.put(7, "isColorful");
      sKeys.put(8, "isCurrency");
      sKeys.put(9, "isSearching");
      sKeys.put(10, "isSelected");
      sKeys.put(11, "isUsd");
      sKeys.put(12, "itemImage");
      sKeys.put(13, "itemName");
      sKeys.put(14, "title");
      sKeys.put(15, "userName");
      sKeys.put(16, "valueType");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings compared in getDataBinder and values are the resource ids
     * used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup, this map is filled on first
     * use by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_card_transaction_info_0", R.layout.activity_card_transaction_info);
      sKeys.put("layout/card_item_v3_primary_layout_0", R.layout.card_item_v3_primary_layout);
      sKeys.put("layout/fragment_home_v3_0", R.layout.fragment_home_v3);
      sKeys.put("layout/item_v3_card_background_0", R.layout.item_v3_card_background);
      sKeys.put("layout/item_v3_card_background_small_0", R.layout.item_v3_card_background_small);
      sKeys.put("layout/item_v3_card_limit_0", R.layout.item_v3_card_limit);
      sKeys.put("layout/item_v3_card_transaction_0", R.layout.item_v3_card_transaction);
      sKeys.put("layout/item_v3_favorite_layout_0", R.layout.item_v3_favorite_layout);
      sKeys.put("layout/item_v3_home_selected_small_0", R.layout.item_v3_home_selected_small);
      sKeys.put("layout/item_v3_virtual_card_action_0", R.layout.item_v3_virtual_card_action);
      sKeys.put("layout/nav_v3_home_content_0", R.layout.nav_v3_home_content);
      sKeys.put("layout/view_v3_home_item_four_0", R.layout.view_v3_home_item_four);
      sKeys.put("layout/view_v3_home_item_six_0", R.layout.view_v3_home_item_six);
      sKeys.put("layout/view_v3_unblock_card_0", R.layout.view_v3_unblock_card);
    }
  }
}
