package app.util;

/** The source of config values: its defaults (d). */
public class w7_2 {
    public g2_2 d;
}
