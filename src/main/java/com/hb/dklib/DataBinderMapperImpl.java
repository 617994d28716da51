package com.hb.dklib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.dklib.databinding.ItemPopMultiSelectBindingImpl;
import com.hb.dklib.databinding.ItemPopSingleSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two data-binding layouts of the dklib module (the MultipleDialog rows) to their binding
 * classes. The app mapper lists this class in collectDependencies, so MergedDataBinderMapper asks it
 * for every layout the app mapper does not know. As in the app mapper, three tables must agree for
 * each layout: the resource-id-to-internal-id entry, the case in getDataBinder, and the tag string
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMPOPMULTISELECT = 1;

  private static final int LAYOUT_ITEMPOPSINGLESELECT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.dklib.R.layout.item_pop_multi_select, LAYOUT_ITEMPOPMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.dklib.R.layout.item_pop_single_select, LAYOUT_ITEMPOPSINGLESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not one of this module's, and the merged mapper tries the next one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPOPMULTISELECT: {
          if ("layout/item_pop_multi_select_0".equals(tag)) {
            return new ItemPopMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPSINGLESELECT: {
          if ("layout/item_pop_single_select_0".equals(tag)) {
            return new ItemPopSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_single_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Neither layout has a merge root, so this never builds a binding from several root views.
   */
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

  /**
   * Tag string to layout resource id; 0 for a null or unknown tag.
   */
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
   * The two row layouts declare no variables, so only the "_all" id exists.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_pop_multi_select_0", com.hb.dklib.R.layout.item_pop_multi_select);
      sKeys.put("layout/item_pop_single_select_0", com.hb.dklib.R.layout.item_pop_single_select);
    }
  }
}
