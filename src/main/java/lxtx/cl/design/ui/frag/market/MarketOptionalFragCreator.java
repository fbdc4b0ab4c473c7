/*
 * Builds a MarketOptionalFrag with an empty arguments Bundle and no values; inject looks up the
 * fragment's arguments but reads no keys, so it has no effect on the fragment.
 */
package lxtx.cl.design.ui.frag.market;

import android.os.Bundle;

public final class MarketOptionalFragCreator {

	private MarketOptionalFragCreator() {

	}

	public static MarketOptionalFragCreator create() {
		return  new MarketOptionalFragCreator();

	}

	public static void inject(MarketOptionalFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
	}

	public MarketOptionalFrag get() {
		Bundle extras = new Bundle();

		MarketOptionalFrag frag = new MarketOptionalFrag();
		frag.setArguments(extras);
		return frag;
	}

}
