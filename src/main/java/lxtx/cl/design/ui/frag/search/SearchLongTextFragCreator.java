/*
 * Packs an optional search query into a SearchLongTextFrag's arguments Bundle and reads it back.
 * create stores the query, get builds the fragment with the query under the key "query", and
 * inject, given that fragment later, hands the value to setQuery.
 */
package lxtx.cl.design.ui.frag.search;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchLongTextFragCreator {
  private String query;

  private SearchLongTextFragCreator() {
  }

  public static SearchLongTextFragCreator create(@Nullable String query) {
    SearchLongTextFragCreator creator = new SearchLongTextFragCreator();
    creator.query = query;
    return creator;
  }

  public static void inject(SearchLongTextFrag frag) {
    Bundle arguments = frag.getArguments();
    if (arguments==null) {
      return;
    }

    if (arguments.containsKey("query")) {
      frag.setQuery((String) arguments.get("query"));
    }
  }

  public SearchLongTextFrag get() {
    Bundle bundle = new Bundle();
    // A null query leaves the key out, so inject then skips setQuery.
    if (query!=null) {
      bundle.putString("query", query);
    }
    SearchLongTextFrag frag = new SearchLongTextFrag();
    frag.setArguments(bundle);
    return frag;
  }
}
