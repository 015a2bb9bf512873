/*
 * Keeps ad-network identifiers and exposes ad entry points that take a JSONObject, as one lazily
 * created instance. That instance registers itself with AndroidNDKHelper as the NDK receiver.
 * ValsaLor forwards the activity lifecycle to the on* hooks, and onCreate runs the Chartboost
 * initialisation. setUpAdsNetworkId fills the id fields from a JSON object. A private helper
 * measures the display, choosing the platform call by SDK level and falling back to reflection,
 * with negative sentinel points on failure.
 */
package com.valsalor.lib;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class LpAdsManager {
    //singleton
    private static LpAdsManager m_sInstance;
    
    boolean isInitMobileCore = false;

    private LpAdsManager() {
        // The constructor is private, so this registration happens once, when getInstance first
        // creates the instance.
        AndroidNDKHelper.SetNDKReceiver(this);
    }

    public static LpAdsManager getInstance() {
        if (m_sInstance == null) {
            m_sInstance = new LpAdsManager();
        }
        return m_sInstance;
    }
    
    public void onCreate() {
    	initChartBoost();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {

    }

    public void onDestroy() {
    }

    // ad network ids
    private String mAppnextMoreGameId = "";
    private String mAdmobBannerId = "";
    private String mAdmobIntersId = "";
    private String mMopubBannerId = "";
    private String mMopubIntersId = "";
    private String mVungleAppId = "";
    private Integer mVungleReward = 0;
    private String mBannerPosition = "TOP";
    private Integer mFirstVideo = 0;

    /**
     * Keys are read in order and getString throws JSONException on a missing key. If
     * "MopubBannerId" is absent, the two Admob ids are already updated while Mopub, position and
     * Vungle keep their old values. mAppnextMoreGameId and mFirstVideo are never set here.
     */
    public void setUpAdsNetworkId(JSONObject jObj)
            throws JSONException

    {
    	mAdmobBannerId = jObj.getString("AdmobBannerId");
        mAdmobIntersId = jObj.getString("AdmobIntersId");
        
        mMopubBannerId = jObj.getString("MopubBannerId");
        mMopubIntersId = jObj.getString("MopubIntersId");
        
        mBannerPosition = jObj.getString("BannerPosition");
        
        mVungleAppId = jObj.getString("VungleAppId");
        // The reward is fixed at 20 and is not read from the JSON.
        mVungleReward = 20;
		Log.e("DSAD dsad sad ad as", "set up ads net work"+mAdmobBannerId);
    }

    // Admob
    private void initAdmobBanner() {
    	
    }

    private void initAdmobInters() {
    	
    }

    public void loadAdmobInters(JSONObject jObj) {
    	
    }

    public void showAdmobInters(JSONObject jObj) {
    	
    }

    public void showAdmobBanner(JSONObject jObj) {
    	
    }

    public void hideAdmobBanner(JSONObject jObj) {
    	
    }

    // Mopub
    private void initMopubBanner() {
    	
    }

    public void initMopubInters() {
    	
    }

    public void loadMopubInters(JSONObject jObj) {
    	
    }

    public void showMopubInters(JSONObject jObj) {
    	
    }

    public void loadMopubBanner(JSONObject jObj) {
    	
    }

    public void showMopubBanner(JSONObject jObj) {

    }

    public void hideMopubBanner(JSONObject jObj) {
    	
    }

    // Unity Ads
    private void initUnityAds() {
    	
    }

    // Chartboost
    private void initChartBoost() {
    	
    }

    public void showChartBoostHome(JSONObject jObj) {
    	
    }

 
   
    @SuppressWarnings("deprecation")
	private Point getDisplaySize(final Display display) {

	    // SDK 11 and above take the direct getSize call; older levels go through reflection.
	    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
	        return getDisplaySizeGE11(display);
	    }
	    return getDisplaySizeLT11(display);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private Point getDisplaySizeGE11(final Display display) {
	    Point p = new Point(0, 0);
	    display.getSize(p);
	    return p;
	}

	/**
	 * Looks up getWidth and getHeight by reflection. Each failure maps to its own sentinel point,
	 * so a caller can tell the cause: -1 method missing, -2 bad argument, -3 access denied, -4 the
	 * method itself threw.
	 */
	private Point getDisplaySizeLT11(final Display display) {
	    try {
	        Method mGetWidth =
	                Display.class.getMethod("getWidth");
	        Method mGetHeight =
	                Display.class.getMethod("getHeight");
	        return new Point(
	                ((Integer) mGetWidth.invoke(display)).intValue(),
	                ((Integer) mGetHeight.invoke(display)).intValue());
	    } catch (NoSuchMethodException e) {
	    	return new Point(-1,-1);
	    } catch (IllegalArgumentException e) {
	        return new Point(-2,-2);
	    } catch (IllegalAccessException e) {
	        return new Point(-3,-3);
	    } catch (InvocationTargetException e) {
	        return new Point(-4,-4);
	    }

	    
	}

	
}
