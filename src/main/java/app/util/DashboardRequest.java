package app.util;

/** A privacy dashboard request made for the privacy manager. */
public class DashboardRequest {
    public final PrivacyManager manager;

    public DashboardRequest(PrivacyManager manager) {
        this.manager = manager;
    }
}
