package com.belrenex.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app's settings. Account, push and search values are kept in SharedPreferences; the flags that
 * pass between screens and the lists built while the app runs are kept in memory.
 */
public class AppSettings {

    /** image options: cached in memory */
    public static DisplayImageOptions plainOptions = new DisplayImageOptions.Builder().cacheInMemory(true).build();

    /** image options: cached in memory and on disk */
    public DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

    /** image options: always loaded again */
    public DisplayImageOptions noCacheOptions = new DisplayImageOptions.Builder().build();

    /** server-side thumbnail size put in place of ".jpg" in image names */
    private static final String IMAGE_SUFFIX = "_cache_200_200_80.jpg";

    private final SharedPreferences preferences;
    private final int screenWidth;
    private final int screenHeight;

    private boolean loggedIn;
    private boolean needsRefresh;
    private boolean needsReload;
    private boolean cartChanged = true;
    private int cartCount;
    private int currentTab;
    private boolean switchTab;
    private boolean paySucceeded;
    private boolean payCancelled;
    private boolean orderListChanged;
    private boolean accountChanged;
    private int networkType;
    private final List pendingCarts = new ArrayList();
    private final List regions = new ArrayList();

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    private void save(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public String getImageSuffix() {
        return IMAGE_SUFFIX;
    }

    public String getThumbSuffix() {
        return IMAGE_SUFFIX;
    }

    public String getListImageSuffix() {
        return IMAGE_SUFFIX;
    }

    public String getGridImageSuffix() {
        return IMAGE_SUFFIX;
    }

    public String getLargeImageSuffix() {
        return IMAGE_SUFFIX;
    }

    /** cookies of the backend session, held by the NetworkManager's cookie store */
    public List<HttpCookie> getCookies() {
        return MyApplication.getInstance().getSession().getCookies2();
    }

    /** true until the first-run guide has been left */
    public boolean isFirstLaunch() {
        return preferences.getBoolean("showGuide", true);
    }

    public void setShowGuide(boolean show) {
        save("showGuide", show);
    }

    public void setShowLightingGuide(boolean show) {
        save("showLightingGuide", show);
    }

    public String getUsername() {
        return preferences.getString("username", "");
    }

    public String getUserName() {
        return getUsername();
    }

    public void setUsername(String username) {
        save("username", username);
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }

    public void setPassword(String password) {
        save("password", password);
    }

    public String getCustomerId() {
        return preferences.getString("customerId", "");
    }

    public void setCustomerId(String customerId) {
        save("customerId", customerId);
    }

    public void setAutoLogin(boolean autoLogin) {
        save("autoLogin", autoLogin);
    }

    public void setLoginTime(Date time) {
        save("loginTime", String.valueOf(time.getTime()));
    }

    /** logged in on the backend in this run (the session cookie is not kept across runs) */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public void setNeedRefresh(boolean needsRefresh) {
        setNeedsRefresh(needsRefresh);
    }

    public void setNeedsReload(boolean needsReload) {
        this.needsReload = needsReload;
    }

    /** the cart has changed and must be loaded again */
    public boolean needsCartRefresh() {
        return cartChanged;
    }

    public void setCartChanged(boolean changed) {
        cartChanged = changed;
    }

    public void setCartRefreshNeeded(boolean needed) {
        setCartChanged(needed);
    }

    /** number of items in the cart */
    public void setCartCount(int count) {
        cartCount = count;
    }

    public void setOrderListChanged(boolean changed) {
        orderListChanged = changed;
    }

    public void setAccountChanged(boolean changed) {
        accountChanged = changed;
    }

    /** index of the main screen's tab to show */
    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        currentTab = index;
    }

    public void setTabIndex(int index) {
        setCurrentTab(index);
    }

    public void setSwitchTab(boolean switchTab) {
        this.switchTab = switchTab;
    }

    /** products added to the cart while logged out, sent again after login (maps of pid and pcount) */
    public List getPendingCarts() {
        return pendingCarts;
    }

    public List getPendingCartItems() {
        return pendingCarts;
    }

    public List getLocalCart() {
        return pendingCarts;
    }

    /** provinces with their cities ({@link ItemGroup}) */
    public List getRegions() {
        return regions;
    }

    public boolean isNotificationEnabled() {
        return preferences.getBoolean("notification", true);
    }

    public boolean isNotificationOn() {
        return isNotificationEnabled();
    }

    public void setNotificationEnabled(boolean enabled) {
        save("notification", enabled);
    }

    /** start of the hours push messages may be shown in, "HH:mm" */
    public String getStartDate() {
        return preferences.getString("notifyStart", "08:00");
    }

    public String getNotifyStartTime() {
        return getStartDate();
    }

    public void setDate(String time) {
        save("notifyStart", time);
    }

    /** end of the hours push messages may be shown in, "HH:mm" */
    public String getEndDate() {
        return preferences.getString("notifyEnd", "22:00");
    }

    public String getNotifyEndTime() {
        return getEndDate();
    }

    public void setEndDate(String time) {
        save("notifyEnd", time);
    }

    /** push receive option chosen in the settings, 0..2 */
    public int getOptionIndex() {
        return preferences.getInt("optionIndex", 0);
    }

    public void setLevel(int index, boolean checked) {
        save("optionIndex", index);
    }

    /** 2 = mobile, 1 = Wi-Fi */
    public void setNetworkType(int type, boolean flag) {
        networkType = type;
    }

    /** search keywords, comma separated */
    public String getSearchHistory() {
        return preferences.getString("searchHistory", "");
    }

    public void setSearchHistory(String history) {
        save("searchHistory", history);
    }

    public boolean isPaySucceeded() {
        return paySucceeded;
    }

    public void setPaySucceeded(boolean succeeded) {
        paySucceeded = succeeded;
    }

    public boolean isPayCancelled() {
        return payCancelled;
    }

    public void setPayCancelled(boolean cancelled) {
        payCancelled = cancelled;
    }

    public void setPayFailed(boolean failed) {
        setPayCancelled(failed);
    }
}
