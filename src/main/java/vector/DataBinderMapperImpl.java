/*
 * Maps layout IDs and view tags to binding objects for the loading dialog layout, and maps BR IDs
 * to their names. getDataBinder looks up a layout in LAYOUT_ID_MAP, checks the root view's tag and
 * builds a LayoutDialogLoadingBindingImpl, while collectDependencies adds the base adapters'
 * mapper.
 */
package vector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vector.binding.LayoutDialogLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID = 1;

  /**
   * Keyed by layout resource ID; SparseIntArray.get returns 0 for unknown keys, which is why
   * LAYOUT_ID is 1 rather than 0.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(1);

  static {
    LAYOUT_ID_MAP.put(R.layout.layout_dialog_loading, LAYOUT_ID);
  }


  @Override
  public String convertBrIdToString(int localizedId) {
    // Returns null for IDs not in ID_NAMES, such as 2.
    return IdNameLookup.ID_NAMES.get(localizedId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper of the data binding library comes along with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // A layout missing from the map gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID: {
          // Only the tag "layout/layout_dialog_loading_0" builds a binding; any other non-null tag
          // throws.
          if ("layout/layout_dialog_loading_0".equals(tag)) {
            return new LayoutDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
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
    // The tag "layout/layout_dialog_loading_0" gives R.layout.layout_dialog_loading; any other tag
    // gives 0.
    Integer tmpVal = LayoutIdLookup.LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  private static class IdNameLookup {

    static final SparseArray<String> ID_NAMES = new SparseArray<String>(3);

    static {
      ID_NAMES.put(0, "_all");
      ID_NAMES.put(1, "owner");
    }
  }

  private static class LayoutIdLookup {

    static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(1);

    static {
      LAYOUT_TAGS.put("layout/layout_dialog_loading_0", R.layout.layout_dialog_loading);
    }
  }
}
