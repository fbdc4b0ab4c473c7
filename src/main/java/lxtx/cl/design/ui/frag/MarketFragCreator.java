/*
 * Builds a MarketFrag with an empty arguments Bundle; inject reads no keys and only returns early
 * when arguments are missing.
 */
package lxtx.cl.design.ui.frag;

import android.os.Bundle;

public final class MarketFragCreator {

	private MarketFragCreator() {

	}

	public static MarketFragCreator create() {
		return  new MarketFragCreator();

	}

	public static void inject(MarketFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
	}

	public MarketFrag get() {
		Bundle extras = new Bundle();

		MarketFrag frag = new MarketFrag();
		frag.setArguments(extras);
		return frag;
	}

}
