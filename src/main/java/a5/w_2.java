package a5;

import settings.AppSettings;

/** Focus highlight of a grid item under its minified name: V() takes it off before the focus leaves the grid. */
public class w_2 extends AppSettings {
    public void V() {
        hide();
    }
}
