/*
 * Loads drabelia.properties from the classpath once, on the first getInstance call, and answers
 * key lookups from it. A missing file or read error is only logged, leaving empty properties in
 * which every key reads as null.
 */
package com.drabelia.utility;

import com.drabelia.ex.ExUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class AppConfig {
    private static AppConfig instance = null;
    private Properties properties = new Properties();

    private AppConfig() {
        try {
            properties.load(AppConfig.class.getClassLoader().getResourceAsStream("drabelia.properties"));
        } catch (Exception e) {
            ExUtils.printThrowableInfo(e);
        }
    }

    public static AppConfig getInstance() {
        if (instance == null)
            instance = new AppConfig();

        return instance;
    }

    public String getConfigValue(String key) {
        return properties.getProperty(key);
    }

    public List<String> getPluginList() {
        String plugins = getConfigValue("plugins");
        // Example: "a,b" gives [a, b], with spaces kept as written. A missing or empty value gives
        // null rather than an empty list.
        return plugins == null || plugins.isEmpty() ? null : Arrays.asList(plugins.split(","));
    }
}
