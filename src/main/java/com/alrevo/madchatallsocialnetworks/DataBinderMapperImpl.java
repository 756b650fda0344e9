/*
 * Maps layout ids to data binding classes for the two bound layouts, dig_rd and exit_activity. A
 * layout id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * root view's tag picks the binding class; InnerLayoutIdLookup runs the reverse path from tag to
 * layout id, and InnerBrLookup turns binding ids back into names. Mappers for the base adapters
 * and the ad library are returned as dependencies so their layouts are handled too.
 */
package com.alrevo.madchatallsocialnetworks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrevo.madchatallsocialnetworks.databinding.DigRdBindingImpl;
import com.alrevo.madchatallsocialnetworks.databinding.ExitActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIGRD = 1;

  private static final int LAYOUT_EXITACTIVITY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dig_rd, LAYOUT_DIGRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_activity, LAYOUT_EXITACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, and the local codes start at 1, so
    // any layout not bound here fails the > 0 test and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIGRD: {
          // Tags are matched exactly: a root tagged "layout/dig_rd_0" yields DigRdBindingImpl, and
          // any other tag on that layout throws instead of returning null.
          if ("layout/dig_rd_0".equals(tag)) {
            return new DigRdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dig_rd is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITACTIVITY: {
          if ("layout/exit_activity_0".equals(tag)) {
            return new ExitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_activity is invalid. Received: " + tag);
        }
      }
    }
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
      // No layout here spans several root views, so the switch is empty and each call that passes
      // the tag check ends in null.
      switch(localizedLayoutId) {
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
    // An unknown tag gives 0, the same value returned for null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sdk.ads.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dig_rd_0", com.alrevo.madchatallsocialnetworks.R.layout.dig_rd);
      sKeys.put("layout/exit_activity_0", com.alrevo.madchatallsocialnetworks.R.layout.exit_activity);
    }
  }
}
