/*
 * Passes id, currency and maxWithdrawNum to CertificationActivity as intent extras, all three
 * optional. A caller chains create() with any of the three setters, in any order, and then calls
 * start. Each start method and newIntent writes only the non-null values, and inject on the
 * activity side calls the matching setter only for keys that are present. Values stay on the
 * creator once set, so reusing one instance for a second start sends the same extras again.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CertificationActivityCreator {
    private String id;

    private String currency;

    /**
     * A boxed Double, so null means the extra is omitted; a caller passing 0.0 still sends the
     * key.
     */
    private Double maxWithdrawNum;

    private CertificationActivityCreator() {
    }

    public static CertificationActivityCreator create() {
        return new CertificationActivityCreator();

    }

    public static void inject(CertificationActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("id")) {
            activity.setId((String) extras.get("id"));
        }
        if (extras.containsKey("currency")) {
            activity.setCurrency((String) extras.get("currency"));
        }
        // Read as Object and then cast, so anything other than a Double stored under this key
        // fails here with ClassCastException.
        if (extras.containsKey("maxWithdrawNum")) {
            Object maxWithdrawNum = extras.get("maxWithdrawNum");
            activity.setMaxWithdrawNum((Double) maxWithdrawNum);
        }
    }

    /**
     * A static alternative to the builder for callers that start the intent themselves. Null
     * arguments are skipped, just as unset fields are in start.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String id, @Nullable String currency, @Nullable Double maxWithdrawNum) {
        Intent intent = new Intent(context, CertificationActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        if (currency != null) {
            intent.putExtra("currency", currency);
        }
        if (maxWithdrawNum != null) {
            intent.putExtra("maxWithdrawNum", maxWithdrawNum);
        }
        return intent;
    }

    public CertificationActivityCreator currency(String currency) {
        this.currency = currency;
        return this;

    }

    public CertificationActivityCreator id(String id) {
        this.id = id;
        return this;

    }

    public CertificationActivityCreator maxWithdrawNum(Double maxWithdrawNum) {
        this.maxWithdrawNum =  maxWithdrawNum;
        return this;

    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CertificationActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        if (currency != null) {
            intent.putExtra("currency", currency);
        }
        if (maxWithdrawNum != null) {
            intent.putExtra("maxWithdrawNum", maxWithdrawNum);
        }
        // An application or service Context has no task of its own, so any non-Activity context
        // gets FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * For a Fragment host, the intent is built from its getContext(), and the result returns to
     * the Fragment under requestCode.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = ((Context) objectHost);
        }  else if (objectHost instanceof Fragment){
            context = ((Fragment) objectHost).getContext();
        } 
         else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, CertificationActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        if (currency != null) {
            intent.putExtra("currency", currency);
        }
        if (maxWithdrawNum != null) {
            intent.putExtra("maxWithdrawNum", maxWithdrawNum);
        }
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
