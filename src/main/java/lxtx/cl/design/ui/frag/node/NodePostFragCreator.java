/*
 * Builds a NodePostFrag that carries an optional id, a PostUsers object and an integer type, each
 * set through chained setters after create(). get() writes the id as a string, the user as JSON
 * text from the Eth codec, and the type as an int. inject() reads each key back and decodes the
 * user JSON into a PostUsers. A key missing from the Bundle leaves the matching fragment field as
 * it was.
 */
package lxtx.cl.design.ui.frag.node;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import app.bindings.Eth;
import eth.json.JsonCodec;

import java.lang.reflect.Type;

import lxtx.cl.model.PostUsers;

public final class NodePostFragCreator {
  private String id;

  private PostUsers user;

  private Integer type;

  private NodePostFragCreator() {
  }

  public static NodePostFragCreator create() {
    return new NodePostFragCreator();
  }

  public static void inject(NodePostFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("id")) {
      Object objid = args.get("id");
      instance.setId((String) objid);
    }
    if (args.containsKey("user")) {
      // Decoding goes through a TypeToken so the codec receives the PostUsers type.
      Type userNativeType = new TypeToken<PostUsers>() {}.getType();
      JsonCodec gson = Eth.defaultGson();
      String objuser = (String) args.get("user");
      try {
        instance.setUser((PostUsers) gson.fromJson(objuser, userNativeType));
      } catch (Exception __ef) {
        __ef.printStackTrace();
      }
    }
    if (args.containsKey("type")) {
      Object objType = args.get("type");
      instance.setType(((Integer) objType).intValue());
    }
  }

  public NodePostFrag get() {
    Bundle args = new Bundle();
    if (id != null) {
      args.putString("id", id);
    }
    if (user != null) {
      JsonCodec gson = Eth.defaultGson();
      try {
        args.putString("user", gson.toJson(user));
      } catch (Exception __ef) {
        __ef.printStackTrace();
      }
    }
    if (type != null) {
      args.putInt("type", type);
    }
    NodePostFrag fragment = new NodePostFrag();
    fragment.setArguments(args);
    return fragment;
  }

  public NodePostFragCreator id(String id) {
    this.id = id;
    return this;
  }

  public NodePostFragCreator user(PostUsers user) {
    this.user = user;
    return this;
  }

  /**
   * Passing null clears an earlier type, so get() leaves the key out.
   */
  public NodePostFragCreator type(Integer type) {
    this.type = type;
    return this;
  }
}
