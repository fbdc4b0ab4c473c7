/*
 * Builds a CLPopularFrag with an empty arguments Bundle; inject reads nothing from it and just
 * returns, whether or not arguments are set.
 */
package lxtx.cl.design.ui.frag.cl;

import android.os.Bundle;

public final class CLPopularFragCreator {

	private CLPopularFragCreator() {

	}

	public static CLPopularFragCreator create() {
		return  new CLPopularFragCreator();

	}

	public static void inject(CLPopularFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
	}

	public CLPopularFrag get() {
		Bundle extras = new Bundle();

		CLPopularFrag frag = new CLPopularFrag();
		frag.setArguments(extras);
		return frag;
	}

}
