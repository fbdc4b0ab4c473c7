/*
 * Hands an optional query to a new SearchNewLetterFrag through its arguments Bundle. get writes
 * the query under "query", and inject later copies it back into the fragment through setQuery when
 * that key is present.
 */
package lxtx.cl.design.ui.frag.search;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchNewLetterFragCreator {
  private String query;

  private SearchNewLetterFragCreator() {
  }

  public static SearchNewLetterFragCreator create(@Nullable String query) {
    SearchNewLetterFragCreator creator = new SearchNewLetterFragCreator();
    creator.query = query;
    return creator;
  }

  public static void inject(SearchNewLetterFrag frag) {
    Bundle arguments = frag.getArguments();
    if (arguments==null) {
      return;
    }

    // With no arguments or no "query" key, the fragment's query is left untouched.
    if (arguments.containsKey("query")) {
      frag.setQuery((String) arguments.get("query"));
    }
  }

  public SearchNewLetterFrag get() {
    Bundle bundle = new Bundle();
    if (query!=null) {
      bundle.putString("query", query);
    }
    SearchNewLetterFrag frag = new SearchNewLetterFrag();
    frag.setArguments(bundle);
    return frag;
  }
}
