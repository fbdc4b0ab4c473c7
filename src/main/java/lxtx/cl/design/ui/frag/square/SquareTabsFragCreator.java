/*
 * Moves an optional type and coinId into a SquareTabsFrag's arguments and back. create takes the
 * type, coinId is chained on, and get writes each non-null value under a key named after it;
 * inject, given the fragment, passes whatever keys are present to setType and setCoinId.
 */
package lxtx.cl.design.ui.frag.square;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SquareTabsFragCreator {
  private String coinId;
  private Integer type;

  private SquareTabsFragCreator() {
  }

  public static SquareTabsFragCreator create(@Nullable Integer type) {
    SquareTabsFragCreator creator = new SquareTabsFragCreator();
    creator.type = type;
    return creator;
  }

  public static void inject(SquareTabsFrag frag) {
    Bundle arguments = frag.getArguments();
    if (arguments==null) {
      return;
    }

    if (arguments.containsKey("type")) {
      // type is stored with putInt, so the value comes back boxed as an Integer and is unboxed for
      // setType.
      frag.setType(((Integer) arguments.get("type")).intValue());
    }
    if (arguments.containsKey("coinId")) {
      frag.setCoinId((String) arguments.get("coinId"));
    }
  }

  /**
   * Returns the same creator so the call can be chained before get.
   */
  public SquareTabsFragCreator coinId(String coinId) {
    this.coinId = coinId;
    return this;
  }

  public SquareTabsFrag get() {
    Bundle bundle = new Bundle();
    if (type!=null) {
      bundle.putInt("type", type);
    }
    if (coinId!=null) {
      bundle.putString("coinId", coinId);
    }
    SquareTabsFrag frag = new SquareTabsFrag();
    frag.setArguments(bundle);
    return frag;
  }
}
