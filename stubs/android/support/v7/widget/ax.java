// Stand-in for the support library's popup menu (ax): hands on to the framework's PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

public class ax {

    private final PopupMenu popup;

    public ax(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
    }

    public Menu a() {
        return popup.getMenu();
    }

    public MenuInflater b() {
        return popup.getMenuInflater();
    }

    public void a(final az listener) {
        popup.setOnMenuItemClickListener(listener::a);
    }

    public void c() {
        popup.show();
    }
}
