/*
 * Passes an optional isLock flag into an IntegrationDetailLockFrag under the arguments key
 * "isLock"; get stores it as a boolean, and inject gives it to setLock if the key is present.
 */
package lxtx.cl.design.ui.frag.me;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class IntegrationDetailLockFragCreator {
	private Boolean isLock;

	private IntegrationDetailLockFragCreator() {

	}

	public static IntegrationDetailLockFragCreator create(@Nullable Boolean isLock) {
		IntegrationDetailLockFragCreator creator = new IntegrationDetailLockFragCreator();
		creator.isLock = isLock;
        return creator;
	}

	public static void inject(IntegrationDetailLockFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("isLock")) {
			frag.setLock(((Boolean) extras.get("isLock")));
        }
	}

	public IntegrationDetailLockFrag get() {
		Bundle extras = new Bundle();
		// A null flag would fail when unboxed for putBoolean, and skipping it leaves the key
		// absent so inject makes no setLock call.
		if (isLock != null) {
			extras.putBoolean("isLock", isLock);
		}

		IntegrationDetailLockFrag frag = new IntegrationDetailLockFrag();
		frag.setArguments(extras);
		return frag;
	}

}
