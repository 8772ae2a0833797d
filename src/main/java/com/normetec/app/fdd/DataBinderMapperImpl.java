/*
 * Resolves an Android layout resource id and the tag on the inflated root view to the binding
 * object for each of nineteen layouts in this app. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 19. The root view's tag is then compared
 * with the one expected "layout/<name>_0" string before the matching binding class is constructed.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns BR
 * ids back into variable names. Layouts not listed here give null or 0, and collectDependencies
 * supplies two further mappers, one from the base-adapters library and one from com.chad.library.
 */
package com.normetec.app.fdd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.databinding.ActivityMainBindingImpl;
import com.normetec.app.fdd.databinding.ActivityWebViewBindingImpl;
import com.normetec.app.fdd.databinding.CameraZxingLayoutBindingImpl;
import com.normetec.app.fdd.databinding.FragmentFindPwdBindingImpl;
import com.normetec.app.fdd.databinding.FragmentHomeBindingImpl;
import com.normetec.app.fdd.databinding.FragmentHomeCategoryTabBindingImpl;
import com.normetec.app.fdd.databinding.FragmentHomeRecommTabBindingImpl;
import com.normetec.app.fdd.databinding.FragmentLoginBindingImpl;
import com.normetec.app.fdd.databinding.FragmentMainBindingImpl;
import com.normetec.app.fdd.databinding.FragmentMaterialShareBindingImpl;
import com.normetec.app.fdd.databinding.FragmentMchtReviewMesBindingImpl;
import com.normetec.app.fdd.databinding.FragmentProCodeBindingImpl;
import com.normetec.app.fdd.databinding.FragmentShoppingcarBindingImpl;
import com.normetec.app.fdd.databinding.FragmentSplashBindingImpl;
import com.normetec.app.fdd.databinding.FragmentTabBindingImpl;
import com.normetec.app.fdd.databinding.FragmentUserCenterBindingImpl;
import com.normetec.app.fdd.databinding.LayoutPbBindingImpl;
import com.normetec.app.fdd.databinding.TitleBarBindingImpl;
import com.normetec.app.fdd.databinding.TitleBarNoAviBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 19, one per layout, and start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_CAMERAZXINGLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTFINDPWD = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTHOMECATEGORYTAB = 6;

  private static final int LAYOUT_FRAGMENTHOMERECOMMTAB = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTMAIN = 9;

  private static final int LAYOUT_FRAGMENTMATERIALSHARE = 10;

  private static final int LAYOUT_FRAGMENTMCHTREVIEWMES = 11;

  private static final int LAYOUT_FRAGMENTPROCODE = 12;

  private static final int LAYOUT_FRAGMENTSHOPPINGCAR = 13;

  private static final int LAYOUT_FRAGMENTSPLASH = 14;

  private static final int LAYOUT_FRAGMENTTAB = 15;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 16;

  private static final int LAYOUT_LAYOUTPB = 17;

  private static final int LAYOUT_TITLEBAR = 18;

  private static final int LAYOUT_TITLEBARNOAVI = 19;

  /**
   * Maps each R.layout resource id to its local code; the initial capacity of 19 matches the
   * number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once at class load; a layout missing from this table is treated by getDataBinder as
    // unknown, so null is returned even if a case exists for its code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.camera_zxing_layout, LAYOUT_CAMERAZXINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_find_pwd, LAYOUT_FRAGMENTFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_home_category_tab, LAYOUT_FRAGMENTHOMECATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_home_recomm_tab, LAYOUT_FRAGMENTHOMERECOMMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_material_share, LAYOUT_FRAGMENTMATERIALSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_mcht_review_mes, LAYOUT_FRAGMENTMCHTREVIEWMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_pro_code, LAYOUT_FRAGMENTPROCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_shoppingcar, LAYOUT_FRAGMENTSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.layout_pb, LAYOUT_LAYOUTPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetec.app.fdd.R.layout.title_bar_no_avi, LAYOUT_TITLEBARNOAVI);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.fragment_login maps to code 8; a
   * tag of "layout/fragment_login_0" yields a FragmentLoginBindingImpl, any other tag throws
   * IllegalArgumentException, and a null tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never put into the table reads as 0, which skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, ending in _0; a tag with any other suffix for
      // the same layout is rejected with IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is on the left of equals; the tag is already known to be non-null at this
          // point, so the comparison cannot throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAZXINGLAYOUT: {
          if ("layout/camera_zxing_layout_0".equals(tag)) {
            return new CameraZxingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_zxing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPWD: {
          if ("layout/fragment_find_pwd_0".equals(tag)) {
            return new FragmentFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECATEGORYTAB: {
          if ("layout/fragment_home_category_tab_0".equals(tag)) {
            return new FragmentHomeCategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMTAB: {
          if ("layout/fragment_home_recomm_tab_0".equals(tag)) {
            return new FragmentHomeRecommTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recomm_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALSHARE: {
          if ("layout/fragment_material_share_0".equals(tag)) {
            return new FragmentMaterialShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMCHTREVIEWMES: {
          if ("layout/fragment_mcht_review_mes_0".equals(tag)) {
            return new FragmentMchtReviewMesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mcht_review_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCODE: {
          if ("layout/fragment_pro_code_0".equals(tag)) {
            return new FragmentProCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pro_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCAR: {
          if ("layout/fragment_shoppingcar_0".equals(tag)) {
            return new FragmentShoppingcarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoppingcar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPB: {
          if ("layout/layout_pb_0".equals(tag)) {
            return new LayoutPbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pb is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        // Highest code in use; adding a layout needs a new constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a key in InnerLayoutIdLookup.
        case  LAYOUT_TITLEBARNOAVI: {
          if ("layout/title_bar_no_avi_0".equals(tag)) {
            return new TitleBarNoAviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_no_avi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known code
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Multi-root variant; no layout has a case here, so for a known layout it still demands a tag on
   * the first view and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Empty switch: none of the nineteen layouts is handled as multi-root, so every path past
      // the tag check ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup, turning a root tag string back into its resource id; for
   * example "layout/title_bar_0" gives R.layout.title_bar.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for an
    // unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, for example 5 gives "viewModel"; ids outside 0 to 5
   * give null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the two libraries whose bindings this module also uses, in a fixed order,
   * as new instances on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table mirroring the BR constants; as a nested holder class it is initialised only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entries must stay in step with BR: a BR id with no entry here is reported as null by
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "fragment");
      sKeys.put(3, "isTransparent");
      sKeys.put(4, "pbEnable");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId, and like InnerBrLookup it is built on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys must equal the tag strings tested in getDataBinder; a mismatch makes getLayoutId
      // return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_main_0", com.normetec.app.fdd.R.layout.activity_main);
      sKeys.put("layout/activity_web_view_0", com.normetec.app.fdd.R.layout.activity_web_view);
      sKeys.put("layout/camera_zxing_layout_0", com.normetec.app.fdd.R.layout.camera_zxing_layout);
      sKeys.put("layout/fragment_find_pwd_0", com.normetec.app.fdd.R.layout.fragment_find_pwd);
      sKeys.put("layout/fragment_home_0", com.normetec.app.fdd.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_category_tab_0", com.normetec.app.fdd.R.layout.fragment_home_category_tab);
      sKeys.put("layout/fragment_home_recomm_tab_0", com.normetec.app.fdd.R.layout.fragment_home_recomm_tab);
      sKeys.put("layout/fragment_login_0", com.normetec.app.fdd.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.normetec.app.fdd.R.layout.fragment_main);
      sKeys.put("layout/fragment_material_share_0", com.normetec.app.fdd.R.layout.fragment_material_share);
      sKeys.put("layout/fragment_mcht_review_mes_0", com.normetec.app.fdd.R.layout.fragment_mcht_review_mes);
      sKeys.put("layout/fragment_pro_code_0", com.normetec.app.fdd.R.layout.fragment_pro_code);
      sKeys.put("layout/fragment_shoppingcar_0", com.normetec.app.fdd.R.layout.fragment_shoppingcar);
      sKeys.put("layout/fragment_splash_0", com.normetec.app.fdd.R.layout.fragment_splash);
      sKeys.put("layout/fragment_tab_0", com.normetec.app.fdd.R.layout.fragment_tab);
      sKeys.put("layout/fragment_user_center_0", com.normetec.app.fdd.R.layout.fragment_user_center);
      sKeys.put("layout/layout_pb_0", com.normetec.app.fdd.R.layout.layout_pb);
      sKeys.put("layout/title_bar_0", com.normetec.app.fdd.R.layout.title_bar);
      sKeys.put("layout/title_bar_no_avi_0", com.normetec.app.fdd.R.layout.title_bar_no_avi);
    }
  }
}
