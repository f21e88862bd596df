/*
 * Resolves the sixteen data-bound layouts of the player and business-school screens to their
 * binding classes. It also answers the data binding library's reverse lookups: tag string to
 * layout id, and variable id to name. A global R.layout id is first turned into a local id from 1
 * to 16 through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then switches on that id and checks the
 * root view's tag before it builds the matching BindingImpl. collectDependencies names three more
 * mappers for the library to consult, and the two nested holder classes keep static tables that
 * the JVM loads only on first use.
 */
package com.lanrilia.module_player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_player.databinding.ModulePlayerHomeTopBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerActClassTypeBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerActMainBindingImpl;
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolClassListBindingImpl;
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolDataBindingImpl;
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolHomeBindingImpl;
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolHomeListBindingImpl;
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolMyBindingImpl;
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolStudyBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerActBusinessSearchBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerActCourseDetailBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerActLikeCollectionBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerActTeacherHomeBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerActVioPlayerBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerCourseDetailTopBindingImpl;
import com.lanrilia.module_player.databinding.ModulePlayerFragCourseDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their binding classes, as the data binding build step
 * generates it. Layouts not listed here make getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for an absent key, and getDataBinder
   * reads 0 as a layout of some other module.
   */
  private static final int LAYOUT_MODULEFRAGBUSINESSSCHOOLCLASSLIST = 1;

  private static final int LAYOUT_MODULEFRAGBUSINESSSCHOOLDATA = 2;

  private static final int LAYOUT_MODULEFRAGBUSINESSSCHOOLHOME = 3;

  private static final int LAYOUT_MODULEFRAGBUSINESSSCHOOLHOMELIST = 4;

  private static final int LAYOUT_MODULEFRAGBUSINESSSCHOOLMY = 5;

  private static final int LAYOUT_MODULEFRAGBUSINESSSCHOOLSTUDY = 6;

  private static final int LAYOUT_MODULEPLAYERACTBUSINESSSEARCH = 7;

  private static final int LAYOUT_MODULEPLAYERACTCOURSEDETAIL = 8;

  private static final int LAYOUT_MODULEPLAYERACTLIKECOLLECTION = 9;

  private static final int LAYOUT_MODULEPLAYERACTTEACHERHOME = 10;

  private static final int LAYOUT_MODULEPLAYERACTVIOPLAYER = 11;

  private static final int LAYOUT_MODULEPLAYERCOURSEDETAILTOP = 12;

  private static final int LAYOUT_MODULEPLAYERFRAGCOURSEDETAIL = 13;

  /**
   * Ids 14 to 16 follow the alphabetical run of 1 to 13 rather than being sorted into it. Only two
   * things matter: each id is unique and above zero. They can be renumbered freely, since these
   * private constants never leave this class.
   */
  private static final int LAYOUT_MODULEPLAYERACTMAIN = 14;

  private static final int LAYOUT_MODULEPLAYERACTCLASSTYPE = 15;

  private static final int LAYOUT_MODULEPLAYERHOMETOP = 16;

  /**
   * Sized for the sixteen entries put in the static block below; if a put were left out,
   * getDataBinder would return null for that layout instead of a binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_frag_business_school_class_list, LAYOUT_MODULEFRAGBUSINESSSCHOOLCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_frag_business_school_data, LAYOUT_MODULEFRAGBUSINESSSCHOOLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_frag_business_school_home, LAYOUT_MODULEFRAGBUSINESSSCHOOLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_frag_business_school_home_list, LAYOUT_MODULEFRAGBUSINESSSCHOOLHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_frag_business_school_my, LAYOUT_MODULEFRAGBUSINESSSCHOOLMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_frag_business_school_study, LAYOUT_MODULEFRAGBUSINESSSCHOOLSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_act_business_search, LAYOUT_MODULEPLAYERACTBUSINESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_act_course_detail, LAYOUT_MODULEPLAYERACTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_act_like_collection, LAYOUT_MODULEPLAYERACTLIKECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_act_teacher_home, LAYOUT_MODULEPLAYERACTTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_act_vio_player, LAYOUT_MODULEPLAYERACTVIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_course_detail_top, LAYOUT_MODULEPLAYERCOURSEDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_frag_course_detail, LAYOUT_MODULEPLAYERFRAGCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_act_main, LAYOUT_MODULEPLAYERACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_act_class_type, LAYOUT_MODULEPLAYERACTCLASSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.module_player.R.layout.module_player_home_top, LAYOUT_MODULEPLAYERHOMETOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.module_player_act_vio_player maps to 11, so the switch reaches the case
    // that builds ModulePlayerActVioPlayerBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has a null tag throws here, so binding fails loudly
      // instead of returning null as it does for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag string of its own layout and otherwise throws
        // IllegalArgumentException naming that layout and the tag received; the local id alone
        // never picks a binding.
        case  LAYOUT_MODULEFRAGBUSINESSSCHOOLCLASSLIST: {
          if ("layout/module_frag_business_school_class_list_0".equals(tag)) {
            // The new BindingImpl maps the view tree itself; this method keeps no reference to it,
            // so each call returns a fresh binding.
            return new ModuleFragBusinessSchoolClassListBindingImpl(component, view);
          }
          // Example: a root tagged layout/module_player_act_main_0 but passed with the class_list
          // layout id lands here, because the case is chosen from layoutId, not from the tag.
          throw new IllegalArgumentException("The tag for module_frag_business_school_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGBUSINESSSCHOOLDATA: {
          if ("layout/module_frag_business_school_data_0".equals(tag)) {
            return new ModuleFragBusinessSchoolDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_frag_business_school_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGBUSINESSSCHOOLHOME: {
          if ("layout/module_frag_business_school_home_0".equals(tag)) {
            return new ModuleFragBusinessSchoolHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_frag_business_school_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGBUSINESSSCHOOLHOMELIST: {
          if ("layout/module_frag_business_school_home_list_0".equals(tag)) {
            return new ModuleFragBusinessSchoolHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_frag_business_school_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGBUSINESSSCHOOLMY: {
          if ("layout/module_frag_business_school_my_0".equals(tag)) {
            return new ModuleFragBusinessSchoolMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_frag_business_school_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGBUSINESSSCHOOLSTUDY: {
          if ("layout/module_frag_business_school_study_0".equals(tag)) {
            return new ModuleFragBusinessSchoolStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_frag_business_school_study is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPLAYERACTBUSINESSSEARCH: {
          if ("layout/module_player_act_business_search_0".equals(tag)) {
            return new ModulePlayerActBusinessSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_act_business_search is invalid. Received: " + tag);
        }
        // Course detail has two more bound layouts besides this activity,
        // module_player_course_detail_top and module_player_frag_course_detail, and each has its
        // own case and tag.
        case  LAYOUT_MODULEPLAYERACTCOURSEDETAIL: {
          if ("layout/module_player_act_course_detail_0".equals(tag)) {
            return new ModulePlayerActCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_act_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPLAYERACTLIKECOLLECTION: {
          if ("layout/module_player_act_like_collection_0".equals(tag)) {
            return new ModulePlayerActLikeCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_act_like_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPLAYERACTTEACHERHOME: {
          if ("layout/module_player_act_teacher_home_0".equals(tag)) {
            return new ModulePlayerActTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_act_teacher_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPLAYERACTVIOPLAYER: {
          // Completes the example above: id 11 with the tag layout/module_player_act_vio_player_0
          // returns a new ModulePlayerActVioPlayerBindingImpl.
          if ("layout/module_player_act_vio_player_0".equals(tag)) {
            return new ModulePlayerActVioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_act_vio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPLAYERCOURSEDETAILTOP: {
          if ("layout/module_player_course_detail_top_0".equals(tag)) {
            return new ModulePlayerCourseDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_course_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPLAYERFRAGCOURSEDETAIL: {
          if ("layout/module_player_frag_course_detail_0".equals(tag)) {
            return new ModulePlayerFragCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_frag_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPLAYERACTMAIN: {
          if ("layout/module_player_act_main_0".equals(tag)) {
            return new ModulePlayerActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPLAYERACTCLASSTYPE: {
          if ("layout/module_player_act_class_type_0".equals(tag)) {
            return new ModulePlayerActClassTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_act_class_type is invalid. Received: " + tag);
        }
        // home_top holds the last local id, 16. A seventeenth layout needs a new constant, a put
        // in each of the two lookup tables and a case here, or one of the lookups will miss it.
        case  LAYOUT_MODULEPLAYERHOMETOP: {
          if ("layout/module_player_home_top_0".equals(tag)) {
            return new ModulePlayerHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_player_home_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the table, which lets the library ask the next mapper
    // instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Both overloads use the same local id table, so a layout listed once is known to both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a listed layout whose first view is tagged still returns null; only
      // a null tag on views[0] throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: layout/module_player_home_top_0 gives R.layout.module_player_home_top. The match is
    // exact, so a tag from another module, or with another suffix, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw, so the null check has to come before the int is
    // returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in InnerBrLookup, such as 3 or higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances; the capacity of 3 matches the three
    // adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes first, then the core and lib_common mappers, each
    // answering for its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilia.core.DataBinderMapperImpl());
    result.add(new com.lanrilia.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local variable ids for this module are 0 for _all, 1 for model and 2 for refreshPresenter; a
   * new bindable name needs an entry here before convertBrIdToString can name it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "refreshPresenter");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. HashMap order does not matter, so the puts
   * need not follow the local ids, as act_class_type coming before act_main shows.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 16, one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP; both tables must list the same
     * layouts for the tag and id lookups to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/module_frag_business_school_class_list_0", com.lanrilia.module_player.R.layout.module_frag_business_school_class_list);
      sKeys.put("layout/module_frag_business_school_data_0", com.lanrilia.module_player.R.layout.module_frag_business_school_data);
      sKeys.put("layout/module_frag_business_school_home_0", com.lanrilia.module_player.R.layout.module_frag_business_school_home);
      sKeys.put("layout/module_frag_business_school_home_list_0", com.lanrilia.module_player.R.layout.module_frag_business_school_home_list);
      sKeys.put("layout/module_frag_business_school_my_0", com.lanrilia.module_player.R.layout.module_frag_business_school_my);
      sKeys.put("layout/module_frag_business_school_study_0", com.lanrilia.module_player.R.layout.module_frag_business_school_study);
      sKeys.put("layout/module_player_act_business_search_0", com.lanrilia.module_player.R.layout.module_player_act_business_search);
      sKeys.put("layout/module_player_act_course_detail_0", com.lanrilia.module_player.R.layout.module_player_act_course_detail);
      sKeys.put("layout/module_player_act_like_collection_0", com.lanrilia.module_player.R.layout.module_player_act_like_collection);
      sKeys.put("layout/module_player_act_teacher_home_0", com.lanrilia.module_player.R.layout.module_player_act_teacher_home);
      sKeys.put("layout/module_player_act_vio_player_0", com.lanrilia.module_player.R.layout.module_player_act_vio_player);
      sKeys.put("layout/module_player_course_detail_top_0", com.lanrilia.module_player.R.layout.module_player_course_detail_top);
      sKeys.put("layout/module_player_frag_course_detail_0", com.lanrilia.module_player.R.layout.module_player_frag_course_detail);
      sKeys.put("layout/module_player_act_class_type_0", com.lanrilia.module_player.R.layout.module_player_act_class_type);
      sKeys.put("layout/module_player_act_main_0", com.lanrilia.module_player.R.layout.module_player_act_main);
      sKeys.put("layout/module_player_home_top_0", com.lanrilia.module_player.R.layout.module_player_home_top);
    }
  }
}
