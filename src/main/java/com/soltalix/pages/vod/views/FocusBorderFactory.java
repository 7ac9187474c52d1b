/*
 * A single shared registry that stores FocusBorderUtils objects by key, so separate screens can
 * create, drive and drop their own borders. reg builds a border inside the given root and stores
 * it. exec, setVisiblity and unReg look it up by the same key and do nothing for an empty or
 * unknown key. release empties the registry and drops the instance, so the next Ins call starts
 * from an empty one.
 */
package com.soltalix.pages.vod.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

public class FocusBorderFactory {
    private final static String TAG = "FocusBorderFactory";
    private static FocusBorderFactory instance = null;
    private ArrayMap<String, FocusBorderUtils> map = new ArrayMap<>(0);
    private FocusBorderFactory(){}
    public static FocusBorderFactory Ins(){
        if(null == instance){
            synchronized (FocusBorderFactory.class){
                if(null == instance){
                    instance = new FocusBorderFactory();
                }
            }
        }

        return instance;
    }

    public void exec(String key, View focusedView){
        if(TextUtils.isEmpty(key) == false ){
            FocusBorderUtils utils = map.get(key);
            if(null != utils) {
                utils.exec(focusedView);
            }
        }
    }

    public FocusBorderUtils reg(String key, ViewGroup root){
        return reg(key, root, null);
    }

    public void release(){
        map.clear();
        instance = null;
    }

    public void setVisiblity(String key, boolean state){
        if(TextUtils.isEmpty(key) == false ){
            FocusBorderUtils utils = map.get(key);
            if(null != utils) {
                utils.setVisibility(state);
            }
        }
    }

    public void unReg(String key){
        if(TextUtils.isEmpty(key) == false) {
            FocusBorderUtils utils =  map.remove(key);
            if(null != utils){
                utils.release();
            }
        }
    }

    /**
     * An empty key stores nothing and returns null. Registering a key that already exists first
     * unregisters it, which releases the old entry. When root is null, build returns null, so the
     * key maps to null and later calls for it do nothing, yet the unbuilt instance is still
     * returned.
     */
    public FocusBorderUtils reg(String key, ViewGroup root, FocusBorderUtils.Params params){
        FocusBorderUtils ret = null;
        if (TextUtils.isEmpty(key) == false){
            unReg(key);
            ret = new FocusBorderUtils();
            map.put(key, ret.build(root, params));
        }

        return ret;
    }
}
