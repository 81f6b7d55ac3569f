// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics-impl, not served by
// the registry): keeps the hits it is sent in memory; no analytics server is reachable here.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Tracker {
    private final Map<String, String> mParams = new HashMap<>();
    public final List<Map<String, String>> sent = new ArrayList<>();

    public Tracker() {
        mParams.put("&cid", UUID.randomUUID().toString());
    }

    public String get(String key) {
        return mParams.get(key);
    }

    public void setScreenName(String screenName) {
        mParams.put("&cd", screenName);
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(mParams);
        hit.putAll(params);
        sent.add(hit);
    }
}
