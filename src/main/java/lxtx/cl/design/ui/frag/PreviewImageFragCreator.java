/*
 * Carries three optional values into a PreviewImageFrag through its arguments Bundle: url as a
 * plain string, info as an ImageViewState encoded to JSON, and enter as a boolean. The chained
 * setters url, info and enter fill the creator. get writes each non-null value and builds the
 * fragment. On the fragment side, inject reads back each key that is present and passes it to the
 * matching setter, so any of the three may be left out.
 */
package lxtx.cl.design.ui.frag;

import android.os.Bundle;

import app.bindings.Eth;
import eth.json.JsonCodec;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import vector.network.photo.ImageViewState;

public final class PreviewImageFragCreator {
	private String url;
	private ImageViewState info;
	private Boolean enter;

	private PreviewImageFragCreator() {

	}

	public static PreviewImageFragCreator create() {
		return  new PreviewImageFragCreator();

	}

	public static void inject(PreviewImageFrag frag) {
		Bundle extras = frag.getArguments();
		if (extras == null) {
		    return;
        }
		if (extras.containsKey("url")) {
			frag.setUrl((String) extras.get("url"));
        }
		if (extras.containsKey("info")) {
			Type $type$ = new TypeToken<ImageViewState>(){}.getType();
			JsonCodec __json = Eth.defaultGson();
			String json = (String) extras.get("info");
			try {
				frag.setInfo(__json.<ImageViewState>fromJson(json, $type$));
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		if (extras.containsKey("enter")) {
			frag.setEnter((Boolean) extras.get("enter"));
        }
	}

	public PreviewImageFragCreator enter(Boolean enter)
	{
		this.enter = enter;
		return this;
	}

	public PreviewImageFrag get() {
		Bundle extras = new Bundle();
		if (url != null) {
			extras.putString("url", url);
		}
		if (info != null) {
			JsonCodec __json = Eth.defaultGson();
			try {
				extras.putString("info", __json.toJson(info));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The null check keeps putBoolean from unboxing null, and an unset value leaves the key
		// absent so inject skips setEnter.
		if (enter != null) {
			extras.putBoolean("enter", enter);
		}

		PreviewImageFrag frag = new PreviewImageFrag();
		frag.setArguments(extras);
		return frag;
	}

	public PreviewImageFragCreator info(ImageViewState info)
	{
		this.info = info;
		return this;
	}

	public PreviewImageFragCreator url(String url)
	{
		this.url = url;
		return this;
	}
}
