/*
 * Holds static monitoring flag definitions: one session sample rate flag built with 0.03, and four
 * boolean enable switches, each created through AdFlag.ofBoolean with true.
 */
package ads.core;

public abstract class CuiMonitoringFlags {
    public static final AdFlag SESSION_SAMPLE_RATE = new AdFlag(3, 0.03d, "gads:cui_monitoring_session_sample_rate");
    public static final AdFlag CUI_ENABLED = AdFlag.ofBoolean("gads:cui_monitoring_enabled", true);
    public static final AdFlag CUI_V2_ENABLED = AdFlag.ofBoolean("gads:cui_monitoring_v2_enabled", true);
    public static final AdFlag CUI_V3_ENABLED = AdFlag.ofBoolean("gads:cui_monitoring_v3_enabled", true);
    public static final AdFlag CUI_V4_ENABLED = AdFlag.ofBoolean("gads:cui_monitoring_v4_enabled", true);
}
