/*
 * Moves an optional id and a PointInfo object into a DataCentreFrag's arguments. The Bundle stores
 * PointInfo as a plain string, so get() turns it into JSON text with the codec from
 * Eth.defaultGson(). inject() reverses this, parsing the string back into a PointInfo when the
 * fragment calls it.
 */
package lxtx.cl.design.ui.frag.node;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import app.bindings.Eth;
import eth.json.JsonCodec;

import java.lang.reflect.Type;

import lxtx.cl.model.node.PointInfo;

public final class DataCentreFragCreator {
  private String id;

  private PointInfo pointInfo;

  private DataCentreFragCreator() {
  }

  public static DataCentreFragCreator create(@Nullable String id, @Nullable PointInfo pointInfo) {
    DataCentreFragCreator _builder = new DataCentreFragCreator();
    _builder.id = id;
    _builder.pointInfo = pointInfo;
    return _builder;
  }

  public static void inject(DataCentreFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("id")) {
      Object objId = args.get("id");
      instance.setId((String) objId);
    }
    if (args.containsKey("pointInfo")) {
      // The TypeToken gives the codec the PointInfo target type it needs for decoding.
      Type pointInfoNativeType = new TypeToken<PointInfo>() {}.getType();
      JsonCodec gson = Eth.defaultGson();
      String objpointInfo = (String) args.get("pointInfo");
      try {
        instance.setPointInfo((PointInfo) gson.fromJson(objpointInfo, pointInfoNativeType));
      } catch (Exception __ef) {
        __ef.printStackTrace();
      }
    }
  }

  public DataCentreFrag get() {
    Bundle args = new Bundle();
    if (id != null) {
      args.putString("id", id);
    }
    if (pointInfo != null) {
      JsonCodec gson = Eth.defaultGson();
      try {
        args.putString("pointInfo", gson.toJson(pointInfo));
      } catch (Exception __ef) {
        __ef.printStackTrace();
      }
    }
    DataCentreFrag fragment = new DataCentreFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
