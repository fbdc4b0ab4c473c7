package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import ui.binding.ItemTestBindingImpl;
import ui.binding.LoadingDialogBindingImpl;

/**
 * The mapper of the layouts whose bindings are in ui.binding (a normal build generates it): the
 * loading dialog and the test list item.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOG_CL_LOADING = 1;

  private static final int LAYOUT_LAYOUT_ITEM_TEST = 2;

  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(2);

  static {
    LAYOUT_ID_MAP.put(R.layout.dialog_cl_loading, LAYOUT_DIALOG_CL_LOADING);
    LAYOUT_ID_MAP.put(R.layout.layout_item_test, LAYOUT_LAYOUT_ITEM_TEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOG_CL_LOADING:
          if ("layout/dialog_cl_loading_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cl_loading is invalid. Received: " + tag);
        case LAYOUT_LAYOUT_ITEM_TEST:
          if ("layout/layout_item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_test is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/dialog_cl_loading_0".equals(tag)) {
      return R.layout.dialog_cl_loading;
    }
    if ("layout/layout_item_test_0".equals(tag)) {
      return R.layout.layout_item_test;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    return null;
  }
}
