/*
 * Passes two optional integers, type and dataType, into an IntegrationDetailItemFrag through its
 * arguments Bundle. The chained setters type and dataType fill the creator, and get writes each
 * non-null value with putInt. inject reads back each key that is present into setType and
 * setDataType on its own, so either may be set without the other.
 */
package lxtx.cl.design.ui.frag.me;

import android.os.Bundle;

public final class IntegrationDetailItemFragCreator {
	private Integer type;
	private Integer dataType;

	private IntegrationDetailItemFragCreator() {

	}

	public static IntegrationDetailItemFragCreator create() {
		return  new IntegrationDetailItemFragCreator();

	}

	public static void inject(IntegrationDetailItemFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("type")) {
			frag.setType(((Integer) extras.get("type")));
        }
		if (extras.containsKey("dataType")) {
			frag.setDataType(((Integer) extras.get("dataType")));
        }
	}

	public IntegrationDetailItemFragCreator dataType(Integer dataType)
	{
		this.dataType = dataType;
		return this;
	}

	public IntegrationDetailItemFrag get() {
		Bundle extras = new Bundle();
		// Each null check keeps putInt from unboxing null and leaves that key out of the Bundle.
		if (type != null) {
			extras.putInt("type", type);
		}
		if (dataType != null) {
			extras.putInt("dataType", dataType);
		}

		IntegrationDetailItemFrag frag = new IntegrationDetailItemFrag();
		frag.setArguments(extras);
		return frag;
	}

	public IntegrationDetailItemFragCreator type(Integer type)
	{
		this.type = type;
		return this;
	}
}
