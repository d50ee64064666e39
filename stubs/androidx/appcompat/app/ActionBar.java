// Stand-in for androidx.appcompat's ActionBar (not served here): hands on to the platform bar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
