package app.util;

/** The source of config values: its defaults. */
public class ConfigSource {
    public ConfigDefaults defaults;
}
