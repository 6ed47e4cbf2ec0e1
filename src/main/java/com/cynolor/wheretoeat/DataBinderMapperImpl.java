/*
 * Maps this app's thirteen layouts to their binding classes and translates between layout ids, tag
 * strings and property names. getDataBinder takes a layout resource id and turns it into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns property
 * ids into names through InnerBrLookup. All three tables are static maps written only in static
 * initializers, and collectDependencies adds the data binding library's base adapters mapper
 * alongside this one.
 */
package com.cynolor.wheretoeat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynolor.wheretoeat.databinding.ActivityMainBindingImpl;
import com.cynolor.wheretoeat.databinding.CountryItemBindingImpl;
import com.cynolor.wheretoeat.databinding.DialogCustomBindingImpl;
import com.cynolor.wheretoeat.databinding.DialogSearchCountryBindingImpl;
import com.cynolor.wheretoeat.databinding.DialogSearchPlaceBindingImpl;
import com.cynolor.wheretoeat.databinding.FragmentButtonsBindingImpl;
import com.cynolor.wheretoeat.databinding.FragmentFindRestaurantBindingImpl;
import com.cynolor.wheretoeat.databinding.FragmentHomeBindingImpl;
import com.cynolor.wheretoeat.databinding.FragmentRestaurantDetailBindingImpl;
import com.cynolor.wheretoeat.databinding.PlaceItemBindingImpl;
import com.cynolor.wheretoeat.databinding.RestaurantItemBackupBindingImpl;
import com.cynolor.wheretoeat.databinding.RestaurantItemBindingImpl;
import com.cynolor.wheretoeat.databinding.RestaurantItemCarouselBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: a local constant with its lookup entry, a
 * switch case with its tag string, and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not one of this app's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_COUNTRYITEM = 2;

  private static final int LAYOUT_DIALOGCUSTOM = 3;

  private static final int LAYOUT_DIALOGSEARCHCOUNTRY = 4;

  private static final int LAYOUT_DIALOGSEARCHPLACE = 5;

  private static final int LAYOUT_FRAGMENTBUTTONS = 6;

  private static final int LAYOUT_FRAGMENTFINDRESTAURANT = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTRESTAURANTDETAIL = 9;

  private static final int LAYOUT_PLACEITEM = 10;

  private static final int LAYOUT_RESTAURANTITEM = 11;

  private static final int LAYOUT_RESTAURANTITEMBACKUP = 12;

  private static final int LAYOUT_RESTAURANTITEMCAROUSEL = 13;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 13
   * holds one entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout needs a new constant here, a new switch case in getDataBinder and a new tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_item, LAYOUT_COUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_country, LAYOUT_DIALOGSEARCHCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_place, LAYOUT_DIALOGSEARCHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buttons, LAYOUT_FRAGMENTBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_restaurant, LAYOUT_FRAGMENTFINDRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_detail, LAYOUT_FRAGMENTRESTAURANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_item, LAYOUT_PLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_item, LAYOUT_RESTAURANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_item_backup, LAYOUT_RESTAURANTITEMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_item_carousel, LAYOUT_RESTAURANTITEMCAROUSEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, so the check below skips the switch and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is set on the layout's root view and says which layout file and variant the view
      // came from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this fails
        // loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.fragment_home maps to 8, and only the tag "layout/fragment_home_0"
      // builds a FragmentHomeBindingImpl; any other tag throws IllegalArgumentException with the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYITEM: {
          if ("layout/country_item_0".equals(tag)) {
            return new CountryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHCOUNTRY: {
          if ("layout/dialog_search_country_0".equals(tag)) {
            return new DialogSearchCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHPLACE: {
          if ("layout/dialog_search_place_0".equals(tag)) {
            return new DialogSearchPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUTTONS: {
          if ("layout/fragment_buttons_0".equals(tag)) {
            return new FragmentButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDRESTAURANT: {
          if ("layout/fragment_find_restaurant_0".equals(tag)) {
            return new FragmentFindRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTAURANTDETAIL: {
          if ("layout/fragment_restaurant_detail_0".equals(tag)) {
            return new FragmentRestaurantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restaurant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEITEM: {
          if ("layout/place_item_0".equals(tag)) {
            return new PlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTITEM: {
          if ("layout/restaurant_item_0".equals(tag)) {
            return new RestaurantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTITEMBACKUP: {
          if ("layout/restaurant_item_backup_0".equals(tag)) {
            return new RestaurantItemBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_item_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTITEMCAROUSEL: {
          if ("layout/restaurant_item_carousel_0".equals(tag)) {
            return new RestaurantItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_item_carousel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because each of the thirteen cases either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. Whenever no exception is thrown, this overload returns
    // null for known and unknown layouts alike.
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
    // A null tag maps to 0, the same "no layout" value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, which becomes 0; otherwise the Integer
    // unboxes to the resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 5, so callers receive null for unknown
    // property ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the data binding library's base adapters mapper next to this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names indexed by the ids in BR; each key and name pair must match a BR constant, for
   * example 3 and "place".
   */
  private static class InnerBrLookup {
    /**
     * Being a static nested class, its table is filled on the first read of sKeys rather than when
     * the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "apiStatus");
      sKeys.put(2, "country");
      sKeys.put(3, "place");
      sKeys.put(4, "restaurant");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key must equal that layout's case string
   * exactly, or getLayoutId returns 0 for a valid tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 13, one entry per layout, keyed by tag string and valued by R.layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_main_0", com.cynolor.wheretoeat.R.layout.activity_main);
      sKeys.put("layout/country_item_0", com.cynolor.wheretoeat.R.layout.country_item);
      sKeys.put("layout/dialog_custom_0", com.cynolor.wheretoeat.R.layout.dialog_custom);
      sKeys.put("layout/dialog_search_country_0", com.cynolor.wheretoeat.R.layout.dialog_search_country);
      sKeys.put("layout/dialog_search_place_0", com.cynolor.wheretoeat.R.layout.dialog_search_place);
      sKeys.put("layout/fragment_buttons_0", com.cynolor.wheretoeat.R.layout.fragment_buttons);
      sKeys.put("layout/fragment_find_restaurant_0", com.cynolor.wheretoeat.R.layout.fragment_find_restaurant);
      sKeys.put("layout/fragment_home_0", com.cynolor.wheretoeat.R.layout.fragment_home);
      sKeys.put("layout/fragment_restaurant_detail_0", com.cynolor.wheretoeat.R.layout.fragment_restaurant_detail);
      sKeys.put("layout/place_item_0", com.cynolor.wheretoeat.R.layout.place_item);
      sKeys.put("layout/restaurant_item_0", com.cynolor.wheretoeat.R.layout.restaurant_item);
      sKeys.put("layout/restaurant_item_backup_0", com.cynolor.wheretoeat.R.layout.restaurant_item_backup);
      sKeys.put("layout/restaurant_item_carousel_0", com.cynolor.wheretoeat.R.layout.restaurant_item_carousel);
    }
  }
}
