/*
 * Wraps one private SharedPreferences file named "session" for reading and writing the login
 * token, the user data stored as Gson JSON, the support number, display settings and
 * comma-separated id lists. Every write uses apply, so it is saved in the background while later
 * reads see the new value at once. The list getters parse the stored text on each call and return
 * new lists that callers may change freely. clearSession wipes the whole file, not only the token.
 */
package co.brivedex.multishoppingapp.common.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.mataco.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's session and the app's saved settings, kept in one SharedPreferences file:
 * login token, user data, support number, currency and the saved filter ids.
 */
public class SessionManager {

    private static final String PREF_NAME = "session";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_DATA = "userData";
    private static final String KEY_SUPPORT_NUMBER = "supportNumber";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_PRICE_HINT = "priceHint";
    private static final String KEY_MARKET_IDS = "marketIds";
    private static final String KEY_SELECTED_IDS = "selectedIds";
    private static final String KEY_FILTER_VALUES = "filterValues";

    /**
     * Application context, so holding it doesn't keep an activity alive.
     */
    private final Context context;

    private final SharedPreferences preferences;

    /**
     * One Gson instance is reused for every user-data conversion.
     */
    private final Gson gson = new Gson();

    public SessionManager(Context context) {
        this.context = context.getApplicationContext();
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the token the server returned at login; every request then carries it.
     */
    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public boolean isLoggedIn() {
        // Both a null token and an empty token count as signed out.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Forgets the user: token, user data and every other saved value.
     */
    public void clearSession() {
        // Also removes currency, price hint and saved ids, so afterwards their getters fall back
        // to defaults or empty lists.
        preferences.edit().clear().apply();
    }

    /**
     * Keeps the user and wallet data of the last profile/menu answer.
     */
    public void setUserData(ApiResponse.Results userData) {
        // Storing null removes the key, so getUserData returns null again.
        preferences.edit().putString(KEY_USER_DATA, userData == null ? null : gson.toJson(userData)).apply();
    }

    /**
     * The saved user and wallet data, or null before the first save.
     */
    public ApiResponse.Results getUserData() {
        String json = preferences.getString(KEY_USER_DATA, null);
        // A new object is parsed on every call, so changes to it are not saved until setUserData
        // is called.
        return json == null ? null : gson.fromJson(json, ApiResponse.Results.class);
    }

    public void saveSupportNumber(String supportNumber) {
        preferences.edit().putString(KEY_SUPPORT_NUMBER, supportNumber).apply();
    }

    public String getSupportNumber() {
        return preferences.getString(KEY_SUPPORT_NUMBER, null);
    }

    /**
     * Reads under any key, including the fixed keys above, so callers can reach values this class
     * also manages.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Currency shown after every price.
     */
    public String getCurrency() {
        // Falls back to the default_currency resource until a currency is saved.
        return preferences.getString(KEY_CURRENCY, context.getString(R.string.default_currency));
    }

    /**
     * Allowed range of a wallet charge, shown as the hint of the amount field.
     */
    public String getPriceHint() {
        return preferences.getString(KEY_PRICE_HINT, context.getString(R.string.default_price_hint));
    }

    /**
     * Saved market ids the product lists are filtered by; empty when none are saved.
     */
    public List<Integer> getMarketIds() {
        return getIds(KEY_MARKET_IDS);
    }

    /**
     * Saved category ids of the sub category filter; empty when none are saved.
     */
    public List<Integer> getSelectedIds() {
        return getIds(KEY_SELECTED_IDS);
    }

    /**
     * Saved filter values of a market's product list; empty when none are saved.
     */
    public List<Integer> getFilterValues() {
        return getIds(KEY_FILTER_VALUES);
    }

    /**
     * The user's city id as a one-item list; empty while the user has no city.
     */
    public List<Integer> getCityId() {
        List<Integer> ids = new ArrayList<>();
        ApiResponse.Results userData = getUserData();
        // Each step from user data to user to city is null-checked, so a user without a city gives
        // an empty list rather than an exception.
        if (userData != null && userData.getUser() != null && userData.getUser().getCity() != null)
            ids.add(userData.getUser().getCity().getId());
        return ids;
    }

    private List<Integer> getIds(String key) {
        List<Integer> ids = new ArrayList<>();
        // A missing key reads as "", which splits into nothing, so the list comes back empty.
        String saved = preferences.getString(key, "");
        // Entries are trimmed and blanks skipped, e.g. "3, 7,,12" gives [3, 7, 12]; an entry that
        // is not a whole number makes parseInt throw NumberFormatException.
        for (String id : TextUtils.split(saved, ","))
            if (!id.trim().isEmpty())
                ids.add(Integer.parseInt(id.trim()));
        return ids;
    }
}
